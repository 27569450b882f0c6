package axs.db.store;

import axs.db.JournalUtils;
import axs.util.ByteStore;

/**
 * Versioned record keyed by a long id, often two ints packed together (left and right half). The
 * stored layout starts with a 24-byte header: id, version and reserved bytes.
 */
public abstract class VersionedLongIdRecord extends VersionedRecord {

	static final long serialVersionUID = -1352178310725839160L;

	/** Size of the header written by this class. */
	protected static final int HEADER_SIZE = 24;

	private long id;

	private int version;

	public VersionedLongIdRecord() {
		this(0L, 0);
	}

	public VersionedLongIdRecord(long id, int version) {
		this.id = id;
		this.version = version;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getKey() {
		return id;
	}

	/**
	 * Sets the same field as setId.
	 */
	public void setKey(long id) {
		this.id = id;
	}

	public Comparable getRecordKey() {
		return Long.valueOf(id);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		// The key is the first long of the header, read from the start of the buffer.
		return Long.valueOf(bs.getLong());
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(int version) {
		// The version only rises; an equal or lower one is ignored.
		if (this.version < version)
			this.version = version;
	}

	public int getRecordSize() {
		return HEADER_SIZE;
	}

	public void fillBuffer(ByteStore bs) {
		bs.putLong(id);
		bs.putInt(version);
		// Skips the 12 reserved bytes after the long id (8) and version (4), so the header stays
		// 24 bytes.
		bs.move(HEADER_SIZE - 12);
	}

	public void initFields(ByteStore bs) {
		id = bs.getLong();
		version = bs.getInt();
		// Reads the same 24 bytes that fillBuffer writes, in the same order.
		bs.move(HEADER_SIZE - 12);
	}

	/**
	 * @return the key as its two halves, e.g. "[3,17]"
	 */
	public static String toString(long key) {
		return JournalUtils.toString(key);
	}

	public String toString() {
		return super.toString() + "[id=" + toString(id) + ",version=" + version + "]";
	}
}
