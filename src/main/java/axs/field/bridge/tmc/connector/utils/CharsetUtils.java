package axs.field.bridge.tmc.connector.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Text as the terminals take it: one byte per character in ISO-8859-1. A character the charset
 * cannot hold becomes '?'.
 */
public final class CharsetUtils {

	private static final String CHARSET_NAME = "ISO-8859-1";
	private static final Charset CHARSET = Charset.forName(CHARSET_NAME);

	private CharsetUtils() {
	}

	public static Charset getCharset() {
		return CHARSET;
	}

	/**
	 * The text as the terminal receives it.
	 */
	public static String toString(String s) throws UnsupportedEncodingException {
		// A round trip through ISO-8859-1: characters it cannot hold become '?', so "€" gives "?".
		return toString(s, CHARSET_NAME);
	}

	/**
	 * Each text of the array as the terminal receives it; the array itself is returned.
	 */
	public static String[] toString(String[] s) throws UnsupportedEncodingException {
		if (s != null) {
			for (int i = 0; i < s.length; i++) {
				// The texts are replaced in place, so the caller's array changes.
				s[i] = toString(s[i]);
			}
		}
		return s;
	}

	/**
	 * The text as the named charset holds it.
	 */
	public static String toString(String s, String charset) throws UnsupportedEncodingException {
		// An unknown charset name throws UnsupportedEncodingException. Null gives null.
		return s == null ? null : new String(s.getBytes(charset), charset);
	}

	/**
	 * The bytes received from a terminal as text.
	 */
	public static String toString(byte[] data, int offset, int length) throws UnsupportedEncodingException {
		// Every byte maps to one character, so the text has exactly length characters.
		return new String(data, offset, length, CHARSET_NAME);
	}
}
