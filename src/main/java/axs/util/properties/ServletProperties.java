package axs.util.properties;

/**
 * Servlet settings, read from "servlet.properties" and kept as one shared instance.
 */
public class ServletProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public ServletProperties() {
		super("servlet.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized on the class, so the field is read and assigned under one lock.
		return (instance = getInstance(instance, ServletProperties.class.getName()));
	}
}
