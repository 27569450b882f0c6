package axs.util.net.tunnel;

import java.io.IOException;

/**
 * The input half of a tunnelled connection.
 */
public interface Receiver {

	/** The next byte, -1 at the end of the stream. */
	int read() throws IOException;

	/** Reads up to len bytes; -1 at the end of the stream. */
	int read(byte[] b, int off, int len) throws IOException;

	long skip(long n) throws IOException;

	int available() throws IOException;

	/** Drops the unread data; later reads see the end of the stream. */
	void shutdown() throws IOException;

	void close() throws IOException;

	/**
	 * TunnelledSocket reports the input as shut down for any state other than OPEN.
	 */
	ElementState getState();
}
