/*
 * Settings of the JSON ONVIF bridge, read from jsononvif.properties and shared through one stored
 * instance.
 */
package axs.field.bridge.onvif.json;

import axs.util.properties.Properties;

/**
 * Settings read from jsononvif.properties.
 */
public class JsonOnvifProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public JsonOnvifProperties() {
		super("jsononvif.properties", false, false);
	}

	public synchronized static Properties getInstance() {
		// The stored instance goes to the inherited lookup and is replaced by what that lookup
		// returns.
		return instance = getInstance(instance, JsonOnvifProperties.class.getName());
	}
}
