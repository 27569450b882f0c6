package axs.util.crc;

/**
 * Table-driven CRC-16 of a given polynomial, reflected (bits taken least significant first) or
 * not.
 */
public class Crc16Fast {

	private final int[] table = new int[256];
	private final boolean reflected;

	/**
	 * @param poly the polynomial, in the bit order of the computation (0x8408 is CCITT reflected)
	 */
	public Crc16Fast(int poly, boolean reflected) {
		this.reflected = reflected;
		for (int i = 0; i < 256; i++) {
			int c;
			if (reflected) {
				c = i;
				// Reflected: the byte sits in the low bits and is shifted right, testing bit 0.
				for (int b = 0; b < 8; b++)
					c = (c & 1) != 0 ? (c >>> 1) ^ poly : c >>> 1;
			} else {
				// Not reflected: the byte starts in the high half of 16 bits and is shifted left,
				// testing bit 15.
				c = i << 8;
				for (int b = 0; b < 8; b++)
					c = (c & 0x8000) != 0 ? (c << 1) ^ poly : c << 1;
			}
			// A left shift can carry past 16 bits; masking keeps each entry a 16-bit value.
			table[i] = c & 0xFFFF;
		}
	}

	public short asShort(byte[] data) {
		return asShort(data, 0, data.length, 0);
	}

	public short asShort(byte[] data, int offset, int length, int init) {
		int crc = init & 0xFFFF;
		for (int i = offset; i < offset + length; i++) {
			int b = data[i] & 0xFF;
			if (reflected)
				crc = (crc >>> 8) ^ table[(crc ^ b) & 0xFF];
			else
				crc = ((crc << 8) ^ table[((crc >>> 8) ^ b) & 0xFF]) & 0xFFFF;
		}
		// The cast gives a signed short; a caller wanting 0..65535 must mask with 0xFFFF.
		return (short) crc;
	}
}
