package axs.db.store;

/**
 * Function run on a queue store and its sorted filter under the store lock
 * (QueueStore.applyFunctor).
 */
public interface QueueStoreFunctor {

	/**
	 * Runs under the store lock, with that store's own filter.
	 */
	Object function(QueueStore store, SortedFilter filter);
}
