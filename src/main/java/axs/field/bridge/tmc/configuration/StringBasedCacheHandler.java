package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Keeps in the terminal's cache a file sent as lines, once the terminal holds it.
 */
public class StringBasedCacheHandler {

	private final String[] lines;

	public StringBasedCacheHandler(String[] lines) {
		// Null lines are kept as a file with no lines.
		this.lines = lines == null ? new String[0] : lines;
	}

	/**
	 * Records that the terminal holds the file with these lines.
	 */
	public void save(Trax trax, String name, long version, int type) {
		trax.getCache().putFile(name, lines, version, type);
	}
}
