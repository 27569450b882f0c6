package axs.object.status;

/**
 * FaceReaderFaceDetectionStatus
 */
public class FaceReaderFaceDetectionStatus extends FaceReaderStatus {

	static final long serialVersionUID = 692019119028329725L;

	public FaceReaderFaceDetectionStatus() {
	}

	public FaceReaderFaceDetectionStatus(StatusValue value) {
		super(value);
	}
}
