package axs.util.file;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the bytes of a text (UTF-8).
 */
public class StringInputStream extends ByteArrayInputStream {

	public StringInputStream(String text) {
		// A null text gives an empty stream instead of failing.
		super(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
	}
}
