package axs.object.status;

/**
 * Status of objects of type DisplayReader.
 */
public class DisplayReaderStatus extends ReaderStatus {

	static final long serialVersionUID = 462360160161994495L;

	public DisplayReaderStatus() {
	}

	public DisplayReaderStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public DisplayReaderStatus(Status status) {
		super(status);
	}
}
