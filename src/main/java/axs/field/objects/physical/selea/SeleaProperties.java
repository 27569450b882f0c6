package axs.field.objects.physical.selea;

import axs.util.properties.Properties;

/**
 * Settings of the Selea plate readers, read from "selea.properties" and shared through one lazily
 * created instance.
 */
public class SeleaProperties extends Properties {

	private static final long serialVersionUID = -3310472254905167817L;
	private static Properties instance = null;

	public SeleaProperties() {
		super("selea.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized, and the result is stored back, so later calls pass the instance already
		// created.
		return instance = getInstance(instance, SeleaProperties.class.getName());
	}
}
