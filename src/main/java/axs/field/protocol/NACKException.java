package axs.field.protocol;

import java.io.IOException;

/**
 * The device refused the last message (negative acknowledge).
 */
public class NACKException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept apart from WACKException: a refusal, not a request to retry later.
	 */
	public NACKException(String message) {
		super(message);
	}

}
