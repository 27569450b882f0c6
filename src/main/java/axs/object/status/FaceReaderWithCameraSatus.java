package axs.object.status;

/**
 * FaceReaderWithCameraSatus
 */
public class FaceReaderWithCameraSatus extends FaceReaderStatus {

	static final long serialVersionUID = 954475134716139512L;

	public FaceReaderWithCameraSatus() {
	}

	public FaceReaderWithCameraSatus(StatusValue value) {
		super(value);
	}
}
