package axs.util.properties;

/**
 * Settings that also hold values stored in hidden form; they are handed back as stored.
 */
public interface IObfuscatedProperties extends IProperties {

	/**
	 * Returns the value as stored, without revealing it.
	 */
	String getObfuscated(String name, String defaultValue);

	int getObfuscated(String name, int defaultValue);

	void putObfuscated(String name, String value);

	void putObfuscated(String name, int value);

	boolean containsObfuscated(String name);
}
