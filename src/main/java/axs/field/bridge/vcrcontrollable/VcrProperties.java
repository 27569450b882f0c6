/*
 * Gives shared access to the settings read from vcr.properties.
 */
package axs.field.bridge.vcrcontrollable;

import axs.util.properties.Properties;

/**
 * Settings read from vcr.properties.
 */
public class VcrProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public VcrProperties() {
		super("vcr.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		// Stores what the inherited getInstance returns for the held instance and this class name,
		// and hands it back on every later call.
		return instance = getInstance(instance, VcrProperties.class.getName());
	}
}
