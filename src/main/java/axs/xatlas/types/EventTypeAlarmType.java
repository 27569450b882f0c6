package axs.xatlas.types;

/**
 * When an event type raises an alarm: on emission only, on emission and return, or never.
 */
public enum EventTypeAlarmType {
	/**
	 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
	 * values.
	 */
	EMISSION,
	EMISSION_AND_RETURN,
	NONE
}
