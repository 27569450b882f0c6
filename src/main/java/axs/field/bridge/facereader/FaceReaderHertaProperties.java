/*
 * Holds the settings read from faceReaderHerta.properties as one shared instance; the synchronized
 * getInstance passes the current instance to the inherited factory and stores what it returns.
 */
package axs.field.bridge.facereader;

import axs.util.properties.Properties;

public class FaceReaderHertaProperties extends Properties {

	private static final long serialVersionUID = 1138495586572162942L;
	
	private static Properties instance = null;

	public FaceReaderHertaProperties() {
		super("faceReaderHerta.properties");
	}

	public static synchronized Properties getInstance() {
		instance = getInstance(instance, FaceReaderHertaProperties.class.getName());
		return instance;
	}
}
