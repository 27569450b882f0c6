package axs.field.bridge.tla.protocol;

import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Framing of the TLA text protocol: LF, code, address, data, CRC as two hex characters, CR. The
 * CRC is the exclusive or of code, address and data.
 */
public class TlaUtils {

	public static final byte SOM = 0x0a;
	public static final byte EOM = 0x0d;

	/**
	 * The address character of the device: '0' plus its address.
	 */
	public static byte getAddress(LegacyDeviceBean bean) {
		// A null bean gives '0'. Addresses above 9 run past the digits: 10 gives ':'.
		return (byte) ('0' + (bean == null ? 0 : bean.getAddress()));
	}

	/**
	 * Exclusive or of the bytes from 'from' (included) to 'to' (excluded).
	 */
	public static byte getCrc(int from, int to, byte[] data) {
		byte crc = 0;
		for (int i = from; i < to; i++) {
			crc ^= data[i];
		}
		return crc;
	}

	/**
	 * The code of a received reply (its first byte), 0 for an empty one.
	 */
	public static byte getReplyCode(byte[] data) {
		return (data != null && data.length > 0) ? data[0] : 0;
	}

	/**
	 * Builds the frame of a message for the device of the bean.
	 */
	public static ByteStore getMessage(LegacyDeviceBean bean, byte code, String data) {
		if (data == null) {
			data = "";
		}
		// Six bytes beyond the data: LF, code, address, two CRC characters and CR.
		ByteStore bs = new ByteStore(data.length() + 6);
		bs.putByte(SOM);
		bs.putByte(code);
		bs.putByte(getAddress(bean));
		for (int i = 0; i < data.length(); i++) {
			bs.putByte((byte) data.charAt(i));
		}
		// The CRC starts at 1 to leave out the LF. For code 'S' (0x53), address '1' (0x31) and no
		// data it is 0x53 ^ 0x31 = 0x62, sent as "62".
		byte crc = getCrc(1, bs.getPosition(), bs.array());
		bs.putByte((byte) TextUtils.hex(crc).charAt(0));
		bs.putByte((byte) TextUtils.hex(crc).charAt(1));
		bs.putByte(EOM);
		return bs;
	}

	/**
	 * The frame as text up to its position; with skipControl the LF and CR are left out, other
	 * control bytes are shown as &lt;hex&gt;.
	 */
	public static String getMessage(ByteStore store, boolean skipControl) {
		if (store == null) {
			return "[null]";
		}
		byte[] array = store.array();
		// A store with nothing written (position 0) is shown up to its size, so a received frame
		// read from its start shows whole.
		int len = store.getPosition() > 0 ? store.getPosition() : store.size();
		StringBuilder sb = new StringBuilder(len);
		for (int i = 0; i < len && i < array.length; i++) {
			byte b = array[i];
			if (skipControl && (b == SOM || b == EOM)) {
				continue;
			}
			// Bytes are signed, so 0x80..0xff are negative and also shown as hex.
			if (b < 0x20 || b > 0x7e) {
				sb.append('<').append(TextUtils.hex(b)).append('>');
			} else {
				sb.append((char) b);
			}
		}
		return sb.toString();
	}
}
