package axs.field.bridge.tmc.connector.utils.vb;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Text files as the terminals keep them: lines ended by CR LF, in the terminal's charset.
 */
public final class FileSystem {

	private static final String CRLF = "\r\n";

	private FileSystem() {
	}

	/**
	 * @param charset null or empty for ISO-8859-1
	 */
	public static byte[] toTextFile(final List<String> lines, final String charset) throws UnsupportedEncodingException {
		final StringBuilder b = new StringBuilder();
		for (final String line : lines) {
			// Every line, the last one too, ends with CR LF, so an empty list gives no bytes.
			b.append(line).append(CRLF);
		}
		// An unknown charset name throws UnsupportedEncodingException.
		return b.toString().getBytes(charset == null || charset.isEmpty() ? "ISO-8859-1" : charset);
	}
}
