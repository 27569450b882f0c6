package axs.field.bridge.tmc.configuration;

import axs.db.JournalUtils;
import axs.db.store.MapStore;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.io.File;
import java.util.Set;

/**
 * Builds the file of a table as {@link TableFileCreatorFunctor} does, unless a file already built
 * for the same table, filter, version and journal entry (its name carries them) is there: that
 * one is taken as it is. Keeps the journal entry key the file stands for.
 */
public class CheckedTableFileCreatorFunctor extends TableFileCreatorFunctor {

	private long journalEntryKey;

	public CheckedTableFileCreatorFunctor(Trax trax, ITraxTable table, boolean addReturn, boolean zip) {
		super(trax, table, addReturn, zip);
	}

	@Override
	public Object function(MapStore store, Set set) {
		// Read before the check, so getTableJournalEntryKey holds the key for a reused file too.
		journalEntryKey = JournalUtils.getJournalEntryKey(trax, table.getTableCode());
		// A table without a filter is always built anew.
		if (table.getFilter() != null) {
			File built = new File(TraxUtils.getTableTempFileName(this, table, true, zip));
			// The file must be readable as well as present to be taken.
			if (built.isFile() && built.canRead()) {
				debug("FILE ALREADY BUILT: " + built);
				return built;
			}
		}
		return super.function(store, set);
	}

	/**
	 * @return the journal entry key of the table when its file was built
	 */
	public long getTableJournalEntryKey() {
		return journalEntryKey;
	}
}
