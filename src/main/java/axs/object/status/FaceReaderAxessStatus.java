package axs.object.status;

/**
 * FaceReaderAxessStatus
 */
public class FaceReaderAxessStatus extends FaceReaderWithCameraSatus {

	static final long serialVersionUID = 277628156547231968L;

	public FaceReaderAxessStatus() {
	}

	public FaceReaderAxessStatus(StatusValue value) {
		super(value);
	}
}
