package axs.util.net.websocket;

/**
 * The session is closed, or is to be closed, with an optional close code and reason.
 */
public class CloseMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	private final Integer code;
	private final String reason;

	public CloseMessage(String name, Object sender) {
		this(name, sender, null, null);
	}

	public CloseMessage(String name, Object sender, Integer code, String reason) {
		// The reason doubles as the payload; the code is kept only in this class.
		super(1376258, name, sender, reason);
		this.code = code;
		this.reason = reason;
	}

	/** The close code, or null for a plain close. */
	public Integer asCode() {
		return code;
	}

	public String asReason() {
		// Empty rather than null when no reason was given.
		return reason == null ? "" : reason;
	}
}
