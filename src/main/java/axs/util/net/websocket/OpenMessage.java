/*
 * Tells that a session was opened; it carries the session name and no payload.
 */
package axs.util.net.websocket;

/**
 * The session was opened.
 */
public class OpenMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	public OpenMessage(String name, Object sender) {
		super(1376257, name, sender, null);
	}
}
