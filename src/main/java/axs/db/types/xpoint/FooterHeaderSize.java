package axs.db.types.xpoint;

/**
 * Height of the header and footer bars of an Xpoint terminal.
 */
public enum FooterHeaderSize {

	/** The standard bars. */
	NORMAL,

	/** Thinner bars, leaving more room to the central area. */
	SMALL
}
