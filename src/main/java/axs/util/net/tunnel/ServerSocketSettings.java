package axs.util.net.tunnel;

/**
 * The options of a tunnelled listener: the accept timeout and the receive buffer size that the
 * accepted connections start with.
 */
public class ServerSocketSettings {

	private final int socketTimeout;
	private final int receiveBufferSize;

	public ServerSocketSettings(int socketTimeout, int receiveBufferSize) {
		// A zero timeout is allowed and means none; the buffer size must be positive.
		if (socketTimeout < 0 || receiveBufferSize <= 0) throw new IllegalArgumentException();
		this.socketTimeout = socketTimeout;
		this.receiveBufferSize = receiveBufferSize;
	}

	/** Accept timeout in milliseconds, 0 for none. */
	public int getSocketTimeout() {
		return socketTimeout;
	}

	/** Fresh settings for a connection accepted by the listener. */
	public SocketSettings newSocketSettings() {
		// Each accepted connection gets its own settings object, so a change to one reaches no
		// other.
		return new SocketSettings(receiveBufferSize);
	}
}
