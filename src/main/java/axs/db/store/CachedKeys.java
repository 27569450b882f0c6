/*
 * Caches the key set of one table as an array, fetching the keys again only when the table's
 * modification time, reset time or version has changed since the last fetch.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;

import java.rmi.RemoteException;

public class CachedKeys extends CachedData {

	public CachedKeys(int table) {
		super(table);
	}


	public Object[] getKeys() throws RemoteException {
		synchronized (getLock()) {
			if (isDataChanged()) {
				final RemoteStore store = Database.get().getTable(getTable());
				final int v = getStoreVersion(store);
				final long m = store.lastModified();
				final long r = store.lastReset();
				cache = store.getKeys().toArray();
				update(m, r, v);
			}
			return cache;
		}
	}

	private Object cache[];
}
