package axs.field.bridge.isotech.test;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns hex text (two digits a byte; blanks and line breaks between bytes are ignored) into its
 * bytes and writes them to a file.
 */
public class HexSave {

	private HexSave() {
	}

	/**
	 * @return the bytes written to fileName.
	 * @throws IOException on an odd number of digits, a non hex digit or a write failure.
	 */
	public static byte[] save(String hex, String fileName) throws IOException {
		byte[] bytes = toBytes(hex);
		// An existing file is overwritten.
		OutputStream out = new FileOutputStream(fileName);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
		return bytes;
	}

	private static byte[] toBytes(String hex) throws IOException {
		StringBuilder digits = new StringBuilder();
		for (int i = 0; i < hex.length(); i++) {
			char c = hex.charAt(i);
			// Every blank is dropped, even one inside a byte, so "A B" gives 0xAB.
			if (!Character.isWhitespace(c)) {
				digits.append(c);
			}
		}
		// Digits are counted after the blanks are removed.
		if (digits.length() % 2 != 0) {
			throw new IOException("Odd number of hex digits: " + digits.length());
		}
		byte[] bytes = new byte[digits.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(digits.charAt(2 * i), 16);
			int lo = Character.digit(digits.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				// The position counts digits only, without blanks.
				throw new IOException("Not a hex digit at " + (2 * i) + ": " + digits.substring(2 * i, 2 * i + 2));
			}
			// For example, "1f" gives hi 1, lo 15, which is 0x1F.
			bytes[i] = (byte) ((hi << 4) | lo);
		}
		return bytes;
	}
}
