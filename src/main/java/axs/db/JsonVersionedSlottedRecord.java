package axs.db;

import axs.util.ByteStore;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Versioned record keyed by an int id whose data is a JSON text, kept as payload in slots.
 */
public abstract class JsonVersionedSlottedRecord extends VersionedSlottedRecord {

	static final long serialVersionUID = -4929911807419451633L;

	private int id;

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return a new empty slot of the slot table of this table
	 */
	protected abstract IdSlot createSlot();

	public Slot newSlot() {
		IdSlot slot = createSlot();
		slot.setId(getRecordVersion());
		return slot;
	}

	/**
	 * @return the JSON text (empty without payload)
	 */
	public String getJson() {
		byte[] p = getPayload();
		// A record without payload gives "", never null.
		return p == null ? "" : new String(p, StandardCharsets.UTF_8);
	}

	public void setJson(String json) {
		// A null text clears the payload.
		setPayload(json == null ? null : json.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * @return true when other holds the same JSON text
	 */
	public boolean isJsonEquals(JsonVersionedSlottedRecord other) {
		// A null and an empty payload compare equal; a null other gives false.
		return other != null && Arrays.equals(getPayload() == null ? new byte[0] : getPayload(),
				other.getPayload() == null ? new byte[0] : other.getPayload());
	}

	public Comparable getRecordKey() {
		return Integer.valueOf(id);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		// The key is the first int of the buffer, where fillBuffer writes the id.
		return Integer.valueOf(bs.getInt());
	}

	private int getFreeSpace() {
		return 16;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getRecordSize() {
		// 4 bytes of id, 4 of version and 16 free: 24 bytes; the JSON text is not in the record
		// but in its slots.
		return 4 + 4 + getFreeSpace();
	}

	public void fillBuffer(ByteStore bs) {
		// Only id and version are stored; the payload goes to the slots.
		bs.putInt(id);
		bs.putInt(getRecordVersion());
		bs.move(getFreeSpace());
	}

	public void initFields(ByteStore bs) {
		id = bs.getInt();
		setRecordVersion(bs.getInt());
		bs.move(getFreeSpace());
	}
}
