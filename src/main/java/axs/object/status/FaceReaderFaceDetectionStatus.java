/*
 * Adds bits 15, 16 and 17 to the face-reader-with-camera bits and names bit 11 again, each with a
 * getter that reads the bit by its number.
 */
package axs.object.status;

/**
 * Status of objects of type FaceReaderFaceDetection.
 */
public class FaceReaderFaceDetectionStatus extends FaceReaderWithCameraSatus {

	static final long serialVersionUID = 692019119028329725L;

	/**
	 * Has the same value as the parent's CAMERA_NOT_AVAILABLE, so this field hides it but both
	 * names read bit 11. The entry fillInfo writes there carries the same name as the parent's.
	 */
	public static final byte CAMERA_NOT_AVAILABLE = 11;
	public static final byte FACE_RECOGNTION_STOPPED = 17;
	public static final byte FAILED_LOAD_DETECTION_LIB = 15;
	public static final byte INITIALIZING = 16;

	public FaceReaderFaceDetectionStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[CAMERA_NOT_AVAILABLE] = new StatusInfo(CAMERA_NOT_AVAILABLE, "cameraNotAvailable");
		info[FACE_RECOGNTION_STOPPED] = new StatusInfo(FACE_RECOGNTION_STOPPED, "faceRecogntionStopped");
		info[FAILED_LOAD_DETECTION_LIB] = new StatusInfo(FAILED_LOAD_DETECTION_LIB, "failedLoadDetectionLib");
		info[INITIALIZING] = new StatusInfo(INITIALIZING, "initializing");
	}

	public boolean isCameraNotAvailable() {
		return getBit(CAMERA_NOT_AVAILABLE);
	}

	public boolean isFaceRecogntionStopped() {
		return getBit(FACE_RECOGNTION_STOPPED);
	}

	public boolean isFailedLoadDetectionLib() {
		return getBit(FAILED_LOAD_DETECTION_LIB);
	}

	public boolean isInitializing() {
		return getBit(INITIALIZING);
	}
}
