/*
 * Holds the zta5k.properties settings behind one cached instance; getInstance hands the cache and
 * class name to the base helper, under the class lock.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from zta5k.properties.
 */
public class Zta5KProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public Zta5KProperties() {
		super("zta5k.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, Zta5KProperties.class.getName());
	}
}
