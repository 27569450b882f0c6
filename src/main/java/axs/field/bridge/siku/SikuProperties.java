/*
 * Keeps one static Properties holder for the Siku settings, which getInstance fills and returns.
 */
package axs.field.bridge.siku;

import axs.util.properties.Properties;

/**
 * Settings read from siku.properties.
 */
public class SikuProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public SikuProperties() {
		super("siku.properties", false, false);
	}

	/**
	 * Synchronized on the class, so the read and the store of instance do not interleave between
	 * callers.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, SikuProperties.class.getName());
	}
}
