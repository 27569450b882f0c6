package axs.field.bridge.tmc.configuration;

/**
 * A text file held as bytes (ISO-8859-1); lines end with LF, CR LF or CR.
 */
public class TraxTextFile implements ITraxTextFile {

	private final byte[] data;
	private int pos;

	public TraxTextFile(byte[] data) {
		this.data = data == null ? new byte[0] : data;
	}

	public void reset() {
		pos = 0;
	}

	public boolean hasMoreTokens() {
		return pos < data.length;
	}

	public String nextToken() {
		int start = pos;
		while (pos < data.length && data[pos] != '\n' && data[pos] != '\r')
			pos++;
		String line = new String(data, start, pos - start, java.nio.charset.StandardCharsets.ISO_8859_1);
		// A CR LF pair counts as one line break. For example, "A\r\nB" gives "A" and "B", "A\n\nB"
		// gives "A", "" and "B", and "A\n" gives only "A".
		if (pos < data.length && data[pos] == '\r')
			pos++;
		if (pos < data.length && data[pos] == '\n')
			pos++;
		return line;
	}
}
