package axs.object.status;

/**
 * CameraControllableStatus
 */
public class CameraControllableStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 741377574638823354L;

	public CameraControllableStatus() {
	}

	public CameraControllableStatus(StatusValue value) {
		super(value);
	}
}
