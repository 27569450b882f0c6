package axs.util.url;

/**
 * The URL of a page for a transaction could not be made.
 */
public class UrlRetrivingException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message is kept; no cause is wrapped.
	 */
	public UrlRetrivingException(String message) {
		super(message);
	}
}
