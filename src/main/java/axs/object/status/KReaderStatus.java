package axs.object.status;

/**
 * Status of objects of type KReader.
 */
public class KReaderStatus extends ReaderStatus {

	/**
	 * Adds no bits; labels and getters all come from ReaderStatus.
	 */
	static final long serialVersionUID = 1049456028876404267L;

	public KReaderStatus() {
	}
}
