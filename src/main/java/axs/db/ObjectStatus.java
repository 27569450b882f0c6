/*
 * Last known status of an object, keyed by its int id. The stored bytes hold the id, 6 bytes for
 * the legacy form of the status, the upper 32 bits of the status, and then free space.
 */
package axs.db;

import axs.db.store.MapRecord;
import axs.object.status.Status;
import axs.util.ByteStore;

/**
 * Record of the object status table (table 33): the status an object had last, keyed by the id of
 * the object, so that it starts again with it.
 */
public class ObjectStatus extends MapRecord {

	static final long serialVersionUID = -1264706017353066185L;

	private int id;

	private Status status = new Status();

	public ObjectStatus() {
	}

	public ObjectStatus(int id, Status status) {
		this.id = id;
		// Keeps a clone rather than the caller's object; a null status becomes an empty Status.
		this.status = status == null ? new Status() : (Status) status.clone();
	}

	public int getTableCode() {
		return 33;
	}

	public String getVersion() {
		return "2.0";
	}

	public Status getStatus() {
		// Returns the held object itself, so changes made through it change this record.
		return status;
	}

	public boolean getBit(int index) {
		return status.getBit(index);
	}

	public boolean setBit(boolean on, int index) {
		// The argument order is swapped for Status.setBit, which takes the index first.
		return status.setBit(index, on);
	}

	public Comparable getRecordKey() {
		return Integer.valueOf(id);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// The id is the first int of the stored bytes, so the key is read without parsing the
		// rest.
		bs.rewind();
		return Integer.valueOf(bs.getInt());
	}

	private int getFreeSpace() {
		return 8;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// Does not build on super.getRecordSize: 4 + 6 + 4 + 8 free gives 22 bytes in all.
		return 4 + 6 + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		bs.putInt(id);
		status.copyToLegacy(bs);
		bs.putInt(status.getHigh32bits());
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		id = bs.getInt();
		// A new Status is made before reading, so the object held until now is left unchanged.
		status = new Status();
		status.setLegacy(bs);
		status.setHigh32bits(bs.getInt());
		bs.move(getFreeSpace());
	}

	public String toString() {
		return "[ObjectStatus,id=" + id + ",status=" + status + "]";
	}
}
