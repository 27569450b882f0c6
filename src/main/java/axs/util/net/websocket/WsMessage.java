package axs.util.net.websocket;

import axs.util.message.Message;

/**
 * A message of a web-socket session, named after the session (endpoint) it belongs to. The
 * codes are in group 21: 1376257 open, then close, error, text, binary, partial binary, ping and
 * idle timeout.
 */
public abstract class WsMessage extends Message {

	private static final long serialVersionUID = 1L;

	/** The default limit (ms) for sending the message. */
	private static final int SEND_TIMEOUT = 10000;

	private final String name;
	/**
	 * Every message starts with the 10000 ms default.
	 */
	private int timeout = SEND_TIMEOUT;

	protected WsMessage(int code, String name, Object sender, Object payload) {
		super(code, sender, payload);
		// The name may be null, as from ErrorMessage.onError.
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The limit (ms) for sending the message. */
	public int getTimeout() {
		return timeout;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + name + "]";
	}
}
