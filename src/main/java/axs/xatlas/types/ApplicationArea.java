package axs.xatlas.types;

/**
 * Area of the client applications a right belongs to.
 */
public enum ApplicationArea {
	/**
	 * The constants are listed alphabetically, and values() returns them in this order.
	 */
	ALARMS,
	ANALYSIS,
	BADGE_PRINT,
	PRESENCES,
	RECEPTION,
	RULES,
	SYNOPTICS,
	SYSTEM,
	USER_DATA,
	WORKED_HOURS
}
