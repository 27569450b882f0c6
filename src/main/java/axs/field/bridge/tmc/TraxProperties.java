/*
 * Exposes trax.properties through one static instance; getInstance, synchronized on the class,
 * passes it with this class name to the inherited lookup and stores the result.
 */
package axs.field.bridge.tmc;

import axs.util.properties.Properties;

/**
 * Settings read from trax.properties.
 */
public class TraxProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public TraxProperties() {
		super("trax.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, TraxProperties.class.getName());
	}
}
