/*
 * Settings from facerecognitionServer.properties; the synchronized getInstance passes the stored
 * instance and this class name to the inherited helper and stores the result back.
 */
package axs.field.facerecognitionserver;

import axs.util.properties.Properties;

public class FaceRecognitionServerProperties extends Properties {

	private static final long serialVersionUID = 7140294475891309737L;
	private static Properties instance = null;

	public FaceRecognitionServerProperties() {
		super("facerecognitionServer.properties");

	}

	public synchronized static Properties getInstance() {
		return 
				instance=getInstance(instance, FaceRecognitionServerProperties.class.getName());
	}

}
