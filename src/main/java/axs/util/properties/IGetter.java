package axs.util.properties;

/**
 * Reads typed settings; each getter returns its default when the key is absent or its value
 * does not parse.
 */
public interface IGetter {

	String get(String name, String defaultValue);

	int get(String name, int defaultValue);

	long get(String name, long defaultValue);

	boolean get(String name, boolean defaultValue);

	double get(String name, double defaultValue);

	boolean contains(String name);
}
