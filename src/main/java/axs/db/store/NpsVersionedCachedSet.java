/*
 * Cached set that counts a record as changed when its file modification time is later than the
 * moment the first record was added after the last clear.
 */
package axs.db.store;

import axs.interfaces.Debugger;

public class NpsVersionedCachedSet extends VersionedCachedSet {
	private long onFirst;

	public NpsVersionedCachedSet(Debugger debugger, int initialDimension) {
		super(debugger, initialDimension);
	}

	public void clear() {
		onFirst = 0;
		super.clear();
	}

	public void add(Record record) {
		if (record == null)
			return;
		// 0 means unset; the first non-null add after a clear stamps the current time.
		if (onFirst == 0)
			onFirst = System.currentTimeMillis();
		super.add(record);
	}

	protected boolean isChanged(Record record) {
		return ((MapRecord) record).getFileModificationTime() > onFirst;
	}

	public boolean isDataChanged() {
		synchronized (getLock()) {
			return isCacheChanged();
		}
	}
}
