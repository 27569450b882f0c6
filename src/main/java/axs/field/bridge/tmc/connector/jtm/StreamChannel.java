package axs.field.bridge.tmc.connector.jtm;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The byte streams of a link to a terminal; reading them never blocks (available() tells what
 * is there).
 */
public interface StreamChannel {

	/**
	 * Reads return only what has already come; available() is 0 when nothing waits.
	 */
	InputStream getInputStream();

	OutputStream getOutputStream();

	/**
	 * Frees the link; the streams are not to be used after.
	 */
	void close();
}
