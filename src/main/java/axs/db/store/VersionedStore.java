/*
 * Extends MapStore with a store-wide version that tracks the highest record version accepted by
 * put. It is persisted as a 4-byte int in the file storage's reserved area. put only raises it,
 * empty resets it to zero, and postReload reconciles the in-memory and saved values after a
 * reload. discardUpdate rejects updates whose record version does not exceed the store's, except
 * when both are zero.
 */
package axs.db.store;

import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/**
 * All the mechanisms listed here are based on database/record versioning 
 * to report modifications. Version updates are performed in the put...()
 * methods. 0 is the starting version. There is no difference between put 
 * or edit records.             
 */
public class VersionedStore extends MapStore {
	/**
	 * Current version.
	 */
	private volatile int storeVersion = 0;
	
	public VersionedStore() {
		super();
	}
	
	@Override
	public void empty() {
		synchronized(getLockObject()) {
			super.empty();
			saveVersion(storeVersion = 0);
		}
	}
	
	@Override
	public boolean put(MapRecord record) {
		synchronized(getLockObject()) {
			if(!super.put(record)) {
				return false;
			}
			if(isDebugEnabled() && Logger.isEnabled()) {
				final MapRecord dbRecord = (MapRecord) get(record.getRecordKey());
				Logger.databaseReport(getTableName() + ": NEW PUT " + TextUtils.getPreciseTime(dbRecord.getFileModificationTime()));
				Logger.databaseReport("Record: " + dbRecord);
			}
			final int rver = record.getRecordVersion();
			// The version never goes down: putting a record at version 5 into a store at version 7
			// leaves 7 and skips the save.
			if(storeVersion < rver) {
				storeVersion = rver;
				saveVersion(storeVersion);
			} 
			return true;
		}
	}
	
	@Override
	protected boolean discardUpdate(final MapRecord newRecord, final MapRecord ignoredStoreRecord) {
		final int dbver = getStoreVersion();
		final int rver = newRecord.getRecordVersion();
		if(rver > dbver) {
			return super.discardUpdate(newRecord, ignoredStoreRecord);
		} else if(rver == 0 && dbver == 0) {
			return false;
		} else {
			if(Logger.isEnabled()) {
				Logger.databaseReport(getFileName() + ": Downgrade detected (" + rver + "<" + dbver + ").");
			}
			return true;
		}
	}
	protected void saveVersion(final int version) {
		final ByteStore bs = new ByteStore(4);
		bs.putInt(version);
		try {
			fileStorage.setReserved(bs);
			if(isDebugEnabled()) {
				Logger.databaseReport(getFileName() + ": NEW VERSION IS " + getStoreVersion());
			}
		} catch(Throwable t) {
			onThrowable(t);
		}
	}
	
	@Override
	protected void postReload() {
		super.postReload();
		try {
			int dbver = fileStorage.getReserved().getInt();
			// When the saved value is lower, the in-memory version is written back; otherwise the
			// saved value replaces it.
			if(dbver < getStoreVersion()) { // First update, no version to retrieve
				saveVersion(storeVersion);
			} else {
				storeVersion = dbver;
			}
		} catch(Throwable t) {
			onThrowable(t);
		}
	}
	@Override
	public String getStatus(final String prefix) {				
		return super.getStatus(prefix) + prefix + " DBVERSION : " + TextUtils.getNumber(storeVersion);		
	}
	
	@Override
	public int getStoreVersion() {
		return storeVersion;
	}
}
