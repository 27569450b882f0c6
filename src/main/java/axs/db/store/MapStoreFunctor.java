package axs.db.store;

import java.util.Map;
import java.util.Set;

/**
 * Function run on the entries (key to NonPersistentState) of a MapStore under its lock
 * (MapStore.applyFunctor).
 */
public interface MapStoreFunctor<R, K, V> {

	/**
	 * Runs while the store lock is held; its result goes back to the caller of applyFunctor.
	 */
	R function(MapStore<K, V> store, Set<Map.Entry<K, V>> entries);
}
