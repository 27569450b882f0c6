package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.Slot;
import axs.db.util.QueueCounter;
import axs.util.ByteStore;

/**
 * Record of a queue table (QueueStore). Its key is the counter that the queue sets when the record
 * is put; the counter also carries the date of the record and the marked flag.
 */
public abstract class QueueRecord extends Record implements ISlottedRecord {

	static final long serialVersionUID = 6806138390751913226L;

	/** Set by the queue on put; read back with the record. */
	public QueueCounter counter = new QueueCounter();

	public int getStoreType() {
		// 1 is the queue kind among the store types of Record.getStoreType.
		return 1;
	}

	public long getTsDate() {
		return counter.getDate();
	}

	public void setTsDate(long date) {
		counter.setDate(date);
	}

	/**
	 * @return false when the record must be taken from the queue together with the following one
	 */
	public boolean isSplittable() {
		return true;
	}

	/**
	 * @return true when every record may be stored on its own (a batch may then be cut short)
	 */
	public static boolean isSplittable(QueueRecord[] records) {
		// Null entries are skipped; an empty array counts as splittable.
		for (int i = 0; i < records.length; i++)
			if (records[i] != null && !records[i].isSplittable())
				return false;
		return true;
	}

	public Comparable getRecordKey() {
		return counter;
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		// The counter is the first field of the layout, so the key is read from the start.
		bs.rewind();
		QueueCounter c = new QueueCounter(0L);
		c.set(bs);
		return c;
	}

	public int getRecordSize() {
		// The base layout is the counter alone.
		return QueueCounter.SIZE;
	}

	public void fillBuffer(ByteStore bs) {
		counter.copyTo(bs);
	}

	public void initFields(ByteStore bs) {
		// A new counter rather than overwriting the old one, so anyone still holding the old
		// counter sees no change.
		counter = new QueueCounter(0L);
		counter.set(bs);
	}

	/**
	 * @return the payload kept in slots; none by default
	 */
	public byte[] getPayload() {
		return null;
	}

	/**
	 * Records without payload ignore it.
	 */
	public void setPayload(byte[] data) {
	}

	/**
	 * @return a new empty slot of the slot table of this queue
	 */
	protected abstract QueueSlot createSlot();

	public Slot newSlot() {
		QueueSlot slot = createSlot();
		// The slot carries the counter, so its key matches newSlotKey for the same slot id.
		slot.setCounter(counter.getValue());
		return slot;
	}

	public Comparable newSlotKey(short slotId) {
		return QueueSlot.createKey(counter.getValue(), slotId);
	}

	public String toString() {
		return super.toString() + "[counter=" + counter + "]";
	}
}
