package axs.util.collection;

/**
 * Values by key, of a bounded number.
 */
public interface LimitedMap {

	Object get(Object key);

	/**
	 * Returns the value the key held before, or null.
	 */
	Object put(Object key, Object value);
}
