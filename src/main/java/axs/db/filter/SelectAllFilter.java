/*
 * Tests the base Record type, so it accepts any non-null record of any table and rejects only
 * null.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

/**
 * Selects every record, of any table.
 */
public class SelectAllFilter implements RecordFilter {

	private static final long serialVersionUID = -7009113725307215806L;

	public boolean filter(Record record) {
		return record != null;
	}

	public String toString() {
		return "SelectAllFilter";
	}
}
