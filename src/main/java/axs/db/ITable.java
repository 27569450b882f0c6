package axs.db;

import axs.db.store.MapRecordFilter;
import axs.db.store.Record;

import java.rmi.RemoteException;

/**
 * A table of the database as a device receives it: its name, the records it takes, and the key
 * and value (text) of each record.
 */
public interface ITable {

	/**
	 * Name of the table as the device gets it; getTableCode gives the same table by number.
	 */
	String getName();

	/**
	 * hasNext, getOperation and getRecord go through the changes of this table; saveJournalStatus
	 * keeps how far the device has gone.
	 */
	int getTableCode();

	/**
	 * @return the filter of the records the device takes
	 */
	MapRecordFilter getMapRecordFilter();

	/**
	 * @param all true to take every record (no filter of the device)
	 */
	MapRecordFilter getMapRecordFilter(boolean all);

	/**
	 * @return true when a change of the table is still to send to the device
	 */
	boolean hasNext();

	/**
	 * @return the operation (see Journal) of the current change
	 */
	int getOperation();

	/**
	 * @return the record of the current change
	 */
	Record getRecord() throws RemoteException;

	/**
	 * Saves how far the device has gone through the changes.
	 *
	 * @return true when saved
	 */
	boolean saveJournalStatus();

	/**
	 * @return the key of record for the device
	 */
	String getKey(Record record);

	/**
	 * @return the value of record for the device
	 */
	String getVal(Record record);

	/**
	 * @return the version of record for the device (empty when the device keeps no versions)
	 */
	String getVer(Record record);

	/**
	 * @return the values of record for the device (one by default)
	 */
	String[] getVals(Record record);
}
