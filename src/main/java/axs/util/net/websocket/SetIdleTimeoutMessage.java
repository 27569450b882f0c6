package axs.util.net.websocket;

/**
 * Asks to change the idle timeouts (ms) of the session, for reading and for writing.
 */
public class SetIdleTimeoutMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	private final int onRead;
	private final int onWrite;

	public SetIdleTimeoutMessage(String name, Object sender, int onRead, int onWrite) {
		super(1376264, name, sender, null);
		this.onRead = onRead;
		this.onWrite = onWrite;
	}

	public int onRead() {
		return onRead;
	}

	public int onWrite() {
		return onWrite;
	}
}
