/*
 * Wraps a binary session message as a byte array; toBytes copies a buffer's remaining bytes, and
 * subclasses pass their own code.
 */
package axs.util.net.websocket;

import java.nio.ByteBuffer;

/**
 * A binary message of the session.
 */
public class ByteArrayMessage extends WsMessage {

	private static final long serialVersionUID = 1L;

	public ByteArrayMessage(String name, Object sender, byte[] data) {
		this(1376261, name, sender, data);
	}

	protected ByteArrayMessage(int code, String name, Object sender, byte[] data) {
		super(code, name, sender, data);
	}

	static byte[] toBytes(ByteBuffer b) {
		if (b == null)
			return null;
		byte[] a = new byte[b.remaining()];
		// Reading a duplicate leaves the caller's buffer position unmoved.
		b.duplicate().get(a);
		return a;
	}

	public byte[] asByteArray() {
		return (byte[]) getMessage();
	}
}
