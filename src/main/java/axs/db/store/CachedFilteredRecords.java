/*
 * Caches the result of running a MapRecordFilter over one map table, selecting again only when the
 * table's markers show a change.
 */
package axs.db.store;

import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Identifiable;

import java.rmi.RemoteException;

public class CachedFilteredRecords extends CachedData {

	public CachedFilteredRecords(int table, MapRecordFilter filter) {
		super(table);
		this.filter = filter;
	}

	/*
	 * filtering method
	 */
	public MapRecord[] getRecords() throws RemoteException {
		synchronized (getLock()) {
			if (isDataChanged()) {
				// Markers are read before the select, so a change made during it is still seen on
				// the next call.
				final RemoteMapStore map = (RemoteMapStore) Database.get().getTable(getTable());
				final int v = getStoreVersion(map);
				final long m = map.lastModified();
				final long r = map.lastReset();
				cache = MapStore.getArray(map.select(filter));
				update(m, r, v);
			}
			return cache;
		}
	}

	public final int[] getIds() {
		try {
			final MapRecord v[] = getRecords();
			if (v != null && v.length > 0) {
				final int ids[] = new int[v.length];
				for (int i = 0; i < ids.length; ++i) {
					ids[i] = ((Identifiable) v[i]).getId();
				}
				return ids;
			}
		} catch (final Throwable t) {
			t.printStackTrace();
		}
		// Errors, including elements that are not Identifiable, are printed and give the shared
		// empty array, as does an empty result.
		return NO_IDS;
	}

	public static final int[] NO_IDS = new int[0];
	
	private MapRecord[] cache;
	private MapRecordFilter filter;
}
