package axs.db.store;

import axs.util.ByteStore;
import axs.util.MathUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Entry of the journal of a table (see JournalHandler): the last change of one record of the
 * table, i.e. the operation, the record as it was written, and when. The key packs the version of
 * the record (left half) and the version of the journal at the change (right half), so entries
 * sort in the order of the changes. The record held by the entry is getRelatedRecord(), whose
 * key is the secondary key of the entry.
 */
public abstract class Journal extends VersionedLongIdRecord {

	static final long serialVersionUID = -8106463286447609214L;

	/** Operations. */
	public static final byte CREATE = 1;

	public static final byte MODIFY = 2;

	public static final byte DELETE = 3;

	/**
	 * Names indexed by operation code, shared with OperationIterator.
	 */
	private static final String[] OPERATIONS = OperationIterator.OPERATIONS;

	private byte operation;

	private int modifies;

	private long recordModificationTime;

	public Journal() {
		super();
	}

	/**
	 * @return the record of the related table held by this entry
	 */
	public abstract Record getRelatedRecord();

	public String getVersion() {
		return "2.0";
	}

	public int getTableCode() {
		return getRelatedRecord().getTableCode();
	}

	public String getTableName() {
		return getRelatedRecord().getTableName() + "Journal";
	}

	public Comparable getRelatedRecordKey() {
		return getRelatedRecord().getRecordKey();
	}

	public int getRelatedTableCode() {
		return getRelatedRecord().getTableCode();
	}

	public int getRelatedRecordVersion() {
		return getRelatedRecordVersion(getKey());
	}

	public int getJournalVersion() {
		return getJournalVersion(getKey());
	}

	public byte getOperation() {
		return operation;
	}

	public void setOperation(byte operation) {
		this.operation = operation;
	}

	/**
	 * @return true for an entry of a change (not an empty entry)
	 */
	public boolean isValid() {
		// Key 0, or an operation outside CREATE..DELETE, marks an empty entry.
		return getKey() != 0 && operation >= CREATE && operation <= DELETE;
	}

	/**
	 * Orders entries by key, i.e. in the order of the changes.
	 */
	public int compareTo(Object o) {
		// Long.compare avoids the overflow a subtraction of keys could cause.
		return Long.compare(getKey(), ((Journal) o).getKey());
	}

	/**
	 * @return the number of changes of the related record journaled so far
	 */
	public int getModifies() {
		return modifies;
	}

	public void setModifies(int modifies) {
		this.modifies = modifies;
	}

	/**
	 * @return the time the related table was written by the change
	 */
	public long getRecordModificationTime() {
		return recordModificationTime;
	}

	public Comparable getSecondaryKey() {
		return getRelatedRecordKey();
	}

	public boolean isOptimizeBootSupported() {
		return false;
	}

	public int getRecordSize() {
		// The parent part, 1 byte operation, 4 bytes modifies, 8 bytes time, then the whole
		// related record, so entries grow with the related record.
		return super.getRecordSize() + 1 + 4 + 8 + getRelatedRecord().getRecordSize();
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putByte(operation);
		bs.putInt(modifies);
		bs.putLong(recordModificationTime);
		// The order must match initFields.
		getRelatedRecord().fillBuffer(bs);
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		operation = bs.getByte();
		modifies = bs.getInt();
		recordModificationTime = bs.getLong();
		getRelatedRecord().initFields(bs);
	}

	public void copyExternalFields(Record source) {
		super.copyExternalFields(source);
		getRelatedRecord().copyExternalFields(((Journal) source).getRelatedRecord());
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// The non-persistent state is not in the byte layout, so it travels here. It is null when
		// the related record is not a MapRecord, and readExternal reads it back at the same place.
		out.writeObject(getRelatedRecord() instanceof MapRecord ? ((MapRecord) getRelatedRecord()).getNps() : null);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		NonPersistentState nps = (NonPersistentState) in.readObject();
		if (getRelatedRecord() instanceof MapRecord)
			((MapRecord) getRelatedRecord()).setNps(nps);
	}

	/**
	 * Fills an entry: the change (operation) of record, at version relatedRecordVersion of the
	 * record and journalVersion of the journal, written at modified.
	 */
	public static void fill(Journal journal, int relatedRecordVersion, int journalVersion, Record record, byte operation, long modified) {
		journal.setKey(makeKey(relatedRecordVersion, journalVersion));
		// The journal version is also the record version of the entry.
		journal.setRecordVersion(journalVersion);
		journal.operation = operation;
		journal.recordModificationTime = modified;
		// A null record leaves the related record as it was; only key, version, operation and time
		// change, and modifies is never set here.
		if (record != null) {
			Record related = journal.getRelatedRecord();
			// First the byte form, then the fields outside it, such as a blob.
			related.fromByteStore(record.toByteStore());
			related.copyExternalFields(record);
		}
	}

	public static long makeKey(int relatedRecordVersion, int journalVersion) {
		return MathUtils.getLong(relatedRecordVersion, journalVersion);
	}

	public static int getRelatedRecordVersion(long key) {
		return MathUtils.getLeftInt(key);
	}

	public static int getJournalVersion(long key) {
		return MathUtils.getRightInt(key);
	}

	/**
	 * @return the key of the entry, or 0 for none
	 */
	public static long getJournalEntryKey(Journal journal) {
		return journal == null ? 0L : journal.getKey();
	}

	public static String operationToString(int operation) {
		// An unknown code gives "OPERATION n" instead of an index error.
		return operation >= 0 && operation < OPERATIONS.length ? OPERATIONS[operation] : "OPERATION " + operation;
	}

	/**
	 * @return the operation that turns oldRecord into newRecord (CREATE without old, DELETE without
	 *         new)
	 */
	public static String getOperationToString(Record oldRecord, Record newRecord) {
		// Both null gives CREATE.
		return operationToString(oldRecord == null ? CREATE : newRecord == null ? DELETE : MODIFY);
	}

	public String toString() {
		return "[" + getClass().getName() + ",key=" + toString(getKey()) + ",op=" + operationToString(operation) + ",modifies=" + modifies
				+ ",modified=" + recordModificationTime + ",record=" + getRelatedRecord() + "]";
	}
}
