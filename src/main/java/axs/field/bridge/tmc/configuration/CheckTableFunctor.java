package axs.field.bridge.tmc.configuration;

import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.util.Set;

/**
 * Counts the records of a table its filter lets through; past the most the table takes it throws
 * {@link MaxRecordsException}.
 */
public class CheckTableFunctor implements MapStoreFunctor {

	private final ITraxTable table;

	public CheckTableFunctor(ITraxTable table) {
		this.table = table;
	}

	/**
	 * @return the count, as an Integer
	 */
	@Override
	public Object function(MapStore store, Set set) {
		TaggedMapRecordFilter filter = table.getFilter();
		if (filter == null) {
			// A table without a filter counts 0 and is never checked against its maximum.
			return Integer.valueOf(0);
		}
		// The last argument makes this filter throw MaxRecordsException past the maximum instead
		// of just dropping records.
		MapRecordFilter maxFilter = new MaxRecordFilter(table.getName(), filter, table.getMaxRecords(), true);
		int count = 0;
		for (Object key : DbUtils.getKeys(set, true)) {
			Record row = store.get(key);
			// Keys with no record are skipped; any record found must be a MapRecord.
			if (row != null && maxFilter.filter((MapRecord) row)) {
				count++;
			}
		}
		return Integer.valueOf(count);
	}
}
