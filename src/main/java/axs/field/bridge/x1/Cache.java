package axs.field.bridge.x1;

import java.util.Map;
import java.util.Set;

/**
 * Values kept for a terminal between runs, by key.
 */
public interface Cache {

	boolean contains(String key);

	void put(String key, String value);

	/**
	 * @return the value, defval when not kept
	 */
	String get(String key, String defval);

	/**
	 * @return the value removed, null when none
	 */
	Object remove(String key);

	/**
	 * The entries are raw; ArrayCache gives String keys and values.
	 */
	Set<Map.Entry> entrySet();

	/**
	 * @return when the values last changed, in ms
	 */
	long lastModified();
}
