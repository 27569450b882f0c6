package axs.db.util;

import axs.util.ByteStore;

/**
 * Prints data for logs: text with its non-printable characters as hex codes ("&lt;0D&gt;"), and
 * bytes as hex or decimal lists.
 */
public final class DataPrinter {

	/** Lowest printable character. */
	public static final int MIN_PRINTABLE = 0x20;

	/** Highest printable character. */
	public static final int MAX_PRINTABLE = 0x7E;

	/** Most characters a printed message should take. */
	public static final int MAX_LENGTH = 4096;

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private DataPrinter() {
	}

	private static ByteFilter range(final int min, final int max) {
		return new ByteFilter() {
			public boolean filter(byte b) {
				int c = b & 0xFF;
				return c < min || c > max;
			}
		};
	}

	private static void appendHex(StringBuilder sb, int b) {
		sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
	}

	public static String toString(String s) {
		return toString(s, true);
	}

	/**
	 * @param printHex true to write the non-printable characters as hex codes, false as '.'
	 */
	public static String toString(String s, boolean printHex) {
		if (s == null)
			return "null";
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= MIN_PRINTABLE && c != 0x7F)
				sb.append(c);
			else if (printHex) {
				sb.append('<');
				appendHex(sb, c);
				sb.append('>');
			} else
				sb.append('.');
		}
		return sb.toString();
	}

	/**
	 * The characters outside min..max are written as hex codes between open and close.
	 */
	public static String toString(String s, int min, int max, char open, char close) {
		if (s == null)
			return "null";
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= min && c <= max)
				sb.append(c);
			else {
				sb.append(open);
				if (c > 0xFF)
					appendHex(sb, c >> 8);
				appendHex(sb, c);
				sb.append(close);
			}
		}
		return sb.toString();
	}

	/** The values as "[a, b, c]". */
	public static String toString(int[] values) {
		return java.util.Arrays.toString(values);
	}

	/** The values as "[a, b, c]". */
	public static String toString(Object[] values) {
		return java.util.Arrays.toString(values);
	}

	public static String toString(byte[] data) {
		return data == null ? "null" : toString(data, 0, data.length);
	}

	public static String toString(ByteStore bs) {
		return bs == null ? "null" : toString(bs.array());
	}

	public static String toString(byte[] data, int start, int length) {
		return toString(data, start, length, MIN_PRINTABLE, MAX_PRINTABLE);
	}

	public static String toString(byte[] data, int start, int length, int min, int max) {
		return toString(data, start, length, range(min, max), 0, true);
	}

	public static String toString(ByteStore bs, int start, int length, int min, int max) {
		return bs == null ? "null" : toString(bs.array(), start, length, min, max);
	}

	public static String toString(byte[] data, int start, int length, int min, int max, int maxLength) {
		return toString(data, start, length, range(min, max), maxLength, true);
	}

	public static String toString(byte[] data, int start, int length, int min, int max, int maxLength, boolean printHex) {
		return toString(data, start, length, range(min, max), maxLength, printHex);
	}

	/**
	 * @param filter    the bytes it accepts are written as hex codes
	 * @param maxLength the most characters written (then "..."), 0 for no limit
	 * @param printHex  true to write the filtered bytes as hex codes, false as '.'
	 */
	public static String toString(byte[] data, int start, int length, ByteFilter filter, int maxLength, boolean printHex) {
		if (data == null)
			return "null";
		int end = Math.min(data.length, start + length);
		StringBuilder sb = new StringBuilder(Math.max(0, end - start));
		for (int i = Math.max(0, start); i < end; i++) {
			if (maxLength > 0 && sb.length() >= maxLength) {
				sb.append("...");
				break;
			}
			byte b = data[i];
			if (!filter.filter(b))
				sb.append((char) (b & 0xFF));
			else if (printHex) {
				sb.append('<');
				appendHex(sb, b);
				sb.append('>');
			} else
				sb.append('.');
		}
		return sb.toString();
	}

	public static String hex(byte[] data) {
		return data == null ? "null" : hex(data, 0, data.length);
	}

	/**
	 * @return the first maxLength bytes as hex, then "..." when more
	 */
	public static String hex(byte[] data, int maxLength) {
		if (data == null)
			return "null";
		return data.length <= maxLength ? hex(data) : hex(data, 0, maxLength) + "...";
	}

	public static String hex(ByteStore bs, int maxLength) {
		return bs == null ? "null" : hex(bs.array(), maxLength);
	}

	public static String hex(ByteStore bs) {
		return bs == null ? "null" : hex(bs.array());
	}

	/**
	 * @return the bytes as hex pairs separated by spaces, e.g. "02 1F A0"
	 */
	public static String hex(byte[] data, int start, int length) {
		if (data == null)
			return "null";
		int end = Math.min(data.length, start + length);
		StringBuilder sb = new StringBuilder(Math.max(0, 3 * (end - start)));
		for (int i = Math.max(0, start); i < end; i++) {
			if (sb.length() > 0)
				sb.append(' ');
			appendHex(sb, data[i]);
		}
		return sb.toString();
	}

	/**
	 * @return the bytes as unsigned decimals separated by spaces, e.g. "2 31 160"
	 */
	public static String dec(byte[] data) {
		if (data == null)
			return "null";
		StringBuilder sb = new StringBuilder(4 * data.length);
		for (int i = 0; i < data.length; i++) {
			if (i > 0)
				sb.append(' ');
			sb.append(data[i] & 0xFF);
		}
		return sb.toString();
	}
}
