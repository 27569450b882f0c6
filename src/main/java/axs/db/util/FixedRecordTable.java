package axs.db.util;

import axs.db.JournalStatus;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;

/**
 * A table sent to a device as a file of fixed-length records (see TableSnapshot).
 */
public interface FixedRecordTable {

	String getName();

	int getTableCode();

	/**
	 * @param compressed true for the extension of the compressed (or index) file
	 */
	String getExtension(boolean compressed);

	/**
	 * Record and key lengths fix the layout of the file, so changing either changes the file the
	 * device has to read.
	 */
	int getRecordLength();

	int getKeyLength();

	TaggedMapRecordFilter getMapRecordFilter();

	/**
	 * @return the value (line) of record in the file
	 */
	String getVal(Record record);

	/**
	 * @return the journal status of the device for the table
	 */
	JournalStatus getJournalStatus();
}
