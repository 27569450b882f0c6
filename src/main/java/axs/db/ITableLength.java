package axs.db;

import axs.db.store.Record;

/**
 * A table whose records and keys have a fixed length for the device, and carry a version.
 */
public interface ITableLength extends ITable {

	/**
	 * Every record has this length for the device, whatever its content.
	 */
	int getRecordLength();

	int getKeyLength();

	/**
	 * @return the version of record for the device
	 */
	String getVer(Record record);
}
