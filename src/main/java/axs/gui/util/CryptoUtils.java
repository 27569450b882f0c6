package axs.gui.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The stored form of the secrets kept in the settings (such as card keys): the text itself, as
 * its UTF-8 bytes; the settings keep those bytes as Base64 text.
 */
public final class CryptoUtils {

	private CryptoUtils() {
	}

	/** the stored form of the text: its bytes */
	public static byte[] encrypt(String text) {
		// Both directions use UTF-8, so decrypt(encrypt(s)) gives back s. A null text throws
		// NullPointerException.
		return text.getBytes(StandardCharsets.UTF_8);
	}

	/** the text back from its stored form */
	public static String decrypt(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	public static String toBase64String(byte[] data) {
		// This uses the standard Base64 alphabet with padding and no line breaks.
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] toBase64ByteArray(String text) {
		// Text that is not valid Base64 throws IllegalArgumentException.
		return Base64.getDecoder().decode(text);
	}
}
