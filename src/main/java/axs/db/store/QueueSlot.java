package axs.db.store;

import axs.db.Slot;
import axs.util.ByteStore;

/**
 * Slot of a queue record, keyed by the queue counter and the slot index. Each queue table has its
 * own subclass giving the related table code.
 */
public abstract class QueueSlot extends Slot {

	static final long serialVersionUID = 5532219035516651730L;

	private long counter;

	public void setCounter(long counter) {
		this.counter = counter;
	}

	public static Comparable createKey(long counter, short slotIndex) {
		// The counter goes in the high bits and the slot index in the low 16. Masking stops a
		// negative index from setting high bits. For example, counter 3 and slot 2 give 0x30002.
		return Long.valueOf((counter << 16) | (slotIndex & 0xFFFF));
	}

	public Comparable getRecordKey() {
		return createKey(counter, getSlotIndex());
	}

	protected int getRequiredSize() {
		return 256;
	}

	protected int getKeySize() {
		// 8 bytes, matching the single long written by fillKey and read by initKey.
		return 8;
	}

	protected void fillKey(ByteStore bs) {
		bs.putLong(counter);
	}

	protected void initKey(ByteStore bs) {
		counter = bs.getLong();
	}

	protected void copyKey(Slot source) {
		counter = ((QueueSlot) source).counter;
	}
}
