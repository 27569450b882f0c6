package axs.object.status;

/**
 * IPCameraControllableStatus
 */
public class IPCameraControllableStatus extends CameraControllableStatus {

	static final long serialVersionUID = 139315980387120774L;

	public IPCameraControllableStatus() {
	}

	public IPCameraControllableStatus(StatusValue value) {
		super(value);
	}
}
