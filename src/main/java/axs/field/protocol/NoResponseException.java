package axs.field.protocol;

import java.io.IOException;

/**
 * The peer sent nothing (or not enough) within the allowed time.
 */
public class NoResponseException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * TimeoutException extends this, so catching it covers expired reads too.
	 */
	public NoResponseException(String message) {
		super(message);
	}

}
