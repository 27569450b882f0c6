package axs.db.util;

import axs.db.store.MapRecord;

import java.util.Comparator;

/**
 * Orders records by version, oldest change first.
 */
public class RecordVersionComparator implements Comparator<MapRecord> {

	public int compare(MapRecord a, MapRecord b) {
		return Integer.compare(a.getRecordVersion(), b.getRecordVersion());
	}
}
