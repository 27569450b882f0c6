package axs.util.properties;

/**
 * Enquiry settings, read from "enquiry.properties" and kept as one shared instance.
 */
public class EnquiryProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public EnquiryProperties() {
		super("enquiry.properties");
	}

	/**
	 * Class-wide lock, so at most one instance is made even when threads race on the first call.
	 */
	public static synchronized Properties getInstance() {
		// The class is made by reflection, so it needs a constructor without arguments.
		return (instance = getInstance(instance, EnquiryProperties.class.getName()));
	}
}
