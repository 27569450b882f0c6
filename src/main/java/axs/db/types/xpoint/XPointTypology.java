package axs.db.types.xpoint;

/**
 * Kinds of Xpoint terminal layout.
 */
public enum XPointTypology {

	/** The layout whose settings are an XPointConfig. */
	CLASSIC,

	/** The layout described by its own menu items. */
	ADVANCED
}
