package axs.object.status;

/**
 * Status of objects of type DisplayReader.
 */
public class DisplayReaderStatus extends ReaderStatus {

	static final long serialVersionUID = 462360160161994495L;

	/**
	 * Adds no bits to ReaderStatus.
	 */
	public DisplayReaderStatus() {
	}
}
