package axs.util.properties;

/**
 * Xpoint settings, read from "xpoint.properties" and kept as one shared instance.
 */
public class XpointProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public XpointProperties() {
		super("xpoint.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized on the class, so the field is read and assigned under one lock.
		return (instance = getInstance(instance, XpointProperties.class.getName()));
	}
}
