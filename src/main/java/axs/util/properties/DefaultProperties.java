package axs.util.properties;

/**
 * Settings kept in memory, for objects that were given none.
 */
public class DefaultProperties extends Properties {

	private static final long serialVersionUID = 1L;

	public DefaultProperties() {
		super();
	}

	/**
	 * The given settings, or new in-memory ones when null.
	 */
	public static IObfuscatedProperties orDefault(IObfuscatedProperties props) {
		// Each call with null makes a new empty store, so changes made to it are not shared.
		return props != null ? props : new DefaultProperties();
	}

	/**
	 * The settings of the getter, or new in-memory ones when it has none.
	 */
	public static IObfuscatedProperties orDefault(IPropertiesGetter getter) {
		// A null getter is treated like a getter without settings.
		return orDefault(getter == null ? null : getter.props());
	}
}
