package axs.db;

import axs.util.ByteStore;

/**
 * Record of the tables cache (table 63): a snapshot of a table built for a device (its files, as
 * payload kept in slots), keyed by a name telling the table and the device filter, with the key of
 * the journal entry it is up to.
 */
public class Tables extends VersionedSlottedRecord {

	static final long serialVersionUID = 2314542781612962385L;

	/**
	 * Width of the key passed to putString and getString. getRecordSize reserves 2 * KEY_SIZE for
	 * it.
	 */
	private static final int KEY_SIZE = 128;

	private String key = "";

	private long tableJournalEntryKey;

	private boolean error;

	/**
	 * Slot table of the snapshots.
	 */
	public static class TablesSlot extends IdSlot {
		static final long serialVersionUID = -3014377622519683519L;

		protected int getRequiredSize() {
			return 1024;
		}

		protected int getRelatedTableCode() {
			return 63;
		}
	}

	public int getTableCode() {
		return 63;
	}

	public Slot newSlot() {
		TablesSlot slot = new TablesSlot();
		// Slots carry the record version as their id, which ties the payload to this version.
		slot.setId(getRecordVersion());
		return slot;
	}

	public void setKey(String key) {
		// Null becomes "", so getRecordKey and fillBuffer never get null.
		this.key = key == null ? "" : key;
	}

	public long getTableJournalEntryKey() {
		return tableJournalEntryKey;
	}

	public void setTableJournalEntryKey(long key) {
		this.tableJournalEntryKey = key;
	}

	/**
	 * @return the version of the table the snapshot was built at
	 */
	public int getRelatedTableVersion() {
		return axs.db.store.Journal.getRelatedRecordVersion(tableJournalEntryKey);
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public Comparable getRecordKey() {
		return key;
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// The key is the first field fillBuffer writes, so it is read from the start of the
		// buffer.
		bs.rewind();
		return bs.getString(KEY_SIZE);
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// 2 * 128 + 4 + 8 + 1 + 16 = 285 bytes. This must change whenever fillBuffer and
		// initFields change.
		return 2 * KEY_SIZE + 4 + 8 + 1 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		bs.putString(key, KEY_SIZE);
		bs.putInt(getRecordVersion());
		bs.putLong(tableJournalEntryKey);
		bs.putBoolean(error);
		// Reserved bytes. initFields skips them too, so the field offsets stay fixed.
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		key = bs.getString(KEY_SIZE);
		setRecordVersion(bs.getInt());
		tableJournalEntryKey = bs.getLong();
		error = bs.getBoolean();
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[Tables,key=" + key + ",version=" + getRecordVersion() + ",journal=" + toString(tableJournalEntryKey) + ",error=" + error
				+ ",payload=" + getPayloadLength() + "]";
	}

	private static String toString(long key) {
		return axs.db.JournalUtils.toString(key);
	}
}
