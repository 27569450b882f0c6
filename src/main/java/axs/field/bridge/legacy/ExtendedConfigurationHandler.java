package axs.field.bridge.legacy;

/**
 * A configuration handler that also follows the tables of the device.
 */
public interface ExtendedConfigurationHandler extends ConfigurationHandler {

	/**
	 * @return true when the data sent to the device changed and must be sent again
	 */
	boolean needSynchro();

	/**
	 * Sends the language table of the device's displays.
	 */
	void sendLanguageTable();
}
