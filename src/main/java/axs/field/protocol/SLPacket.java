package axs.field.protocol;

import axs.util.ByteStore;

/**
 * Packet of the serial link protocol; can be rebuilt from its raw supervisor form.
 */
public class SLPacket extends BasicPacket {

	public SLPacket(byte sender, boolean spontaneous, int length) {
		super(sender, spontaneous, length);
	}

	/**
	 * Rebuilds a packet from the form produced by {@link #getRaw()}.
	 */
	public SLPacket(ByteStore raw) {
		// raw needs at least two bytes: the sender, then the spontaneous flag (non-zero means
		// true).
		super(raw.array()[0], raw.array()[1] != 0, payloadOf(raw));
	}

	private static ByteStore payloadOf(ByteStore raw) {
		// A raw form no longer than the header gives an empty payload, not a negative size.
		final int length = Math.max(0, raw.size() - RAW_HEADER);
		final ByteStore payload = new ByteStore(length);
		System.arraycopy(raw.array(), RAW_HEADER, payload.array(), 0, length);
		return payload;
	}

}
