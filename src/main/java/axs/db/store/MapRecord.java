package axs.db.store;

import axs.util.ByteStore;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Record of a keyed table (MapStore). Its NonPersistentState tells where it sits in the table file
 * and carries the in-memory state of the object.
 */
public abstract class MapRecord extends Record {

	static final long serialVersionUID = 3218437640183591552L;

	/**
	 * Transient, so default serialization skips it. writeExternal writes it explicitly after the
	 * layout.
	 */
	private transient NonPersistentState nps = null;

	/**
	 * When on (default), the Externalizable form also carries the payload (bytes outside the fixed
	 * layout); off for remote databases whose software does not read it.
	 */
	protected transient boolean extendedPayloadSupport = true;

	/**
	 * When on, the Externalizable form is the legacy one (for remote databases of older software):
	 * the first getLegacyRecordSize() bytes of the layout, without the state.
	 */
	private transient boolean legacyExternalizing = false;

	public MapRecord() {
	}

	/**
	 * @param nps the state of the record (may be null)
	 */
	public MapRecord(NonPersistentState nps) {
		this.nps = nps;
	}

	public void setExtendedPayloadSupport(boolean extendedPayloadSupport) {
		this.extendedPayloadSupport = extendedPayloadSupport;
	}

	public void setLegacyExternalizing(boolean legacyExternalizing) {
		this.legacyExternalizing = legacyExternalizing;
	}

	public NonPersistentState getNps() {
		return nps;
	}

	public void setNps(NonPersistentState nps) {
		this.nps = nps;
	}

	/**
	 * @return a new state for a record stored at the given slot
	 */
	public NonPersistentState createNps(int fileIndex, long fileModificationTime) {
		// Subclasses may return a state of their own class here to carry their run-time fields.
		return new NonPersistentState(fileIndex, fileModificationTime);
	}

	/**
	 * @return the slot of the record in the table file, or -1 without a state
	 */
	public int getFileIndex() {
		return nps == null ? -1 : nps.getFileIndex();
	}

	public void setFileIndex(int fileIndex) {
		// Without a state the index is dropped silently; set a state first.
		if (nps != null)
			nps.setFileIndex(fileIndex);
	}

	public long getFileModificationTime() {
		// 0 without a state. A deleted record's state holds -1 (see NonPersistentState).
		return nps == null ? 0L : nps.getFileModificationTime();
	}

	public void setFileModificationTime(long time) {
		if (nps != null)
			nps.setFileModificationTime(time);
	}

	/**
	 * @return the version of the record; 0 for tables without versions
	 */
	public int getRecordVersion() {
		return 0;
	}

	/**
	 * @return the key of a second index on the table, or null for none
	 */
	public Comparable getSecondaryKey() {
		return null;
	}

	/**
	 * Reads the secondary key straight from the stored bytes (boot without filling records).
	 */
	public Comparable getSecondaryKeyFromByteStore(ByteStore bs) {
		return null;
	}

	public boolean isUniqueSecondaryKey() {
		return true;
	}

	/**
	 * @return true when keys can be read from the stored bytes without filling the record
	 */
	public boolean isOptimizeBootSupported() {
		return true;
	}

	/**
	 * @return the key of the next record of a chain, or null at its end
	 */
	public Comparable getNextKey() {
		return null;
	}

	/**
	 * The state travels with the record, after its fixed layout.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		if (legacyExternalizing) {
			// Legacy form: layout bytes only, cut to the legacy size when that is shorter, and no
			// state. For example, a 300-byte layout with a 256-byte legacy size writes 256 bytes.
			out.write(toByteStore().array(), 0, Math.min(getRecordSize(), getLegacyRecordSize()));
			return;
		}
		super.writeExternal(out);
		// Written after the layout, so readers must take the layout first and the state second.
		out.writeObject(nps);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		// Mirrors writeExternal: layout, then state. The state may come back null.
		nps = (NonPersistentState) in.readObject();
	}

	/**
	 * The copy gets its own copy of the state.
	 */
	public Object clone() throws CloneNotSupportedException {
		MapRecord r = (MapRecord) super.clone();
		// A separate state, so moving the copy to another slot does not move the original.
		r.nps = nps == null ? null : (NonPersistentState) nps.clone();
		return r;
	}
}
