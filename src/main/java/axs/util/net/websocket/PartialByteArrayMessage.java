package axs.util.net.websocket;

import java.nio.ByteBuffer;

/**
 * A part of a binary message of the session; the last part says so.
 */
public class PartialByteArrayMessage extends ByteArrayMessage {

	private static final long serialVersionUID = 1L;

	private final boolean last;

	public PartialByteArrayMessage(String name, Object sender, byte[] data, boolean last) {
		super(1376262, name, sender, data);
		this.last = last;
	}

	public PartialByteArrayMessage(String name, Object sender, ByteBuffer data, boolean last) {
		this(name, sender, toBytes(data), last);
	}

	public boolean isLast() {
		return last;
	}
}
