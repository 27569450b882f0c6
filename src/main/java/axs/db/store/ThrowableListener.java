package axs.db.store;

/**
 * Told of the errors met by a store.
 */
public interface ThrowableListener {

	/**
	 * When true, the errors of the triggers of a store are logged and trapped, so that they never
	 * stop the store.
	 */
	boolean SAND_BOX_TRAP_ENABLED = true;

	/**
	 * Called for each error of the store. ThrowableListenerList traps anything a listener throws.
	 */
	void onThrowable(Throwable t);
}
