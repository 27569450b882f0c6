package axs.util.properties;

/**
 * Settings of the programs, read from "system.properties" and kept as one shared instance.
 */
public class SystemProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public SystemProperties() {
		super("system.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized on the class, so the field is read and assigned under one lock.
		return (instance = getInstance(instance, SystemProperties.class.getName()));
	}
}
