package axs.db;

import axs.util.ByteStore;
import axs.util.MathUtils;

/**
 * Slot of a record keyed by an int id; the key packs the id and the slot index.
 */
public abstract class IdSlot extends Slot {

	static final long serialVersionUID = 7094157466785043215L;

	private int id;

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the key of slot slotIndex of the record id
	 */
	public static Comparable createKey(int id, short slotIndex) {
		// Packs the id and the slot index into one long, so each slot of each record has a key of
		// its own.
		return Long.valueOf(MathUtils.getLong(id, slotIndex));
	}

	public Comparable getRecordKey() {
		return createKey(id, getSlotIndex());
	}

	protected int getKeySize() {
		// Only the 4-byte id is stored here as key; the slot index is kept by Slot.
		return 4;
	}

	protected void fillKey(ByteStore bs) {
		bs.putInt(id);
	}

	protected void initKey(ByteStore bs) {
		id = bs.getInt();
	}

	protected void copyKey(Slot source) {
		// source must be an IdSlot, otherwise the cast throws ClassCastException.
		id = ((IdSlot) source).id;
	}
}
