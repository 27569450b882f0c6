/*
 * Accepts every non-null map record; null is the only record it rejects.
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * Selects every record.
 */
public class MapSelectAllFilter implements MapRecordFilter {

	private static final long serialVersionUID = 4612003934591380216L;

	public boolean filter(MapRecord record) {
		return record != null;
	}

	public String toString() {
		return "MapSelectAllFilter";
	}
}
