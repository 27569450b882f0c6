package axs.util.net.websocket;

/**
 * A part of a binary message of the session; the last part says so.
 */
public class PartialByteArrayMessage extends ByteArrayMessage {

	private static final long serialVersionUID = 1L;

	private final boolean last;

	public PartialByteArrayMessage(String name, Object sender, byte[] data, boolean last) {
		// Its own code tells parts apart from whole binary messages.
		super(1376262, name, sender, data);
		this.last = last;
	}

	public boolean isLast() {
		return last;
	}
}
