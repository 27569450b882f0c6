/*
 * Extends FaceReaderStatus with bits 11 and 18, naming them in fillInfo and reading each through
 * its own getter; only the no-argument constructor is offered.
 */
package axs.object.status;

/**
 * Status of objects of type FaceReaderWithCamera.
 */
public class FaceReaderWithCameraSatus extends FaceReaderStatus {

	static final long serialVersionUID = 954475134716139512L;

	public static final byte CAMERA_NOT_AVAILABLE = 11;
	public static final byte FACE_RECOGNTION_ACTIVATED = 18;

	public FaceReaderWithCameraSatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Runs after FaceReaderStatus has named slots 9 and 10, which these two entries leave
		// untouched.
		super.fillInfo(info);
		info[CAMERA_NOT_AVAILABLE] = new StatusInfo(CAMERA_NOT_AVAILABLE, "cameraNotAvailable");
		info[FACE_RECOGNTION_ACTIVATED] = new StatusInfo(FACE_RECOGNTION_ACTIVATED, "faceRecogntionActivated");
	}

	public boolean isCameraNotAvailable() {
		return getBit(CAMERA_NOT_AVAILABLE);
	}

	public boolean isFaceRecogntionActivated() {
		return getBit(FACE_RECOGNTION_ACTIVATED);
	}
}
