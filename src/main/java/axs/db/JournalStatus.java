package axs.db;

import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.VersionedLongIdRecord;
import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Record of the journal status table (table 37): how far an object (e.g. a device receiving a
 * table) has gone through the journal of a table. The key packs the object id (left half) and the
 * table code (right half). The type (see JournalUtils) tells the kind of status; a kind may keep
 * extended data of its own.
 */
public class JournalStatus extends VersionedLongIdRecord {

	static final long serialVersionUID = -4750126208155394431L;

	/** Bytes of the extended data. */
	protected static final int EXTENDED_SIZE = 64;

	/**
	 * The type is the first byte after the header written by super.fillBuffer; newInstance reads
	 * it at this offset, so nothing may be written before it.
	 */
	private static final int TYPE_OFFSET = HEADER_SIZE;

	private byte type;

	private long journalEntryKey;

	/** Extended data of the kinds of status that have some (see hasExtended). */
	protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);

	public JournalStatus() {
		// Type -1 stands for no known kind of status.
		this((byte) -1);
	}

	public JournalStatus(byte type) {
		this.type = type;
	}

	public int getTableCode() {
		return 37;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean normallyClosed() {
		return false;
	}

	public int getObjectId() {
		return MathUtils.getLeftInt(getKey());
	}

	public int getObjectTable() {
		return MathUtils.getRightInt(getKey());
	}

	public String getObjectTableName() {
		return getTableName(getObjectTable());
	}

	public static String getTableName(int tableCode) {
		return DbUtils.getTableName(tableCode);
	}

	/**
	 * @return the key of the last journal entry the object has got
	 */
	public long getJournalEntryKey() {
		return journalEntryKey;
	}

	public void setJournalEntryKey(long journalEntryKey) {
		this.journalEntryKey = journalEntryKey;
	}

	/**
	 * @return the version of the table the object has got
	 */
	public int getRelatedRecordVersion() {
		// The left half of the journal entry key holds the table version.
		return MathUtils.getLeftInt(journalEntryKey);
	}

	/**
	 * @return true when the kind of status keeps extended data
	 */
	protected boolean hasExtended() {
		return false;
	}

	/**
	 * Writes the fields of the kind into extended.
	 */
	protected void marshallExtended() {
	}

	/**
	 * Reads the fields of the kind from extended.
	 */
	protected void unmarshallExtended() {
	}

	/**
	 * @return a new status of the same kind
	 */
	protected JournalStatus getNewJournalStatus() {
		// Subclasses override this so that new statuses keep their class.
		return new JournalStatus(type);
	}

	/**
	 * The stored type tells the class of the status.
	 */
	public Record newInstance(ByteStore bs) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// A buffer too short to hold the type gives -1.
		byte t = bs.array().length > TYPE_OFFSET ? bs.array()[TYPE_OFFSET] : -1;
		Object o = JournalUtils.newInstance(t);
		// Types without a JournalStatus class give a plain JournalStatus that keeps the type, so
		// it is written back unchanged.
		return o instanceof JournalStatus ? (Record) o : new JournalStatus(t);
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// 1 byte of type, 8 of entry key, 64 of extended data and 16 free: 89 bytes beyond the
		// header.
		return super.getRecordSize() + 1 + 8 + EXTENDED_SIZE + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putByte(type);
		bs.putLong(journalEntryKey);
		// Kinds with extended data write their fields into it first, so the bytes written are
		// current.
		if (hasExtended())
			marshallExtended();
		// The 64 bytes are written for every kind, so all statuses share one layout.
		bs.write(extended.array());
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		type = bs.getByte();
		journalEntryKey = bs.getLong();
		// Always reads all 64 bytes, even for kinds without extended data, to keep the fields
		// after it in place.
		bs.read(extended.array(), 0, EXTENDED_SIZE);
		if (hasExtended())
			unmarshallExtended();
		// Reads the same free space fillBuffer skips.
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[" + getClass().getName() + ",objId=" + getObjectId() + ",objTable=" + getObjectTableName() + ",type=" + type
				+ ",j-EntryKey=" + toString(journalEntryKey) + ",version=" + getRecordVersion() + "]";
	}
}
