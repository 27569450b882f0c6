package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.configuration.tables.TraxTableParameters;
import axs.util.ProxyDebugger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Builds in memory the lines of a table for the terminal, from the records its filter lets through
 * (at most the records the table takes: past them MaxRecordsException is thrown), with the journal
 * entry key the lines stand for.
 */
public class PackedTableFileFunctor extends ProxyDebugger implements MapStoreFunctor {

	/** The lines of the table and the journal entry key they stand for. */
	public static class Result {
		public final String[] lines;
		public final long journalEntryKey;

		Result(String[] lines, long journalEntryKey) {
			this.lines = lines;
			this.journalEntryKey = journalEntryKey;
		}
	}

	private final Trax trax;
	private final ITraxTable table;
	private final boolean addReturn;

	/**
	 * @param addReturn true to end each line with CR LF
	 */
	public PackedTableFileFunctor(Trax trax, ITraxTable table, boolean addReturn) {
		super(trax);
		this.trax = trax;
		this.table = table;
		this.addReturn = addReturn;
	}

	/**
	 * @return the Result, null when the table has no filter
	 */
	@Override
	public Object function(MapStore store, Set set) {
		TaggedMapRecordFilter filter = table.getFilter();
		if (filter == null) {
			return null;
		}
		long key = JournalUtils.getJournalEntryKey(trax, table.getTableCode());
		// A new counting filter per call, so each build counts from zero; past getMaxRecords it
		// throws and no Result is built.
		MapRecordFilter maxFilter = new MaxRecordFilter(table.getName(), filter, table.getMaxRecords(), true);
		List<String> lines = new ArrayList<>();
		Object[] keys = DbUtils.getKeys(set, true);
		for (Object k : keys) {
			// A key whose record is gone gives null and is skipped.
			Record row = store.get(k);
			if (row != null && maxFilter.filter((MapRecord) row)) {
				// One record may give several lines, or none.
				for (String line : table.get(new TraxTableParameters(trax, row))) {
					// CR LF ends every line, the last included, rather than going between lines.
					lines.add(addReturn ? line + "\r\n" : line);
				}
			}
		}
		return new Result(lines.toArray(new String[lines.size()]), key);
	}
}
