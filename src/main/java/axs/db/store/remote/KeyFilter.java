package axs.db.store.remote;

import java.io.Serializable;

/**
 * Selects the keys of a store (RemoteStore.getKeys); sent to remote stores, so it is
 * Serializable.
 */
public interface KeyFilter extends Serializable {

	/**
	 * Returns true to take key. The filter runs in the store's process, so any state it keeps
	 * there is not seen by the caller.
	 */
	boolean filter(Object key);
}
