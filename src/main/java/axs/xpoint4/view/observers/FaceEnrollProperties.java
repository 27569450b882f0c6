/*
 * Holds the face-enroll settings read from faceEnrollProperties.properties, with a shared instance
 * from getInstance; the observer reads its timeout from it.
 */
package axs.xpoint4.view.observers;

import axs.util.properties.Properties;

public class FaceEnrollProperties extends Properties {
	private static final long serialVersionUID = 6016473914957668083L;
	private static Properties instance = null;

	public FaceEnrollProperties() {
		super("faceEnrollProperties.properties");
	}

	/**
	 * Returns instance of this class.
	 * 
	 * @return instance of FaceEnrollProperties
	 */
	public static synchronized Properties getInstance() {
		instance = getInstance(instance, FaceEnrollProperties.class
				.getName());
		return instance;
	}
}
