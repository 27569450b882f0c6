package axs.object.status;

/**
 * Status of objects of type CameraPreset.
 */
public class CameraPresetStatus extends BaseStatus {

	static final long serialVersionUID = 336137425840367000L;

	public CameraPresetStatus() {
	}

	public CameraPresetStatus(StatusValue value) {
		super(value);
	}
}
