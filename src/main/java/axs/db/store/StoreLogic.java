package axs.db.store;

/**
 * Logic run on a store under its lock (Store.applyLogic).
 *
 * @param <R> result type
 * @param <I> input type
 */
public interface StoreLogic<R, I> {

	/**
	 * Runs while the store lock is held; the result goes back to the caller of applyLogic.
	 */
	R applyLogic(Store store, I input);
}
