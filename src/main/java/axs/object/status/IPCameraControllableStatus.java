package axs.object.status;

/**
 * Status of objects of type IPCameraControllable.
 */
public class IPCameraControllableStatus extends CameraControllableStatus {

	/**
	 * Adds no bits; all three constructors pass through to CameraControllableStatus unchanged.
	 */
	static final long serialVersionUID = 139315980387120774L;

	public IPCameraControllableStatus() {
	}

	public IPCameraControllableStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public IPCameraControllableStatus(Status status) {
		super(status);
	}
}
