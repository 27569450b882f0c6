/*
 * Adds three camera bits, 9, 11 and 12, to the bits of LegacyDeviceStatus. fillInfo names them
 * once the inherited entries are in place, and one getter per bit reads them.
 */
package axs.object.status;

/**
 * Status of objects of type CameraControllable.
 */
public class CameraControllableStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 741377574638823354L;

	public static final byte CAMERA_UNCONFIGURED = 12;
	public static final byte MOTION_DETECTION = 9;
	public static final byte RECORDING = 11;

	public CameraControllableStatus() {
	}

	public CameraControllableStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public CameraControllableStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent fills its slots first, so any entry it put at 9, 11 or 12 is replaced here.
		// The order of the three assignments does not matter, since each writes its own index.
		super.fillInfo(info);
		info[CAMERA_UNCONFIGURED] = new StatusInfo(CAMERA_UNCONFIGURED, "cameraUnconfigured");
		info[MOTION_DETECTION] = new StatusInfo(MOTION_DETECTION, "motionDetection");
		info[RECORDING] = new StatusInfo(RECORDING, "recording");
	}

	public boolean isCameraUnconfigured() {
		return getBit(CAMERA_UNCONFIGURED);
	}

	public boolean isMotionDetection() {
		return getBit(MOTION_DETECTION);
	}

	public boolean isRecording() {
		return getBit(RECORDING);
	}
}
