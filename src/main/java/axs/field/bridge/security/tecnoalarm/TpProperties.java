/*
 * Keeps one static Properties holder for the Tecnoalarm settings, which getInstance fills and
 * returns.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.properties.Properties;

/**
 * Settings read from tecnoalarm.properties.
 */
public class TpProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public TpProperties() {
		super("tecnoalarm.properties", false, false);
	}

	/**
	 * Synchronized on the class, so the read and the store of instance do not interleave between
	 * callers.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, TpProperties.class.getName());
	}
}
