/*
 * Holds the x3.properties settings behind one cached instance; getInstance hands the cache and
 * class name to the base helper, under the class lock.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from x3.properties.
 */
public class X3Properties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public X3Properties() {
		super("x3.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, X3Properties.class.getName());
	}
}
