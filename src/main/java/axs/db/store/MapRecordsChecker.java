/*
 * Adds to CachedMapRecords a second filter pass whose result is cached against the refresh count:
 * check recomputes only when getRefreshCount differs from the last value seen, and updateCache
 * resets that value so the next check always recomputes.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Uso - estendendo la checkFilter.
 */
public class MapRecordsChecker extends CachedMapRecords {
	private final MapRecordFilter checkFilter;
	private Record[] checked = empty();
	/**
	 * Integer.MIN_VALUE means no check has been computed yet.
	 */
	private int count = Integer.MIN_VALUE;

	public MapRecordsChecker(String remoteStorePath, int timeOut, Comparator comp, MapRecordFilter filter, MapRecordFilter checkFilter) {
		super(remoteStorePath, timeOut, comp, filter);
		this.checkFilter = checkFilter;
	}

	/**
	 * A null list or null filter returns the given array itself; otherwise every element is cast
	 * to MapRecord before filtering.
	 */
	public static final Record[] filter(Record[] list, MapRecordFilter filter) throws RemoteException {
		if (list == null || filter == null)
			return list;

		ArrayList<Record> filtered = new ArrayList<Record>(list.length);

		for (int i = 0; i < list.length; i++) {
			MapRecord record = (MapRecord) list[i];
			if (filter.filter(record))
				filtered.add(list[i]);
		}

		return filtered.toArray(new Record[filtered.size()]);
	}

	public final Record[] filter(MapRecordFilter filter) throws RemoteException {
		synchronized (getLock()) {
			return filter(getRecords(), filter);
		}
	}

	/**
	 * The cache depends only on the refresh count, so a call with another filter before the count
	 * changes returns the array computed with the earlier filter. A null filter or null list
	 * caches an empty array.
	 */
	public Record[] check(MapRecordFilter filter) throws RemoteException {
		synchronized (getLock()) {
			int myCount = getRefreshCount();
			Record[] list = getRecords();

			if (count != myCount) {
				checked = filter == null || list == null ? empty() : filter(list, filter);
				count = myCount;
			}
			return checked;
		}
	}

	public Record[] check() throws RemoteException {
		return check(checkFilter);
	}

	/**
	 * Forza il ricontrollo della lista completa.
	 */
	protected void updateCache(RemoteStore remote) throws RemoteException {
		// Reset before the refresh so the next check recomputes even if the refresh count happens
		// to match.
		count = Integer.MIN_VALUE;
		super.updateCache(remote);
	}
}
