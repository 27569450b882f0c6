/*
 * Holds the x7.properties settings behind one cached instance; getInstance hands the cache and
 * class name to the base helper, under the class lock.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from x7.properties.
 */
public class X7Properties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public X7Properties() {
		super("x7.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, X7Properties.class.getName());
	}
}
