package axs.util.net.websocket;

import axs.util.message.Message;

/**
 * A failure of the session, or of sending one of its messages.
 */
public class ErrorMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	public ErrorMessage(String name, Object sender, Throwable error) {
		super(1376259, name, sender, error);
	}

	/**
	 * The error of handling the message: the message gets the failure as its reply, and the
	 * error message names the same session.
	 */
	public static ErrorMessage onError(Message m, Object sender, Throwable t) {
		// The reply is set before the error message is made; a null message gets none.
		if (m != null)
			m.setReply(t);
		// A null or non-WsMessage message gives an error message with a null name.
		return new ErrorMessage(m instanceof WsMessage ? ((WsMessage) m).getName() : null, sender, t);
	}
}
