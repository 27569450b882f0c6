package axs.object.status;

/**
 * Status of objects of type FaceReaderHerta.
 */
public class FaceReaderHertaStatus extends FaceReaderStatus {

	/**
	 * Adds no bits; labels and getters all come from FaceReaderStatus.
	 */
	static final long serialVersionUID = 144684906035248387L;

	public FaceReaderHertaStatus() {
	}
}
