/*
 * Holds one shared properties object loaded from faceReaderRankOne.properties; the synchronized
 * getInstance passes the current instance and class name to the inherited getInstance and stores
 * the result.
 */
package axs.field.bridge.facereader;

import axs.util.properties.Properties;

public class FaceReaderRankOneProperties
	extends
	Properties {

	private static final long serialVersionUID = -6662431361773840900L;

	private static Properties instance = null;

	public FaceReaderRankOneProperties() {
		super("faceReaderRankOne.properties");

	}

	public synchronized static Properties getInstance() {
		instance =
				getInstance(instance, FaceReaderRankOneProperties.class.getName());
		return instance;
	}
}
