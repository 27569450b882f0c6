package axs.object.status;

/**
 * Status of objects of type Keyboard.
 */
public class KeyboardStatus extends ReaderStatus {

	/**
	 * Adds no bits; labels and getters all come from ReaderStatus.
	 */
	static final long serialVersionUID = 528582862618507609L;

	public KeyboardStatus() {
	}
}
