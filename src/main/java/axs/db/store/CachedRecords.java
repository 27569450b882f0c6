/*
 * Caches every record of one table in an array, optionally sorted by a comparator, and reloads the
 * whole array when the table's markers change. getRecords is the single refresh point; get,
 * contains and size all go through it, so each may trigger a reload. Subclasses change what is
 * loaded by overriding updateCache, which must size the array with newCache and fill it with
 * setRecord.
 */
package axs.db.store;

import axs.db.store.remote.RemoteStore;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class CachedRecords extends CachedData {

	public CachedRecords(int table) {
		this(table, null);
	}

	public CachedRecords(int table, Comparator c) {
		super(table);
		cache = empty();
		comparator = c;
	}

	/**
	 * Linear scan comparing the key with each record's key by equals; a null key or no match
	 * returns null.
	 */
	public final Record get(Comparable key) throws RemoteException {
		if (key != null) {
			final Record[] v = getRecords();
			for (final Record element : v) {
				if (key.equals(element.getRecordKey())) {
					return element;
				}
			}
		}
		return null;
	}

	public final boolean contains(Comparable key) throws RemoteException {
		return get(key) != null;
	}

	public final int size() throws RemoteException {
		final Record[] v = getRecords();
		return v == null ? 0 : v.length;
	}

	public final Record[] getRecords() throws RemoteException {
		final RemoteStore repository = Database.get().getTable(getTable());
		// A missing table is reported as a RemoteException rather than an empty result.
		if (repository != null) {
			synchronized (getLock()) {
				if (isDataChangedFromStore(repository)) {
					final int v = getStoreVersion(repository);
					final long m = repository.lastModified();
					final long r = repository.lastReset();
					updateCache(repository);
					if (comparator != null) {
						Arrays.sort(cache, comparator);
					}
					update(m, r, v);
					setRefreshCount(getRefreshCount() + 1);
				}
				return getCache();
			}
		}
		throw new RemoteException("UNABLE TO GET TABLE: " + getName());
	}

	public final String getString() {
		return super.getString() + ("," + "cache.size=" + size) + ","
				+ "refresh counter=" + getRefreshCount();
	}

	/**
	 * Fetches the records one key at a time, in the key collection's iteration order.
	 */
	protected void updateCache(RemoteStore repository) throws RemoteException {
		final Collection keys = repository.getKeys();
		newCache(keys.size());
		if (keys.size() > 0) {
			final Iterator i = keys.iterator();
			int k = 0;
			while (i.hasNext()) {
				setRecord(k++, repository.get(i.next()));
			}
		}
	}

	protected final int getRefreshCount() {
		return refreshCount;
	}

	private void setRefreshCount(int refreshCount) {
		this.refreshCount = refreshCount;
	}

	private Record[] getCache() {
		return cache;
	}

	protected Record[] newRecord(int size) {
		return new Record[size];
	}

	protected final void newCache(int size) {
		// Negative sizes are clamped so a zero-length array is built instead of failing.
		if (size < 0) {
			size = 0;
		}
		cache = newRecord(size);
		this.size = size;
	}

	protected final void setRecord(int i, Record v) {
		getCache()[i] = v;
	}

	protected final Record[] empty() {
		if (empty == null) {
			// Built through newRecord so a subclass that overrides it gets its own array type.
			empty = newRecord(0);
		}
		return empty;
	}

	private int refreshCount = 0, size;
	private Record[] cache, empty;
	private final Comparator comparator;
}
