package axs.field.protocol;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A pair of byte streams toward one peer, closed together.
 */
public interface IOStream extends Closeable {

	/**
	 * Closing the IOStream releases both streams together.
	 */
	public InputStream getInputStream() throws IOException;

	public OutputStream getOutputStream() throws IOException;

}
