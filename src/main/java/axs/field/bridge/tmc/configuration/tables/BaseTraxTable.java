/*
 * Gives the parameterless forms of the table methods by calling the forms that take parameters,
 * built for the terminal alone with no record. Subclasses supply the name, code, packing, record
 * length and filter.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.JournalTable;
import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.JournalBasedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;

/**
 * What the tables of a Trax terminal share: the forms without parameters, taken for the
 * terminal itself.
 */
abstract class BaseTraxTable implements ITraxTable {

	protected final Trax trax;

	BaseTraxTable(Trax trax) {
		this.trax = trax;
	}

	/**
	 * The record is null, so the methods that take parameters, when reached through here, must not
	 * read it.
	 */
	private TraxTableParameters parameters() {
		return new TraxTableParameters(trax, null);
	}

	@Override
	public boolean isZipEnabled() {
		return false;
	}

	@Override
	public boolean isFtpEnabled() {
		return true;
	}

	@Override
	public boolean isTableExtended() {
		return true;
	}

	@Override
	public String getParameters() {
		// A packed table with record length 27 gives "P027". getInt keeps only the last 3 digits,
		// so a length of 1234 would give "234".
		return (isPacked() ? "P" : "N") + TraxTableUtils.getInt(getRecordLength(), 3);
	}

	@Override
	public int getRecordLength() {
		return getRecordLength(parameters());
	}

	@Override
	public int getMaxRecordLength() {
		// A packed line takes two digits a byte, so a length of 27 needs (27+1)/2 = 14 bytes.
		return isPacked() ? TraxTableUtils.getPackedLength(getRecordLength()) : getRecordLength();
	}

	@Override
	public int getMaxRecords() {
		return trax.getMaxRecords(getTableCode());
	}

	@Override
	public long getTableVersion() {
		return JournalTable.getStoreVersion(trax, getTableCode());
	}

	/**
	 * The text before the first '_'.
	 */
	@Override
	public String getKey(String line) {
		// The line "1234_0_x" gives "1234", and a line with no '_' is its own key.
		int i = line.indexOf('_');
		return i < 0 ? line : line.substring(0, i);
	}

	@Override
	public TaggedMapRecordFilter getFilter() {
		return getFilter(parameters(), false);
	}

	@Override
	public MapRecordFilter getFilter(boolean ignoreFilter) {
		return getFilter(parameters(), ignoreFilter);
	}

	@Override
	public TableSynchronizer newSynchronizer() {
		return new JournalBasedTableSynchronizer(trax, this);
	}

	@Override
	public String toString() {
		return getName() + "#" + getTableCode();
	}
}
