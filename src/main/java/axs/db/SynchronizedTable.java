package axs.db;

import axs.db.store.MapRecordFilter;

/**
 * A table kept in step on a device, record by record.
 */
public interface SynchronizedTable {

	/**
	 * The table code, the index into TableConstants.tableName.
	 */
	int getTableCode();

	/**
	 * @return the records the device takes (null for all)
	 */
	MapRecordFilter getMapRecordFilter();
}
