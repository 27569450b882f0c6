package axs.field.bridge.tmc.configuration;

/**
 * A text file sent to a terminal, read line by line.
 */
public interface ITraxTextFile {

	/** Restarts reading from the first line. */
	void reset();

	/**
	 * True while nextToken has a line to give.
	 */
	boolean hasMoreTokens();

	/** The next line, without its line terminator. */
	String nextToken();
}
