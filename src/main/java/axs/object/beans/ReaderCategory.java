package axs.object.beans;

/**
 * Categories of card readers: how a reader delivers the card it reads.
 */
public final class ReaderCategory {

	public static final byte MAGNETIC = 0;
	public static final byte PROXIMITY = 1;
	public static final byte WIEGAND = 2;
	public static final byte BARCODE = 3;
	/**
	 * Codes run 0 to 4 and index STRINGS; a new code needs its name at the same index.
	 */
	public static final byte BIOMETRIC = 4;

	/** Names of the categories, by code. */
	public static final String[] STRINGS = { "MAGNETIC", "PROXIMITY", "WIEGAND", "BARCODE", "BIOMETRIC" };

	private ReaderCategory() {
	}
}
