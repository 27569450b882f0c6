package axs.field.bridge;

/**
 * Gives the text shown for a transaction result.
 */
public interface AlarmsTranslator {

	/**
	 * May give null; BridgeTextLayout then shows an empty result text.
	 */
	String getAlarmText(short result);
}
