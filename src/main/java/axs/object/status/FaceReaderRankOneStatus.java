package axs.object.status;

/**
 * FaceReaderRankOneStatus
 */
public class FaceReaderRankOneStatus extends FaceReaderWithCameraSatus {

	static final long serialVersionUID = 265834858507288236L;

	public FaceReaderRankOneStatus() {
	}

	public FaceReaderRankOneStatus(StatusValue value) {
		super(value);
	}
}
