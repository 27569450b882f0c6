package axs.object.status;

/**
 * Status of objects of type FaceServer.
 */
public class FaceServerStatus extends LegacyDeviceStatus {

	/**
	 * Adds no bits; its constructors pass straight through to LegacyDeviceStatus.
	 */
	static final long serialVersionUID = 663597235511546778L;

	public FaceServerStatus() {
	}

	public FaceServerStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FaceServerStatus(Status status) {
		super(status);
	}
}
