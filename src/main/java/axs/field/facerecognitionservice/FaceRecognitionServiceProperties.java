/*
 * Settings from facerecognitionService.properties; the synchronized getInstance passes the stored
 * instance and this class name to the inherited helper and stores the result back.
 */
package axs.field.facerecognitionservice;

import axs.util.properties.Properties;

public class FaceRecognitionServiceProperties extends Properties {

	private static final long serialVersionUID = 7140294475891309737L;
	private static Properties instance = null;

	public FaceRecognitionServiceProperties() {
		super("facerecognitionService.properties");

	}

	public synchronized static Properties getInstance() {
		return 
				instance=getInstance(instance, FaceRecognitionServiceProperties.class.getName());
	}

}
