/*
 * Holds the zta5.properties settings behind one cached instance; getInstance hands the cache and
 * class name to the base helper, under the class lock.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from zta5.properties.
 */
public class Zta5Properties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public Zta5Properties() {
		super("zta5.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, Zta5Properties.class.getName());
	}
}
