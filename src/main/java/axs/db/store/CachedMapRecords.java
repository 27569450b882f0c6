/*
 * Fills the record cache of CachedRecords with the list SelectPerformer returns for the given tag,
 * table code and filter, instead of loading every key.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;
import axs.db.util.SelectPerformer;
import axs.util.logger.Logger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;

public class CachedMapRecords extends CachedRecords {

	public CachedMapRecords(String tag, int table, MapRecordFilter filter) {
		this(tag, table, null, filter);
	}

	public CachedMapRecords(String tag, int table, Comparator c, MapRecordFilter filter) {
		super(table,c);
		cacheFilter = filter;
		this.tag = tag;
	}

	protected MapRecordFilter getCacheFilter() {
		return cacheFilter;
	}

	protected void updateCache(RemoteStore store) throws RemoteException {
		try {
			// Records are stored in list order; CachedRecords then sorts them if it has a
			// comparator, and any failure becomes a RemoteException.
			ArrayList l = SelectPerformer.select(tag,store.getTableCode(), getCacheFilter());
			newCache(l.size());
			for(int i = 0; i<l.size();++i) {
				setRecord(i, (Record)l.get(i));
			}
		} catch(Throwable t) {
			throw Logger.getRemoteException(t);
		}
	}

	private final MapRecordFilter cacheFilter;
	private final String tag;
}
