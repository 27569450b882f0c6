package axs.util.message;

/**
 * A handler got a message of a code it does not manage.
 */
public class UnknownMessageException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a text, no message or code.
	 */
	public UnknownMessageException(String message) {
		super(message);
	}
}
