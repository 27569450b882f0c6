package axs.util.message;

/**
 * The data read from a file cannot make a file message.
 */
public class FileDataMessageException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a text, such as "NO FILE DATA" for null data.
	 */
	public FileDataMessageException(String message) {
		super(message);
	}
}
