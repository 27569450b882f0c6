package axs.object.status;

/**
 * Status of objects of type FaceReaderHerta.
 */
public class FaceReaderHertaStatus extends FaceReaderStatus {

	static final long serialVersionUID = 144684906035248387L;

	public FaceReaderHertaStatus() {
	}

	public FaceReaderHertaStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FaceReaderHertaStatus(Status status) {
		super(status);
	}
}
