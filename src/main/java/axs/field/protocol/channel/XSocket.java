package axs.field.protocol.channel;

import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connected client socket as the socket channels use it.
 */
public interface XSocket {

	/**
	 * isConnected, isBound and the other state checks stand apart: an open socket is not the same
	 * as one with input or output shut down.
	 */
	public boolean isConnected();

	public boolean isBound();

	public boolean isClosed();

	public boolean isInputShutdown();

	public boolean isOutputShutdown();

	public InputStream getInputStream() throws IOException;

	public OutputStream getOutputStream() throws IOException;

	/**
	 * Read timeout in ms. It is separate from the idle timeout below, which closes the socket.
	 */
	public void setSoTimeout(int timeout) throws IOException;

	public void setTrafficClass(int trafficClass) throws IOException;

	/**
	 * Closes the socket after this many ms without traffic (0: never).
	 */
	public void setIdleTimeout(int timeout);

	/**
	 * Registers the thread to wake as soon as data arrives, as a WakeableChannel does.
	 */
	public void wakeUpOnDataReceived(Wakeable wakeable);

	public void close() throws IOException;

}
