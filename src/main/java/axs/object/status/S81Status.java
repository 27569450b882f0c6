package axs.object.status;

/**
 * Status of objects of type S81.
 */
public class S81Status extends LegacyDeviceStatus {

	static final long serialVersionUID = 593324372330554474L;

	public static final byte EMERGENCY = 20;
	public static final byte FAILURE = 21;

	public S81Status() {
	}

	public S81Status(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public S81Status(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[FAILURE] = new StatusInfo(FAILURE, "failure");
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}
}
