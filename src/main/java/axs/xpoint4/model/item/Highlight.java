package axs.xpoint4.model.item;

/**
 * How a menu item stands out: as usual, chosen (selected), or not usable now (disabled).
 */
public enum Highlight
{
	/**
	 * The order of the constants sets their ordinal and compareTo, so reordering changes both.
	 */
	NORMAL, SELECTED, DISABLED
}
