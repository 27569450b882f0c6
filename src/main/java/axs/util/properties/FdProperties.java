package axs.util.properties;

/**
 * Field device settings, read from "fd.properties" and kept as one shared instance.
 */
public class FdProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public FdProperties() {
		super("fd.properties");
	}

	public static synchronized Properties getInstance() {
		return (instance = getInstance(instance, FdProperties.class.getName()));
	}
}
