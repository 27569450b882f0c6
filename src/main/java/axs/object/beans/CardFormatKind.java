package axs.object.beans;

/**
 * How an IsoTech device reads a card format.
 */
public enum CardFormatKind {
	/**
	 * Declaration order fixes ordinal(); reordering or inserting constants changes the ordinals of
	 * the ones after.
	 */
	MAGNETIC,
	PROXIMITY,
	WIEGAND,
	BARCODE
}
