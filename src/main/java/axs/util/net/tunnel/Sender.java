package axs.util.net.tunnel;

import java.io.IOException;

/**
 * The output half of a tunnelled connection.
 */
public interface Sender {

	void write(int b) throws IOException;

	void write(byte[] b, int off, int len) throws IOException;

	void flush() throws IOException;

	void sendUrgentData(int data) throws IOException;

	/** Sends the pending data and the end of the stream; later writes fail. */
	void shutdown() throws IOException;

	void close() throws IOException;

	/**
	 * TunnelledSocket reports the output as shut down for any state other than OPEN.
	 */
	ElementState getState();
}
