package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.store.Record;

/**
 * A table synchronizer fed with the record changes of its table (by TableTrigger).
 */
public interface ExtendedTableSynchronizer extends TableSynchronizer {

	/**
	 * A record of the table changed: old null for an add, new null for a delete.
	 * @param forced true when the change is sent even if nothing the terminal keeps changed
	 */
	void onModify(Record oldRec, Record newRec, boolean forced);

	/**
	 * Drops a change once the terminal took it.
	 */
	void removeFirst(RecordModify rm);

	/**
	 * @return the format id of the terminal for the index (0 primary, 1 secondary)
	 */
	byte getFormatId(int index);
}
