/*
 * Holds the xio.properties settings behind one cached instance; getInstance hands the cache and
 * class name to the base helper, under the class lock.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

/**
 * Settings read from xio.properties.
 */
public class XioProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public XioProperties() {
		super("xio.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, XioProperties.class.getName());
	}
}
