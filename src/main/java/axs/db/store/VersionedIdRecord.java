package axs.db.store;

import axs.util.ByteStore;

/**
 * Versioned record keyed by an int id. The stored layout starts with a 24-byte header: id,
 * version and reserved bytes.
 */
public abstract class VersionedIdRecord extends VersionedRecord {

	static final long serialVersionUID = 2586405530745935637L;

	/** Size of the header written by this class. */
	protected static final int HEADER_SIZE = 24;

	private int id;

	private int version;

	public VersionedIdRecord() {
		this(0, 0);
	}

	public VersionedIdRecord(int id, int version) {
		this.id = id;
		this.version = version;
	}

	public int getId() {
		return id;
	}

	public Comparable getRecordKey() {
		return Integer.valueOf(id);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		// The key is the first int of the header. The buffer is rewound, so it is read from the
		// start whatever the position.
		return Integer.valueOf(bs.getInt());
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
		bs.putInt(id);
		bs.putInt(version);
		// Skips the 16 reserved bytes after id and version (24 - 4 - 4), so the subclass fields
		// start at byte 24.
		bs.move(HEADER_SIZE - 8);
	}

	public void initFields(ByteStore bs) {
		id = bs.getInt();
		version = bs.getInt();
		// Reads the same 24 bytes that fillBuffer writes, in the same order.
		bs.move(HEADER_SIZE - 8);
	}

	public String toString() {
		return super.toString() + "[id=" + id + ",version=" + version + "]";
	}
}
