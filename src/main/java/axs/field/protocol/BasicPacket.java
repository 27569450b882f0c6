/*
 * Packet that stores a sender byte, a spontaneous flag and a payload as given. getRaw serializes
 * them as a two-byte header followed by a copy of the payload bytes.
 */
package axs.field.protocol;

import axs.util.ByteStore;

/**
 * Plain packet holding its payload as given.
 */
public class BasicPacket implements Packet {

	/** Raw form: sender, spontaneous flag, then the payload. */
	protected static final int RAW_HEADER = 2;

	private final byte sender;
	private boolean spontaneous;
	private ByteStore payload;

	/**
	 * Sender 0, not spontaneous.
	 */
	public BasicPacket(ByteStore payload) {
		this((byte) 0, false, payload);
	}

	public BasicPacket(byte sender, boolean spontaneous, int length) {
		this(sender, spontaneous, new ByteStore(length));
	}

	public BasicPacket(byte sender, boolean spontaneous, ByteStore payload) {
		this.sender = sender;
		this.spontaneous = spontaneous;
		this.payload = payload;
	}

	@Override
	public byte getSender() {
		return sender;
	}

	@Override
	public boolean isSpontaneus() {
		return spontaneous;
	}

	@Override
	public void setSpontaneus(boolean spontaneous) {
		this.spontaneous = spontaneous;
	}

	@Override
	public ByteStore getPayload() {
		return payload;
	}

	@Override
	public void setPayload(ByteStore payload) {
		this.payload = payload;
	}

	@Override
	public int getLength() {
		// A null payload counts as length 0.
		return payload == null ? 0 : payload.size();
	}

	/**
	 * For sender 5, spontaneous, payload AA BB CC: the result is 5 bytes, 05 01 AA BB CC.
	 */
	@Override
	public ByteStore getRaw() {
		final int length = getLength();
		final ByteStore raw = new ByteStore(RAW_HEADER + length);
		raw.putByte(sender);
		raw.putByte(spontaneous ? (byte) 1 : (byte) 0);
		if (length > 0)
			System.arraycopy(payload.array(), 0, raw.array(), RAW_HEADER, length);
		return raw;
	}

	@Override
	public String toString() {
		return "[@" + sender + (spontaneous ? ",spontaneous" : "") + "," + (payload == null ? "null" : payload.toHexString()) + "]";
	}

}
