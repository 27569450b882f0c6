package axs.db;

import axs.util.ByteStore;

/**
 * Slot of a record keyed by a byte id; the key packs the id and the slot index.
 */
public abstract class ByteIdSlot extends Slot {

	static final long serialVersionUID = -2985624471392520447L;

	private byte id;

	/**
	 * Sets the id (its low byte is kept).
	 */
	public void setId(int id) {
		this.id = (byte) id;
	}

	/**
	 * @return the key of slot slotIndex of the record id
	 */
	public static Comparable createKey(int id, short slotIndex) {
		// The id goes in bits 16-23 and the slot index in the low 16 bits. For example, id 2 and
		// slot 5 give 0x20005 = 131077. Masking turns a negative byte id -1 into 255.
		return Integer.valueOf(((id & 0xFF) << 16) | (slotIndex & 0xFFFF));
	}

	public Comparable getRecordKey() {
		return createKey(id, getSlotIndex());
	}

	protected int getKeySize() {
		// The key takes one byte, matching the low byte kept by setId.
		return 1;
	}

	protected void fillKey(ByteStore bs) {
		bs.putByte(id);
	}

	protected void initKey(ByteStore bs) {
		id = bs.getByte();
	}

	protected void copyKey(Slot source) {
		id = ((ByteIdSlot) source).id;
	}
}
