package axs.field.bridge.legacy;

import axs.db.CardFormat;
import axs.field.bridge.CachedCardFormat;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

import java.io.UnsupportedEncodingException;

/**
 * Field encoders and decoders of the legacy ASCII frames: a digit or "extended" value is one
 * character counted from '0', a number is two decimal digits.
 */
public final class MsgUtils {

	private static final String HEX = "0123456789ABCDEF";

	private MsgUtils() {
	}

	/**
	 * Value of a character counted from '0': '7' gives 7, 'A' gives 17.
	 */
	public static byte val(final char c) {
		return (byte) (c - '0');
	}

	/**
	 * Puts one character as is.
	 */
	public static int add(final byte[] data, final int pos, final char c) {
		data[pos] = (byte) c;
		return pos + 1;
	}

	/**
	 * Puts a value as one character counted from '0'.
	 */
	public static int addChr(final byte[] data, final int pos, final int value) {
		// Values above 9 give the characters after '9': 17 gives 'A'. The cast keeps only the low
		// 8 bits.
		data[pos] = (byte) ('0' + value);
		return pos + 1;
	}

	/**
	 * Puts a bit mask of up to six bits as one character counted from '0'.
	 */
	public static int addExt(final byte[] data, final int pos, final int value) {
		// The mask keeps six bits, so the character lies between '0' and 'o'. Example: 0x41 gives
		// '1'.
		data[pos] = (byte) ('0' + (value & 0x3F));
		return pos + 1;
	}

	/**
	 * Reads back a value put by addExt.
	 */
	public static int getExtNibble(final byte b) {
		// The mask also folds bytes below '0' back into 0..63.
		return (b - '0') & 0x3F;
	}

	/**
	 * Puts a number 0..99 as two decimal digits.
	 */
	public static int addNum(final byte[] data, final int pos, final int value) {
		// Only the last two digits of the absolute value are kept: 123 gives "23" and -7 gives
		// "07".
		final int v = Math.abs(value) % 100;
		data[pos] = (byte) ('0' + v / 10);
		data[pos + 1] = (byte) ('0' + v % 10);
		return pos + 2;
	}

	/**
	 * Puts the characters of the text, one byte each.
	 */
	public static int addStr(final byte[] data, final int pos, final String text) {
		if (text == null) {
			return pos;
		}
		final byte[] bytes = ByteStore.toBytes(text);
		// The buffer must have room for the whole text, or arraycopy throws.
		System.arraycopy(bytes, 0, data, pos, bytes.length);
		return pos + bytes.length;
	}

	/**
	 * Puts the text encoded in the charset (ISO-8859-1 when empty or unknown); what does not fit
	 * the buffer is cut.
	 */
	public static int addStr(final byte[] data, final int pos, final String text, final String charset) {
		if (text == null) {
			return pos;
		}
		byte[] bytes;
		try {
			bytes = charset == null || charset.isEmpty() ? ByteStore.toBytes(text) : text.getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			bytes = ByteStore.toBytes(text);
		}
		// The cut counts bytes, so with a multi-byte charset the last character may be split.
		final int length = Math.min(bytes.length, data.length - pos);
		System.arraycopy(bytes, 0, data, pos, length);
		return pos + length;
	}

	/**
	 * Puts count pad bytes.
	 */
	public static int addTrailing(final byte[] data, int pos, final int count, final byte pad) {
		for (int i = 0; i < count; i++) {
			// There is no bounds check; count bytes must fit after pos.
			data[pos++] = pad;
		}
		return pos;
	}

	/**
	 * Reads one character as a value counted from '0'.
	 */
	public static byte getByte(final ByteStore data) {
		return (byte) (data.getByte() - '0');
	}

	/**
	 * Reads two decimal digits.
	 */
	public static int getNumber(final ByteStore data) {
		final int high = data.getByte() - '0';
		final int low = data.getByte() - '0';
		// Example: "42" gives 4 * 10 + 2 = 42. The characters are not checked to be digits.
		return high * 10 + low;
	}

	/**
	 * Reads a short sent as four hex characters, high first.
	 */
	public static short getShort(final byte[] data, final int pos) {
		int value = 0;
		for (int i = 0; i < 4; i++) {
			// Example: "00FF" gives 255, and "FFFF" gives -1 after the cast to short.
			value = (value << 4) | hexValue(data[pos + i]);
		}
		return (short) value;
	}

	/**
	 * True when the two hex characters spell the value.
	 */
	public static boolean checkHex(final byte high, final byte low, final byte value) {
		// Example: value 0x3C matches '3' then 'C' or 'c'.
		return hexValue(high) == ((value >> 4) & 0x0F) && hexValue(low) == (value & 0x0F);
	}

	private static int hexValue(final byte c) {
		// Upper-casing lets lowercase hex through.
		return HEX.indexOf(Character.toUpperCase((char) c));
	}

	/**
	 * The card format of the device's primary or secondary format id, null when none is set.
	 */
	public static CardFormat getCardFormat(final LegacyDeviceBean bean, final boolean secondary) {
		if (bean == null) {
			return null;
		}
		return new CachedCardFormat().getCardFormatByFormatId(secondary ? bean.getSecondaryFormatId() : bean.getFormatId());
	}
}
