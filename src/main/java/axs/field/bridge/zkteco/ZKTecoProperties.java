/*
 * Gives access to one shared instance of the settings loaded from "zkteco.properties".
 */
package axs.field.bridge.zkteco;

import axs.util.properties.Properties;

public class ZKTecoProperties extends Properties {

	private static final long serialVersionUID = 5089062449709301626L;

	private static Properties instance = null;

	public ZKTecoProperties() {
		super("zkteco.properties", false, false);
	}

	/**
	 * Synchronized so concurrent first calls are serialized, and the result is stored back in
	 * instance for reuse.
	 */
	public synchronized static Properties getInstance() {
		return instance = getInstance(instance, ZKTecoProperties.class.getName());
	}

}
