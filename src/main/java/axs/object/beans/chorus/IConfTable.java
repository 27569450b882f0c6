package axs.object.beans.chorus;

/**
 * A configuration table sent to a Chorus terminal: a code, a time stamp and fixed size records.
 */
public interface IConfTable {

	/** @return the code of the table on the terminal */
	byte getTableCode();

	/**
	 * Time stamp of the table, set and read through these two methods.
	 */
	long getTimestamp();

	void setTimestamp(long timestamp);

	/** @return the number of records sent for the table */
	int getRecordNumber();

	/** @return the bytes of the record, of the size the table has */
	byte[] getRecord(int index);
}
