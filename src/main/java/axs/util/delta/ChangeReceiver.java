package axs.util.delta;

/**
 * Takes changes of a keyed collection: values added or updated, keys deleted, or everything
 * deleted.
 */
public interface ChangeReceiver<K, V> {

	void insertOrUpdate(K key, V value);

	void delete(K key);

	void deleteAll();

	/** Applies all the changes of the source. */
	void takeFrom(ChangeSource<? extends K, ? extends V> source);
}
