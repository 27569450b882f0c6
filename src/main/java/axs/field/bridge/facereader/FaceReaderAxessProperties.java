package axs.field.bridge.facereader;

import axs.util.properties.Properties;

public class FaceReaderAxessProperties extends Properties {
	private static final long serialVersionUID = -9125291430830552893L;

	/**
	 * The singular instance.
	 */
	private static Properties instance = null;

	/**
	 * Instantiates a new properties.
	 */
	public FaceReaderAxessProperties() {
		super("faceReaderAxess.properties");

	}

	/**
	 * Gets the single instance of Properties.
	 *
	 * @return single instance of Properties
	 */
	public static synchronized Properties getInstance() {

		// Creates the instance on first use and reuses it after that. Synchronized so concurrent
		// callers share one instance.
		return instance = Properties.getInstance(instance, FaceReaderAxessProperties.class.getName());

	}

}
