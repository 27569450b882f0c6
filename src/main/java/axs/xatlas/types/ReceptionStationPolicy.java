package axs.xatlas.types;

/**
 * Whether a station works as a reception, and how.
 */
public enum ReceptionStationPolicy {
	/**
	 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
	 * values.
	 */
	NOT_ENABLED,
	ENABLED,
	ONLY_RESERVATIONS
}
