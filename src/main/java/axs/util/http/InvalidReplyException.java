package axs.util.http;

import java.io.IOException;

/**
 * An HTTP server answered with a status other than 200; the status and the body are kept.
 */
public class InvalidReplyException extends IOException {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final byte[] body;

	public InvalidReplyException(int status, byte[] body) {
		super("HTTP STATUS " + status);
		this.status = status;
		// The body is kept as given, not copied.
		this.body = body;
	}
}
