package axs.db.store;

import java.util.Set;

/**
 * Function run on the entries (key to NonPersistentState) of a MapStore under its lock
 * (MapStore.applyFunctor).
 */
public interface MapStoreFunctor {

	Object function(MapStore store, Set entries);
}
