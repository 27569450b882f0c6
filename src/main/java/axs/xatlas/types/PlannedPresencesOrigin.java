package axs.xatlas.types;

/**
 * Where a planned presence comes from.
 */
public enum PlannedPresencesOrigin {
	/**
	 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
	 * values.
	 */
	MANUAL,
	IMPORT,
	RESERVATION,
	WEB_SERVICE
}
