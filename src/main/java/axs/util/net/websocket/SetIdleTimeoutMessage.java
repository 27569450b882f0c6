package axs.util.net.websocket;

/**
 * Asks to change the idle timeouts (ms) of the session, for reading and for writing; null leaves
 * one as it is.
 */
public class SetIdleTimeoutMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	private final Long onRead;
	private final Long onWrite;

	public SetIdleTimeoutMessage(String name, Object sender, Long onRead, Long onWrite) {
		// No payload; the timeouts are read only through onRead and onWrite.
		super(1376264, name, sender, null);
		this.onRead = onRead;
		this.onWrite = onWrite;
	}

	public Long onRead() {
		return onRead;
	}

	public Long onWrite() {
		return onWrite;
	}
}
