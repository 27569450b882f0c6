package axs.field.bridge.tmc;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a packed table file as text: every record of len bytes (the packed length, as in the
 * file name) is turned back with {@link TraxUtils#bcdToAscii(byte[])} and ends with a line feed.
 * A short last record is unpacked as it is.
 */
public class UnpackInputStream extends FilterInputStream {

	private final int len;
	private byte[] line = new byte[0];
	private int pos;

	public UnpackInputStream(InputStream in, int len) {
		super(in);
		// A length below 1 becomes 1, so fill always reads at least a byte.
		this.len = Math.max(1, len);
	}

	private boolean fill() throws IOException {
		byte[] record = new byte[len];
		int n = 0;
		// Loops because read may return fewer bytes than asked before the end of the stream.
		while (n < len) {
			int r = in.read(record, n, len - n);
			if (r < 0)
				break;
			n += r;
		}
		// Nothing read means the end of the stream.
		if (n <= 0)
			return false;
		if (n < len)
			TraxUtils.pad(record, n);
		// ISO-8859-1 turns each character into exactly one byte.
		line = (TraxUtils.bcdToAscii(record) + "\n").getBytes("ISO-8859-1");
		pos = 0;
		return true;
	}

	@Override
	public int read() throws IOException {
		if (pos >= line.length && !fill())
			return -1;
		return line[pos++] & 0xFF;
	}

	@Override
	public int read(byte[] b, int off, int n) throws IOException {
		if (n <= 0)
			return 0;
		// -1 only when the current line is used up and no record is left.
		if (pos >= line.length && !fill())
			return -1;
		int c = Math.min(n, line.length - pos);
		System.arraycopy(line, pos, b, off, c);
		pos += c;
		return c;
	}

	@Override
	public long skip(long n) throws IOException {
		long s = 0;
		// Skips byte by byte through read, so skipped records are still unpacked and counted as
		// text.
		while (s < n && read() >= 0)
			s++;
		return s;
	}

	@Override
	public int available() {
		// Counts only what is left of the current line; 0 does not mean the end of the stream.
		return line.length - pos;
	}

	@Override
	public boolean markSupported() {
		return false;
	}
}
