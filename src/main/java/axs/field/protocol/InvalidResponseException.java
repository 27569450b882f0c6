package axs.field.protocol;

import java.io.IOException;

/**
 * The device answered with a reply other than the one the command awaits.
 */
public class InvalidResponseException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * An IOException subclass, so handlers catching IOException see it too.
	 */
	public InvalidResponseException(String message) {
		super(message);
	}

}
