package axs.util.properties;

/**
 * A store of typed settings that can also be written.
 */
public interface IProperties extends IGetter {

	void put(String name, String value);

	void put(String name, int value);

	void put(String name, long value);

	void put(String name, boolean value);

	void put(String name, double value);

	/** Removes the key; true when it was there. */
	boolean removeKey(String name);

	/** The value, but never less than the default. */
	int max(String name, int defaultValue);

	/** The value (or the default when absent) kept within min and max. */
	int constraint(String name, int defaultValue, int min, int max);

	/** When the store last changed. */
	long lastModified();
}
