package axs.object.status;

/**
 * IPAxisCameraControllableStatus
 */
public class IPAxisCameraControllableStatus extends IPCameraControllableStatus {

	static final long serialVersionUID = 781855177879603857L;

	public IPAxisCameraControllableStatus() {
	}

	public IPAxisCameraControllableStatus(StatusValue value) {
		super(value);
	}
}
