/*
 * Adds a return-violation bit at 25 and a slave-communication-lost bit at 22 above
 * LegacyDeviceStatus. Each one has a label and a query.
 */
package axs.object.status;

/**
 * Status of objects of type KeyWatcher.
 */
public class KeyWatcherStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 891735030014437404L;

	/**
	 * The indices are out of order: this one is 25, while the next is 22. Any new bit has to avoid
	 * both indices.
	 */
	public static final byte RETURN_VIOLATION = 25;
	public static final byte SLAVE_COMM_LOST = 22;

	public KeyWatcherStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[RETURN_VIOLATION] = new StatusInfo(RETURN_VIOLATION, "returnViolation");
		info[SLAVE_COMM_LOST] = new StatusInfo(SLAVE_COMM_LOST, "slaveCommLost");
	}

	public boolean isReturnViolation() {
		return getBit(RETURN_VIOLATION);
	}

	public boolean isSlaveCommLost() {
		return getBit(SLAVE_COMM_LOST);
	}
}
