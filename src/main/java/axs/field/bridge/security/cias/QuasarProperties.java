/*
 * Gives one shared settings object for the Quasar panel, which getInstance gets from the base
 * class's getInstance and keeps for the next call.
 */
package axs.field.bridge.security.cias;

import axs.util.properties.Properties;

/**
 * Settings read from quasar.properties.
 */
public class QuasarProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public QuasarProperties() {
		super("quasar.properties", false, false);
	}

	/**
	 * Synchronized, so calls read and replace the shared instance one at a time.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, QuasarProperties.class.getName());
	}
}
