/*
 * One shared settings object for the Chorus terminals, loaded from chorus.properties.
 */
package axs.field.bridge.chorus;

import axs.util.properties.Properties;

/**
 * Settings of the Chorus terminals, read from chorus.properties.
 */
public class ChorusProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public ChorusProperties() {
		super("chorus.properties", false, false);
	}

	/**
	 * Synchronized on the class; the static field keeps whatever the inherited lookup returns for
	 * this class name.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, ChorusProperties.class.getName());
	}
}
