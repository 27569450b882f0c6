/*
 * Fixed-size record for SAP tables: a key string of KEY_SIZE characters, a version int and a data
 * string of DATA_SIZE characters, then 16 reserved bytes. The record key is the key string, which
 * getRecordKeyFromByteStore reads directly from the start of a buffer.
 */
package axs.db;

import axs.db.store.VersionedRecord;
import axs.util.ByteStore;

/**
 * Record of a table received from a SAP system: keyed by its SAP key, it holds the fields of the
 * SAP row as text (separated by '|').
 */
public abstract class SapRecord extends VersionedRecord {

	static final long serialVersionUID = 6416702394577116313L;

	private static final int KEY_SIZE = 32;

	private static final int DATA_SIZE = 480;

	private String key = "";

	private String data = "";

	private int version;

	public String getVersion() {
		return "2.0";
	}

	public Comparable getRecordKey() {
		return key;
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// Rewinds because the key is the first field of the layout.
		bs.rewind();
		return bs.getString(KEY_SIZE);
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// Only raises the version, so a lower or equal value is ignored: setting 5 and then 3
		// leaves 5.
		if (this.version < version)
			this.version = version;
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// Counts two bytes per character for key and data: 2*32 + 4 + 2*480 + 16 = 1044 bytes.
		return 2 * KEY_SIZE + 4 + 2 * DATA_SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		bs.putString(key, KEY_SIZE);
		bs.putInt(version);
		bs.putString(data, DATA_SIZE);
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		key = bs.getString(KEY_SIZE);
		version = bs.getInt();
		data = bs.getString(DATA_SIZE);
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + getTableName() + ",key=" + key + ",version=" + version + ",data=" + data + "]";
	}
}
