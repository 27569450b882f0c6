package axs.object.status;

/**
 * Status of objects of type KReader.
 */
public class KReaderStatus extends ReaderStatus {

	static final long serialVersionUID = 1049456028876404267L;

	public KReaderStatus() {
	}

	public KReaderStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public KReaderStatus(Status status) {
		super(status);
	}
}
