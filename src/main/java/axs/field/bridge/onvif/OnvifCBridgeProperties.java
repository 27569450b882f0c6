/*
 * Keeps one shared set of settings from onvifcbridge.properties in a static field, handed out by a
 * synchronized getInstance.
 */
package axs.field.bridge.onvif;

import axs.util.properties.Properties;

/**
 * Settings read from onvifcbridge.properties.
 */
public class OnvifCBridgeProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public OnvifCBridgeProperties() {
		super("onvifcbridge.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		// Stores whatever the base lookup returns, so each later call passes the kept instance
		// back in.
		return instance = getInstance(instance, OnvifCBridgeProperties.class.getName());
	}
}
