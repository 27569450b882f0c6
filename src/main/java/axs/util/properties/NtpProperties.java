package axs.util.properties;

/**
 * Time server settings, read from "ntp.properties" and kept as one shared instance.
 */
public class NtpProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public NtpProperties() {
		super("ntp.properties");
	}

	public static synchronized Properties getInstance() {
		return (instance = getInstance(instance, NtpProperties.class.getName()));
	}
}
