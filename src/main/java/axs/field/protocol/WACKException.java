package axs.field.protocol;

import java.io.IOException;

/**
 * The device is busy and asks to repeat the last message later (wait acknowledge).
 */
public class WACKException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * Distinct from NACKException, so a caller can repeat the message later instead of giving up.
	 */
	public WACKException(String message) {
		super(message);
	}

}
