package axs.field.bridge.gong.protocol;

/**
 * CRC-16 of the Gong frames: polynomial 0x1021, initial value 0xFFFF, most significant bit
 * first.
 */
public class GongCrc {

	public static short getCrc(byte[] data, int offset, int length) {
		int crc = 0xFFFF;
		for (int i = offset; i < offset + length; i++) {
			crc ^= (data[i] & 0xff) << 8;
			for (int b = 0; b < 8; b++) {
				// Bits above 16 build up in the int but never reach bit 15; the cast below drops
				// them.
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
		}
		return (short) crc;
	}
}
