/*
 * Holds the supertraxlite.properties settings behind one cached instance; getInstance hands the
 * cache and class name to the base helper and stores its result.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from supertraxlite.properties.
 */
public class SuperTraxLiteProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public SuperTraxLiteProperties() {
		super("supertraxlite.properties", false, false);
	}

	/**
	 * Synchronized so concurrent callers do not race on the cached field.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, SuperTraxLiteProperties.class.getName());
	}
}
