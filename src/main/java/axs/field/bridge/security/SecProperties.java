/*
 * Gives shared access to the settings read from sec.properties through one Properties object held
 * in a static field.
 */
package axs.field.bridge.security;

import axs.util.properties.Properties;

/**
 * Settings read from sec.properties.
 */
public class SecProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public SecProperties() {
		super("sec.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		// The result is stored back in the field, so each later call passes the held instance in;
		// the method is synchronized.
		return instance = getInstance(instance, SecProperties.class.getName());
	}
}
