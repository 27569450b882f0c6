package axs.field.bridge.onvif;

import axs.util.properties.Properties;

/**
 * Settings read from onvifconverter.properties.
 */
public class OnvifConverterProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public OnvifConverterProperties() {
		super("onvifconverter.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, OnvifConverterProperties.class.getName());
	}

	/**
	 * Drops the settings read, so the next use reads the file again.
	 */
	public synchronized static void clearAll() {
		// The next getInstance builds a new instance, while callers holding the old one keep its
		// values.
		instance = null;
	}
}
