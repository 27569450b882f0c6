package axs.field.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * IOStream over a connected socket; closing it closes the socket.
 */
public class SocketIOStream implements IOStream {

	private final Socket socket;

	public SocketIOStream(Socket socket) {
		this.socket = socket;
	}

	/**
	 * @param timeout read timeout in ms, applied when positive
	 */
	public SocketIOStream(Socket socket, int timeout) throws SocketException {
		this(socket);
		// A timeout of 0 or less leaves the socket's current read timeout untouched.
		if (timeout > 0)
			socket.setSoTimeout(timeout);
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		// Closing the socket also closes both of its streams.
		socket.close();
	}

	@Override
	public String toString() {
		return "SocketIOStream[" + socket + "]";
	}

}
