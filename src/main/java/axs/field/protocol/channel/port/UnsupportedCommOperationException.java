package axs.field.protocol.channel.port;

import java.io.IOException;

/**
 * The port refused a setting (speed, framing, flow control, buffer or timeout).
 */
public class UnsupportedCommOperationException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * Extends IOException so a refused setting is caught like any other port I/O failure.
	 */
	public UnsupportedCommOperationException(String message) {
		super(message);
	}

	/**
	 * The cause keeps the library's own exception.
	 */
	public UnsupportedCommOperationException(String message, Throwable cause) {
		super(message, cause);
	}

}
