package axs.object.status;

/**
 * Status of objects of type XioReader.
 */
public class XioReaderStatus extends ReaderStatus {

	/**
	 * Changing this value stops instances written by the current class from deserializing.
	 */
	static final long serialVersionUID = 389442835709534049L;

	public XioReaderStatus() {
	}
}
