package axs.field.bridge.biolock.protocol;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * Framing of the BioLock protocol: STX (2), length, address, code, data, CRC, ETX (3). The length
 * counts address, code and data; the CRC is the exclusive or of length, address, code and data.
 */
public class BioLockUtils {

	public static final byte STX = 2;
	public static final byte ETX = 3;

	/** Position of the code in a received frame (after length and address). */
	public static final int CODE_POSITION = 2;

	/**
	 * The bytes a received frame takes in the input buffer: the length byte, the bytes it counts
	 * and the CRC.
	 */
	public static int getLength(byte[] data) {
		// The length byte counts address, code and data; +2 adds the length byte itself and the
		// CRC. Length 3 (address, code, status) takes 5 bytes. The mask keeps lengths 128–255
		// positive.
		return (data[0] & 0xff) + 2;
	}

	/**
	 * Exclusive or of the bytes from 'from' (included) to 'to' (excluded).
	 */
	public static byte getCrc(int from, int to, byte[] data) {
		// An empty range gives 0.
		byte crc = 0;
		for (int i = from; i < to; i++) {
			crc ^= data[i];
		}
		return crc;
	}

	/**
	 * Builds the frame of a message with its code and data for the device of the bean.
	 */
	public static ByteStore getMessage(LegacyDeviceBean bean, byte code, byte[] data) {
		// Six data bytes give len 8 and a 12-byte frame: STX, len, address, code, 6 data, CRC,
		// ETX.
		int len = 2 + (data == null ? 0 : data.length);
		ByteStore bs = new ByteStore(len + 4);
		bs.putByte(STX);
		bs.putByte((byte) len);
		// Without a bean, address 0 is sent.
		bs.putByte(bean == null ? 0 : bean.getAddress());
		bs.putByte(code);
		if (data != null) {
			bs.write(data, 0, data.length);
		}
		// Starting at 1 skips STX; taken before ETX is written, so it covers length through data.
		bs.putByte(getCrc(1, bs.getPosition(), bs.array()));
		bs.putByte(ETX);
		return bs;
	}
}
