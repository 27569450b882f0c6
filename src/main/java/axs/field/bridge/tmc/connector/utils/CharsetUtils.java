package axs.field.bridge.tmc.connector.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text as the terminals take it: one byte per character in ISO-8859-1. A character the charset
 * cannot hold becomes '?'.
 */
public final class CharsetUtils {

	private static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	private CharsetUtils() {
	}

	public static Charset getCharset() {
		return CHARSET;
	}

	/**
	 * The text as the terminal receives it.
	 */
	public static String toString(String s) {
		return s == null ? null : new String(s.getBytes(CHARSET), CHARSET);
	}

	/**
	 * Each text of the array as the terminal receives it; the array itself is returned.
	 */
	public static String[] toString(String[] s) {
		if (s != null) {
			for (int i = 0; i < s.length; i++) {
				s[i] = toString(s[i]);
			}
		}
		return s;
	}

	/**
	 * The text as the named charset holds it.
	 */
	public static String toString(String s, String charset) {
		if (s == null) {
			return null;
		}
		Charset cs = Charset.forName(charset);
		return new String(s.getBytes(cs), cs);
	}

	/**
	 * The bytes received from a terminal as text.
	 */
	public static String toString(byte[] data, int offset, int length) {
		return new String(data, offset, length, CHARSET);
	}
}
