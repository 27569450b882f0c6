package axs.util.crc;

/**
 * CRC-16/CCITT (polynomial 0x1021, most significant bit first), from 0xFFFF or a given initial
 * value.
 */
public final class Crc16CCITT {

	/**
	 * Not reflected, so 0x1021 is used as is; one table serves every call.
	 */
	private static final Crc16Fast CRC = new Crc16Fast(0x1021, false);

	private Crc16CCITT() {
	}

	public static short asShort(byte[] data, int offset, int length) {
		// Without an initial value the computation starts from 0xFFFF.
		return asShort(0xFFFF, data, offset, length);
	}

	public static short asShort(int init, byte[] data, int offset, int length) {
		return CRC.asShort(data, offset, length, init);
	}
}
