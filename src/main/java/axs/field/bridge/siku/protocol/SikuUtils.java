package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.siku.Siku;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Framing of the Siku protocol. A frame is SOH, the address in two digits, then STX, the
 * two-character command and the payload (a data packet) or ACK / NAK (an acknowledge), then
 * ETX, the checksum in two hex characters and CR. The checksum is the exclusive or of the bytes
 * from the address to ETX.
 */
public class SikuUtils {

	/** Longest frame accepted. */
	private static final int MAX_FRAME = 1024;

	public static int hex(String s) {
		// The text is trimmed so padded fields parse; text that is not hex throws
		// NumberFormatException.
		return Integer.parseInt(s.trim(), 16);
	}

	/**
	 * The value in upper case hex, zero-padded or cut (on the left) to len characters.
	 */
	public static String hex(int value, int len) {
		// A negative value gives eight hex digits of two's complement before the cut, so hex(-1,
		// 2) is "FF".
		String s = Integer.toHexString(value).toUpperCase();
		while (s.length() < len) {
			s = "0" + s;
		}
		return s.substring(s.length() - len);
	}

	public static int dec(String s) {
		return Integer.parseInt(s.trim());
	}

	/**
	 * Puts the characters of the text, one byte each.
	 * @return the position after them
	 */
	public static int addString(String s, byte[] dest, int offset) {
		for (int i = 0; i < s.length(); i++) {
			// Each char is cast to a byte, keeping only its low 8 bits. Running past the end of
			// dest throws ArrayIndexOutOfBoundsException.
			dest[offset++] = (byte) s.charAt(i);
		}
		return offset;
	}

	/**
	 * The name of a legacy message code.
	 */
	public static String toString(int code) {
		return (code >= 0 && code < LegacyProtocol.MSG_STRING.length) ? "[" + LegacyProtocol.MSG_STRING[code] + "]" : "[" + code + "]";
	}

	public static String memToString(byte typo, int mem, int value) {
		return "T" + hex(typo & 0xff, 2) + ":M" + hex(mem, 4) + "=" + hex(value, 4) + "(" + value + ")";
	}

	public static byte getChecksum(byte[] data, int from, int to) {
		byte cs = 0;
		for (int i = from; i < to; i++) {
			cs ^= data[i];
		}
		return cs;
	}

	/**
	 * Builds a frame for the device of the bean: a data packet when cmd is given, else an
	 * acknowledge with the code.
	 */
	public static ByteStore getMessage(LegacyDeviceBean bean, byte code, byte[] cmd, byte[] data, int dataLen) {
		// The address is the low byte modulo 100 so that it fits two decimal digits. For example,
		// 123 goes out as "23", and a null bean gives "00".
		int addr = bean == null ? 0 : (bean.getAddress() & 0xff) % 100;
		// A data frame needs nine bytes besides the data: SOH, two address bytes, STX, two command
		// bytes, ETX, two checksum characters and CR.
		ByteStore bs = new ByteStore(dataLen + 10);
		bs.putByte(SikuProtocol.SOH);
		bs.putByte((byte) ('0' + addr / 10));
		bs.putByte((byte) ('0' + addr % 10));
		if (cmd == null) {
			bs.putByte(code);
		} else {
			bs.putByte(SikuProtocol.STX);
			bs.write(cmd);
			bs.write(data, 0, dataLen);
		}
		bs.putByte(SikuProtocol.ETX);
		// The range runs from the first address byte through ETX, since the position is just past
		// ETX; SOH is left out.
		String cs = TextUtils.hex(getChecksum(bs.array(), 1, bs.getPosition()));
		bs.putByteString(cs);
		bs.putByte(SikuProtocol.CR);
		return bs;
	}

	/**
	 * Reads one frame: bytes before SOH are skipped, the frame ends at CR (left out). With
	 * notChecksum the checksum is not verified and may be missing.
	 * @return the frame from SOH to the checksum, null when the stream ends first
	 * @throws IOException on a wrong checksum (unless notChecksum) or a frame too long
	 */
	public static ByteStore receive(Siku siku, InputStream in, ByteStore bs, String tag, boolean notChecksum) throws IOException {
		int b;
		do {
			// Bytes before SOH, such as the tail of an earlier frame, are dropped.
			b = in.read();
			if (b < 0) {
				return null;
			}
		} while (b != SikuProtocol.SOH);
		bs.rewind();
		bs.putByte(SikuProtocol.SOH);
		// CR is never stored. If the stream ends before CR, the partial frame is lost and null is
		// returned.
		while ((b = in.read()) != SikuProtocol.CR) {
			if (b < 0) {
				return null;
			}
			// The frame is bounded by both the buffer size and MAX_FRAME, so a smaller buffer
			// gives a lower limit.
			if (bs.getPosition() >= Math.min(bs.size(), MAX_FRAME)) {
				throw new IOException(tag + ": FRAME TOO LONG");
			}
			bs.putByte((byte) b);
		}
		int len = bs.getPosition();
		byte[] array = bs.array();
		// With a checksum, ETX sits three from the end and the frame has at least 7 bytes: SOH,
		// address, type, ETX and two characters. Without one, the frame is accepted only under
		// notChecksum with ETX last.
		boolean withChecksum = len >= 7 && array[len - 3] == SikuProtocol.ETX;
		if (!withChecksum && !(notChecksum && len >= 5 && array[len - 1] == SikuProtocol.ETX)) {
			throw new IOException(tag + ": INVALID FRAME: " + bs.toCharString(len));
		}
		if (!notChecksum) {
			// This is the same XOR range as getMessage. It is compared case-insensitively with the
			// two received characters.
			byte cs = getChecksum(array, 1, len - 2);
			if (!TextUtils.hex(cs).equalsIgnoreCase(new String(array, len - 2, 2, "ISO-8859-1"))) {
				throw new IOException(tag + ": INVALID CHECKSUM: " + bs.toCharString(len));
			}
		}
		if (siku != null && siku.isDeepDebug()) {
			siku.debug(tag + " RECEIVED: " + bs.toCharString(len));
		}
		return ByteStore.from(bs, 0, len);
	}

	/**
	 * Splits a frame (as receive returns it) into its packet.
	 */
	public static SikuPacket getPacket(ByteStore frame) throws IOException {
		byte[] a = frame.array();
		int len = frame.size();
		// ETX is followed by the two checksum characters, or ends a frame sent without them
		int etx = len >= 3 && a[len - 3] == SikuProtocol.ETX ? len - 3 : len - 1;
		if (len < 5 || a[0] != SikuProtocol.SOH || a[etx] != SikuProtocol.ETX) {
			throw new IOException("INVALID SIKU FRAME: " + frame.toCharString(len));
		}
		String address = new String(a, 1, 2, "ISO-8859-1");
		// The byte after the address is STX for a data packet; any other byte is kept as the type
		// of an acknowledge.
		byte type = a[3];
		if (type != SikuProtocol.STX) {
			return new SikuPacket(address, type, null, null);
		}
		// With etx under 6 there is no room for the two command characters. An empty payload has
		// etx exactly 6.
		if (etx < 6) {
			throw new IOException("INVALID SIKU PACKET: " + frame.toCharString(len));
		}
		String command = new String(a, 4, 2, "ISO-8859-1");
		String payload = new String(a, 6, etx - 6, "ISO-8859-1");
		return new SikuPacket(address, type, command, payload);
	}
}
