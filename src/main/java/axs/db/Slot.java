package axs.db;

import axs.db.store.MapRecord;
import axs.util.ByteStore;

import java.util.regex.Pattern;

/**
 * One fixed-size piece of the payload of a slotted record. The layout is the key of the related
 * record (written by the subclass), the slot index, the slot count, the total byte count of the
 * payload and the blob of getSlotSize() bytes.
 */
public abstract class Slot extends MapRecord {

	static final long serialVersionUID = -4187201632271890013L;

	/** Bytes of index, count and byte count after the related key. */
	private static final int SLOT_HEADER = 8;

	private short slotIndex;

	private short slotCount;

	private int byteCount;

	/**
	 * Set before any subclass constructor runs, so getRequiredSize must not depend on subclass
	 * fields.
	 */
	private byte[] blob = new byte[getSlotSize()];

	/**
	 * @return the blob size needed by the related table
	 */
	protected abstract int getRequiredSize();

	/**
	 * @return the table code of the record the slots belong to
	 */
	protected abstract int getRelatedTableCode();

	/**
	 * @return bytes of the related key at the start of the layout
	 */
	protected abstract int getKeySize();

	protected abstract void fillKey(ByteStore bs);

	protected abstract void initKey(ByteStore bs);

	/**
	 * Copies the related key (not the slot index) from another slot of the same class.
	 */
	protected abstract void copyKey(Slot source);

	/**
	 * @return the slot size of the tables written before the size could change
	 */
	public int getOriginalSlotSize() {
		// Equal to getSlotSize here; a subclass whose size changes returns the former size.
		return getRequiredSize();
	}

	/**
	 * @return the blob size of a slot
	 */
	public int getSlotSize() {
		return getRequiredSize();
	}

	public int getTableCode() {
		return getRelatedTableCode();
	}

	public String getTableName() {
		return super.getTableName() + "Slot";
	}

	/**
	 * The file name carries the slot size, so tables of another size are found and converted.
	 */
	public String getFileName() {
		// E.g. a table named XSlot with 256-byte slots gets the file xslot256 plus the extension.
		return getTableName().toLowerCase() + getSlotSize() + "." + DEFAULT_EXTENSION;
	}

	/**
	 * @return the pattern of the slot table files of any size; group 1 is the size (empty for the
	 *         tables named without size)
	 */
	public Pattern getFileNamePattern() {
		// The size digits are optional, so files named without a size match too, with group 1
		// empty.
		return Pattern.compile(Pattern.quote(getTableName().toLowerCase()) + "(\\d*)\\." + Pattern.quote(DEFAULT_EXTENSION));
	}

	public short getSlotIndex() {
		return slotIndex;
	}

	public void setSlotIndex(short slotIndex) {
		this.slotIndex = slotIndex;
	}

	public short getSlotCount() {
		return slotCount;
	}

	public void setSlotCount(short slotCount) {
		this.slotCount = slotCount;
	}

	public int getByteCount() {
		return byteCount;
	}

	public void setByteCount(int byteCount) {
		this.byteCount = byteCount;
	}

	public byte[] getBlob() {
		return blob;
	}

	public int getRecordSize() {
		// E.g. a 4-byte key with 256-byte blobs gives 4 + 8 + 256 = 268 bytes.
		return getKeySize() + SLOT_HEADER + getSlotSize();
	}

	public void fillBuffer(ByteStore bs) {
		fillKey(bs);
		bs.putShort(slotIndex);
		bs.putShort(slotCount);
		bs.putInt(byteCount);
		bs.write(blob);
	}

	public void initFields(ByteStore bs) {
		initKey(bs);
		slotIndex = bs.getShort();
		slotCount = bs.getShort();
		byteCount = bs.getInt();
		bs.read(blob, 0, blob.length);
	}

	public Comparable getRecordKeyFromByteStore(ByteStore bs) {
		bs.rewind();
		// Overwrites this slot's related key and slot index while building the key.
		initKey(bs);
		slotIndex = bs.getShort();
		return getRecordKey();
	}

	public boolean isOptimizeBootSupported() {
		return false;
	}

	public Object clone() throws CloneNotSupportedException {
		Slot s = (Slot) super.clone();
		// The blob is copied, so the clone and this slot never share bytes.
		s.blob = blob.clone();
		return s;
	}

	/**
	 * @return a reader of the slots of this class written with another blob size
	 */
	public SlotReader getReaderForSize(int size) {
		return new SlotReader(size);
	}

	public String toString() {
		return super.toString() + "[key=" + getRecordKey() + ",index=" + slotIndex + ",count=" + slotCount + ",bytes=" + byteCount + "]";
	}

	/**
	 * Reads the slots of a table written with another blob size.
	 */
	public class SlotReader {

		private final int size;

		private final ByteStore store;

		private final Slot keyHolder;

		private short index;

		private int count;

		SlotReader(int size) {
			// Set first: getRecordSize below is the reader's own and uses size.
			this.size = size;
			// Sized for the old blob size, not the current slot size.
			this.store = new ByteStore(getRecordSize());
			try {
				// Subclasses need an accessible no-argument constructor, or building a reader
				// throws IllegalStateException.
				this.keyHolder = Slot.this.getClass().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to read slots of " + Slot.this.getClass().getName(), e);
			}
		}

		public int getRecordSize() {
			return getKeySize() + SLOT_HEADER + size;
		}

		/**
		 * @return the buffer to read a record into
		 */
		public ByteStore getByteStore() {
			store.rewind();
			return store;
		}

		private void parse() {
			store.rewind();
			// Parsed into a separate slot so the key of the outer slot is left untouched.
			keyHolder.initKey(store);
			index = store.getShort();
			// The slot count is skipped; only the index and byte count are used.
			store.getShort();
			count = store.getInt();
		}

		public int getByteCount() {
			parse();
			return count;
		}

		public short getSlotIndex() {
			parse();
			return index;
		}

		/**
		 * @return the bytes of the payload held by the read slot
		 */
		public int getBlobLength() {
			parse();
			// E.g. size 128, 300 bytes: index 2 holds 300 - 256 = 44, index 3 holds 0, and index 0
			// is capped at 128.
			return Math.max(0, Math.min(size, count - index * size));
		}

		public void copyRelatedKey(Slot slot) {
			parse();
			slot.copyKey(keyHolder);
		}

		/**
		 * Copies n bytes of the read blob, from offset, into dest at destIndex.
		 */
		public void readBlob(int offset, int n, byte[] dest, int destIndex) {
			// The offset counts from the blob start; arraycopy throws when offset + n passes the
			// buffer.
			System.arraycopy(store.array(), getKeySize() + SLOT_HEADER + offset, dest, destIndex, n);
		}
	}
}
