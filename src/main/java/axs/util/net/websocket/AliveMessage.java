package axs.util.net.websocket;

/**
 * A ping (or its answer) of the session, with its application data.
 */
public class AliveMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	public AliveMessage(String name, Object sender, byte[] data) {
		super(1376263, name, sender, data);
	}

	public byte[] asByteArray() {
		byte[] b = (byte[]) getMessage();
		// A null payload reads as an empty array, never null.
		return b == null ? new byte[0] : b;
	}
}
