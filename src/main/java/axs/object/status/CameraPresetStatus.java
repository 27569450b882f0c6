package axs.object.status;

/**
 * CameraPresetStatus
 */
public class CameraPresetStatus extends BaseStatus {

	static final long serialVersionUID = 336137425840367000L;

	public CameraPresetStatus() {
	}

	public CameraPresetStatus(StatusValue value) {
		super(value);
	}
}
