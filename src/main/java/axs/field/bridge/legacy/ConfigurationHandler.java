package axs.field.bridge.legacy;

/**
 * Sends a device its configuration one message at a time.
 */
public interface ConfigurationHandler {

	/**
	 * Sends the next configuration message.
	 * @return true when the whole configuration has been sent
	 */
	boolean sendNextConfigurationMessage();

	/**
	 * Starts the configuration again from its first message.
	 */
	void resetConfiguration();
}
