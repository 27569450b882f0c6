/*
 * Caches the single record fetched for the most recently requested key of one table. A new key,
 * changed table markers or, for map tables, a changed file modification time of the cached record
 * makes the next getRecord fetch it again. Subclasses can react to each fetch through
 * onDataChanged.
 */
package axs.db.store;

import axs.db.TableCodes;
import axs.db.store.remote.RemoteStore;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class CachedRecord extends CachedData {

	public CachedRecord(int table) {
		super(table);
		// Looked up once; only map tables get the extra per-record file time check.
		mapStore = TableCodes.tables[table].isMap();
	}

	public void reset() {
		synchronized (getLock()) {
			super.reset();
			recordTime = 0;
			cache = null;
			key = null;
		}
	}

	public boolean isDataChanged() {
		return isDataChangedFromKey(null);
	}

	public boolean isDataChangedFromKey(Object key) {
		synchronized (getLock()) {
			// a different key means the cached record is stale
			if (key != null && !key.equals(this.key)) {
				return true;
			}
			if (mapStore && cache != null) {
				// For map stores with a cached record, the table markers and the record's file
				// time both decide staleness.
				return super.isDataChanged() || getRecordTime() != getMapRecordTime();
			}
			return super.isDataChanged();
		}
	}

	public Record getRecord(Object key) throws RemoteException {
		if (key == null) {
			return null;
		}
		synchronized (getLock()) {
			// The key test is needed because isDataChanged passes no key and so ignores key
			// changes.
			if (isDataChanged() || (!key.equals(this.key))) {
				final RemoteStore repository = Database
						.get().getTable(
								getTable());
				final int v = getStoreVersion(repository);
				final long m = repository.lastModified();
				final long r = repository.lastReset();
				// True on the first fetch after construction or reset, and passed on to
				// onDataChanged.
				final boolean wasNull = this.key == null;
				this.key = key;
				cache = repository.get(this.key);
				update(m, r, v);
				if (mapStore) {
					// Records the fetched record's file time so later checks can compare against
					// it; a null result stores 0.
					setRecordTime(getMapRecordTime());
				}
				onDataChanged(wasNull);
			}
			return cache;
		}
	}

	protected void onDataChanged(boolean wasNull) {
	}

	/**
	 * Same as getRecord, but any failure yields null.
	 */
	public Record getRec(Object key) {
		try {
			return getRecord(key);
		} catch (final Throwable t) {
			return null;
		}
	}

	public Record getRecord() throws RemoteException {
		return getRecord(key);
	}

	public String getString() {
		return super.getString() + "," + "key=" + key + "," + "record.hash="
				+ (cache == null ? "null" : Integer.toString(cache.hashCode()))
				+ "," + "record.time="
				+ TextUtils.getPreciseTime(getRecordTime());
	}

	private long getMapRecordTime() {
		return cache == null ? 0 : ((MapRecord) cache)
				.getFileModificationTime();
	}

	private long getRecordTime() {
		return recordTime;
	}

	private void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}

	private final boolean mapStore;
	private Record cache;
	private Object key;
	private long recordTime;
}
