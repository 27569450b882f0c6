/*
 * A CachedSet variant whose equals overload treats a stored record and its cached copy as matching
 * when their record versions are equal, whatever their other contents.
 */
package axs.db.store;

import axs.interfaces.Debugger;

/**
 * Cache relying on versions (records and db).
 */
public class VersionedCachedSet extends CachedSet {
	public VersionedCachedSet(final Debugger stats, final int checkPollingTimeSecond) {
		super(stats, checkPollingTimeSecond);
	}
	protected boolean equals(final VersionedRecord storeRecord, final VersionedRecord cacheRecord) {
		return storeRecord.getRecordVersion() == cacheRecord.getRecordVersion();
	}
}
