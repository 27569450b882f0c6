/*
 * Names four status bits of a field manager at indices 16 to 19, registers a label for each in the
 * bit table that fillInfo fills, and reads each through the inherited getBit. It also exposes the
 * status hash under a second name.
 */
package axs.object.status;

/**
 * Status of objects of type FieldManager.
 */
public class FieldManagerStatus extends FMCStatus {

	static final long serialVersionUID = 931491289468684503L;

	public static final byte DB_UPDATE_NEEDED = 16;
	public static final byte UPDATE_QUEUE_BUSY = 17;
	public static final byte WSM_COMMUNICATION_FAILURE = 18;
	public static final byte WSM_UNAVAILABLE = 19;

	public FieldManagerStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent fills its entries first, and the four entries below are written after it, so
		// they replace any parent entry at indices 16 to 19.
		super.fillInfo(info);
		info[DB_UPDATE_NEEDED] = new StatusInfo(DB_UPDATE_NEEDED, "dbUpdateNeeded");
		info[UPDATE_QUEUE_BUSY] = new StatusInfo(UPDATE_QUEUE_BUSY, "updateQueueBusy");
		info[WSM_COMMUNICATION_FAILURE] = new StatusInfo(WSM_COMMUNICATION_FAILURE, "wsmCommunicationFailure");
		info[WSM_UNAVAILABLE] = new StatusInfo(WSM_UNAVAILABLE, "wsmUnavailable");
	}

	public boolean isDbUpdateNeeded() {
		return getBit(DB_UPDATE_NEEDED);
	}

	public boolean isUpdateQueueBusy() {
		return getBit(UPDATE_QUEUE_BUSY);
	}

	public boolean isWsmCommunicationFailure() {
		return getBit(WSM_COMMUNICATION_FAILURE);
	}

	public boolean isWsmUnavailable() {
		return getBit(WSM_UNAVAILABLE);
	}

	/** @return a hash of the type and bits of the status */
	public int objectHashCode() {
		// Delegates to hashCode, so statuses that compare equal also give equal values here.
		return hashCode();
	}
}
