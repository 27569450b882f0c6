package axs.field.bridge.tmc;

import axs.util.ProxyDebugger;

/**
 * The CRC a Trax terminal keeps of a file it received: CRC-16 (polynomial 0x1021, most
 * significant bit first) carried on from buffer to buffer, starting from 0.
 */
public class TraxCrcCalculator extends ProxyDebugger {

	public TraxCrcCalculator(Trax trax) {
		super(trax);
	}

	/**
	 * @param name the file the buffer belongs to (for the trace)
	 * @param crc the CRC of the buffers before, 0 for the first
	 * @return the CRC including the buffer
	 */
	public int getCrc(String name, byte[] buffer, int crc) {
		// Only the low 16 bits of the carried value are used; an empty buffer returns just that.
		int c = crc & 0xFFFF;
		for (byte b : buffer) {
			// The mask stops bytes above 127 from sign-extending; the byte enters the top 8 of the
			// 16 bits.
			c ^= (b & 0xff) << 8;
			for (int i = 0; i < 8; i++) {
				c = (c & 0x8000) != 0 ? ((c << 1) ^ 0x1021) & 0xFFFF : (c << 1) & 0xFFFF;
			}
		}
		if (isDeepDebug()) {
			debug("CRC[" + name + "] " + buffer.length + " bytes: " + Integer.toHexString(c).toUpperCase());
		}
		return c;
	}
}
