/*
 * Computes a CRC-16 bit by bit, without a table, over a whole array or a range of it.
 */
package axs.util.crc;

/**
 * CRC-16 (polynomial 0x8005 reflected, initial value 0: the "ARC" variant).
 */
public final class Crc16 {

	private Crc16() {
	}

	public static int getCrc(byte[] data) {
		return getCrc(data, 0, data.length);
	}

	public static int getCrc(byte[] data, int offset, int length) {
		int crc = 0;
		for (int i = offset; i < offset + length; i++) {
			crc ^= data[i] & 0xFF;
			// 0xA001 is 0x8005 bit-reversed; shifting right takes each byte least significant bit
			// first.
			for (int b = 0; b < 8; b++)
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc & 0xFFFF;
	}
}
