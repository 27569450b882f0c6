/*
 * One shared settings object for the Ft terminals, loaded from ft.properties.
 */
package axs.field.bridge.chorus;

import axs.util.properties.Properties;

/**
 * Settings of the Ft terminals, read from ft.properties.
 */
public class FtProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public FtProperties() {
		super("ft.properties", false, false);
	}

	/**
	 * Synchronized on the class; the static field keeps whatever the inherited lookup returns for
	 * this class name.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, FtProperties.class.getName());
	}
}
