package axs.db.util;

/**
 * Tells which bytes DataPrinter writes as hex codes instead of characters.
 */
public interface ByteFilter {

	/**
	 * @return true when b is not to be printed as a character
	 */
	boolean filter(byte b);
}
