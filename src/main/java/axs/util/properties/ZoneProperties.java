/*
 * Gives a shared property set backed by zone.properties and keeps it in a static field.
 */
package axs.util.properties;

public class ZoneProperties extends Properties {
	private static final long	serialVersionUID	= 7633735638498887428L;
	private static Properties instance= null;
	
	public ZoneProperties() {
		super("zone.properties");
	}
	
	public static synchronized Properties getInstance() {
		// Stores the helper's result in instance, so each later call hands the stored object back
		// to it.
		return (instance= getInstance(instance, ZoneProperties.class.getName()));
	}
}
