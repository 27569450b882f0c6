package axs.util.file;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects the bytes written and gives them back as text (UTF-8).
 */
public class StringOutputStream extends ByteArrayOutputStream {

	public synchronized String getString() {
		// A multi-byte character cut at the end decodes as a replacement character.
		return new String(toByteArray(), StandardCharsets.UTF_8);
	}
}
