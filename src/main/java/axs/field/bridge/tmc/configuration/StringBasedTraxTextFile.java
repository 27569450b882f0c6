/*
 * Serves a fixed array of lines as tokens in order, starting again at the first after reset.
 */
package axs.field.bridge.tmc.configuration;

/**
 * A text file held as its lines.
 */
public class StringBasedTraxTextFile implements ITraxTextFile {

	private final String[] lines;
	private int index;

	public StringBasedTraxTextFile(String[] lines) {
		this.lines = lines == null ? new String[0] : lines;
	}

	@Override
	public void reset() {
		index = 0;
	}

	@Override
	public boolean hasMoreTokens() {
		return index < lines.length;
	}

	@Override
	public String nextToken() {
		// Precondition: hasMoreTokens is true, else the array index throws.
		return lines[index++];
	}
}
