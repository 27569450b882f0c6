/*
 * Puts bit 24 on top of FaceReaderFaceDetectionStatus and names bit 15 again, each read back
 * through its own getter.
 */
package axs.object.status;

/**
 * Status of objects of type FaceReaderRankOne.
 */
public class FaceReaderRankOneStatus extends FaceReaderFaceDetectionStatus {

	static final long serialVersionUID = 265834858507288236L;

	public static final byte CAMERA_NOT_AVAILABLE_SERVER = 24;
	public static final byte FAILED_LOAD_DETECTION_LIB = 15;

	public FaceReaderRankOneStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent already wrote "failedLoadDetectionLib" at 15, so the second assignment leaves
		// the table as it was; only slot 24 is new.
		super.fillInfo(info);
		info[CAMERA_NOT_AVAILABLE_SERVER] = new StatusInfo(CAMERA_NOT_AVAILABLE_SERVER, "cameraNotAvailableServer");
		info[FAILED_LOAD_DETECTION_LIB] = new StatusInfo(FAILED_LOAD_DETECTION_LIB, "failedLoadDetectionLib");
	}

	public boolean isCameraNotAvailableServer() {
		return getBit(CAMERA_NOT_AVAILABLE_SERVER);
	}

	public boolean isFailedLoadDetectionLib() {
		return getBit(FAILED_LOAD_DETECTION_LIB);
	}
}
