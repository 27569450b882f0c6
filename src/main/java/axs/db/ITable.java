package axs.db;

import axs.db.store.MapRecordFilter;
import axs.db.store.Record;

/**
 * A table of the database as a device receives it: its name, the records it takes, and the key
 * and value (text) of each record.
 */
public interface ITable {

	String getName();

	int getTableCode();

	/**
	 * @param all true to take every record (no filter of the device)
	 */
	MapRecordFilter getMapRecordFilter(boolean all);

	/**
	 * @return the key of record for the device
	 */
	String getKey(Record record);

	/**
	 * @return the value of record for the device
	 */
	String getVal(Record record);
}
