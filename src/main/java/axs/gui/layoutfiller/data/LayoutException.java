package axs.gui.layoutfiller.data;

/**
 * A layout cannot be filled with the data of its subject.
 */
public class LayoutException extends Exception {

	private static final long serialVersionUID = -4203978513716040542L;

	/**
	 * The cause is kept so the failure underneath the layout error can be traced.
	 */
	public LayoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
