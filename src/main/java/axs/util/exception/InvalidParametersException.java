package axs.util.exception;

/**
 * The parameters of a request or command are not valid for it.
 */
public class InvalidParametersException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidParametersException(String message) {
		super(message);
	}
}
