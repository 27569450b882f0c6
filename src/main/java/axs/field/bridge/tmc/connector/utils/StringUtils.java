package axs.field.bridge.tmc.connector.utils;

/**
 * Character helpers of the string streams.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * True when the character is one of the bytes.
	 */
	public static boolean match(byte[] set, char c) {
		for (byte b : set) {
			// The mask reads the byte unsigned, so bytes 0x80..0xFF match chars 128..255.
			if ((char) (b & 0xff) == c) {
				return true;
			}
		}
		return false;
	}
}
