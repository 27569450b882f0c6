/*
 * Holds one row of table 0 describing another table: the record class name, which is also the key,
 * the maximum record count and a status byte. The layout written by fillBuffer and read back by
 * initFields must keep the same fields in the same order, and getRecordSize must match their total
 * length.
 */
package axs.db.store;

import axs.util.ByteStore;

/**
 * Record of the configuration table (table 0): for each table of the database, the class of its
 * records, its number of records and its status (0: disabled).
 */
public class Configuration extends MapRecord {

	static final long serialVersionUID = -3472903184427750106L;

	private static final int CLASS_NAME_SIZE = 128;

	private String className;

	private int maxRecords;

	private byte tableStatus;

	public Configuration() {
		this(null, 0, (byte) 0);
	}

	public Configuration(String className, int maxRecords, byte tableStatus) {
		this.className = className;
		this.maxRecords = maxRecords;
		this.tableStatus = tableStatus;
	}

	public int getTableCode() {
		return 0;
	}

	public String getVersion() {
		return "2.0";
	}

	public Comparable getRecordKey() {
		return className;
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// Rewinds first because the class name is the first field of the layout, so the key is
		// read without decoding the rest.
		bs.rewind();
		return bs.getString(CLASS_NAME_SIZE);
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// The class name takes 2 * 128 bytes, maxRecords 4, the status 1 and the spare area 16,
		// for 277 bytes in all.
		return 2 * CLASS_NAME_SIZE + 4 + 1 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		bs.putString(className, CLASS_NAME_SIZE);
		bs.putInt(maxRecords);
		bs.putByte(tableStatus);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		className = bs.getString(CLASS_NAME_SIZE);
		maxRecords = bs.getInt();
		tableStatus = bs.getByte();
		bs.move(getFreeSpace());
	}

	public String getClassName() {
		return className;
	}

	public int getMaxRecords() {
		return maxRecords;
	}

	/**
	 * @return 0 when the table is disabled
	 */
	public byte getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(byte tableStatus) {
		this.tableStatus = tableStatus;
	}

	public String toString() {
		return super.toString() + "[className=" + className + ",maxRecords=" + maxRecords + ",tableStatus=" + tableStatus + "]";
	}
}
