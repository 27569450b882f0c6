package axs.xatlas.types;

/**
 * Whether a station prints cards, and with which printer.
 */
public enum CardPrinterPolicy {
	/**
	 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
	 * values.
	 */
	NOT_ENABLED,
	LOCAL_PRINTER,
	SHARED_PRINTER
}
