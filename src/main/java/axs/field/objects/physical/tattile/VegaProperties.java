package axs.field.objects.physical.tattile;

import axs.util.properties.Properties;

/**
 * Settings of the Vega plate readers, read from "vega.properties" and shared through one lazily
 * created instance.
 */
public class VegaProperties extends Properties {

	private static final long serialVersionUID = 5172098845336651403L;
	private static Properties instance = null;

	public VegaProperties() {
		super("vega.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized, and the result is stored back, so later calls pass the instance already
		// created.
		return instance = getInstance(instance, VegaProperties.class.getName());
	}
}
