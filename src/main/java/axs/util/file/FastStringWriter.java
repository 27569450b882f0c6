package axs.util.file;

import java.io.Writer;

/**
 * A writer into an unsynchronized text buffer.
 */
public class FastStringWriter extends Writer {

	private final java.lang.StringBuilder sb = new java.lang.StringBuilder();

	@Override
	public void write(char[] cbuf, int off, int len) {
		sb.append(cbuf, off, len);
	}

	@Override
	public void write(String s) {
		sb.append(s);
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() {
	}

	public String getString() {
		return sb.toString();
	}
}
