package axs.db.store;

/**
 * Told of the errors met by a store.
 */
public interface ThrowableListener {

	void onThrowable(Throwable t);
}
