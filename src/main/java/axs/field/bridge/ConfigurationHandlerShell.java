package axs.field.bridge;

import axs.field.bridge.legacy.ConfigurationHandler;

/**
 * Hands configuration requests on to the configuration handler the device gives at the time of
 * each request, which may be none.
 */
public class ConfigurationHandlerShell implements ConfigurationHandler {

	private final BaseLegacyDevice device;

	public ConfigurationHandlerShell(final BaseLegacyDevice device) {
		this.device = device;
	}

	private ConfigurationHandler handler() {
		// Asked on every call, not cached, so the device may change or drop its handler at any
		// time.
		return device.getSpecificConfigurationHandler();
	}

	/**
	 * @return true when the device has a configuration handler
	 */
	public boolean isValid() {
		return handler() != null;
	}

	/**
	 * Without a handler there is nothing to send, so the configuration counts as complete.
	 */
	@Override
	public boolean sendNextConfigurationMessage() {
		final ConfigurationHandler handler = handler();
		// Read once per call so the null check and the call use the same handler.
		return handler == null || handler.sendNextConfigurationMessage();
	}

	@Override
	public void resetConfiguration() {
		final ConfigurationHandler handler = handler();
		if (handler != null) {
			handler.resetConfiguration();
		}
	}

	@Override
	public String toString() {
		return "ConfigurationHandlerShell[" + handler() + "]";
	}
}
