package axs.util.properties;

/**
 * Something that has its own settings.
 */
public interface IPropertiesGetter {

	/**
	 * May be null, meaning no settings of its own.
	 */
	IObfuscatedProperties props();
}
