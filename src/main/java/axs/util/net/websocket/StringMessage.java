/*
 * Wraps a session text message; asText casts the payload back to the String the constructor
 * stored.
 */
package axs.util.net.websocket;

/**
 * A text message of the session.
 */
public class StringMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	public StringMessage(String name, Object sender, String text) {
		super(1376260, name, sender, text);
	}

	public String asText() {
		return (String) getMessage();
	}
}
