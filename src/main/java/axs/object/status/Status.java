package axs.object.status;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Status of an AXS object: its bean type and 64 status bits. Subclasses name the bits of each
 * kind of object.
 */
public class Status implements Serializable, Cloneable {

	static final long serialVersionUID = 5081317045243154312L;

	private short type;
	/**
	 * Bit i is stored at 1L << i. The info field is transient, so after deserialization it is null
	 * and getInfo rebuilds it.
	 */
	private long value;
	/** Bit descriptions, built on first use. */
	private transient StatusInfo[] info;

	public Status() {
	}

	public Status(short type) {
		this.type = type;
	}

	/** Copies the type and bits of status. */
	public Status(Status status) {
		// The status argument must not be null. Only the type and bits are copied, and info is
		// rebuilt on first use.
		this.type = status.type;
		this.value = status.value;
	}

	public Status(StatusValue value) {
		setStatusValue(value);
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	/** @return true if index addresses one of the status bits */
	public static boolean isValidIndex(int index) {
		return StatusValue.isValidIndex(index);
	}

	/**
	 * @return true if status is null or its bit at index differs from value, that is when setting
	 * it would be a change
	 */
	public static boolean isNotAlreadySet(Status status, int index, boolean value) {
		return status == null || status.getBit(index) != value;
	}

	public boolean getBit(int index) {
		// The index is checked first because Java masks a long shift count to 6 bits. Without the
		// check, 1L << 64 would read bit 0.
		return isValidIndex(index) && (value & (1L << index)) != 0;
	}

	/**
	 * Sets one bit; an invalid index is ignored.
	 * @return true if the bit changed
	 */
	public boolean setBit(int index, boolean on) {
		// This returns false both for an invalid index and for a bit already at the wanted value.
		if (!isValidIndex(index) || getBit(index) == on) {
			return false;
		}
		// Example: with value 0b101, clearing index 2 gives 0b001 and setting index 1 gives 0b111.
		value = on ? value | (1L << index) : value & ~(1L << index);
		return true;
	}

	/**
	 * As {@link #setBit(int, boolean)}, with the arguments the other way round.
	 */
	public boolean setBit(boolean on, int index) {
		return setBit(index, on);
	}

	public StatusValue toStatusValue() {
		return new StatusValue(value);
	}

	public void setStatusValue(StatusValue statusValue) {
		value = statusValue == null ? 0L : statusValue.getValue();
	}

	/** Takes the bits of status (none when null). */
	public void setStatusValue(Status status) {
		value = status == null ? 0L : status.value;
	}

	/** @return the 64 bits of the status */
	public long getBits() {
		return value;
	}

	/** @return true when status has the same bit values as this one */
	public boolean equalBits(Status status) {
		return status != null && status.value == value;
	}

	/** @return bits 32 to 63 */
	public int getHigh32bits() {
		// The unsigned shift avoids copying the sign bit. Example: 0x80000000_00000001 gives
		// 0x80000000.
		return (int) (value >>> 32);
	}

	/** Sets bits 32 to 63, keeping the others. */
	public void setHigh32bits(int high) {
		// The mask keeps only the low half. Example: high 1 with value 0xFFFFFFFF_00000005 gives
		// 0x00000001_00000005.
		value = ((long) high << 32) | (value & 0xFFFFFFFFL);
	}

	/** Writes the legacy form of the status: the type and bits 0 to 31. */
	public void copyToLegacy(ByteStore store) {
		store.putShort(type);
		// The cast drops bits 32 to 63, so they never reach the legacy form.
		store.putInt((int) value);
	}

	/** Reads the legacy form written by copyToLegacy; bits 32 to 63 are cleared. */
	public void setLegacy(ByteStore store) {
		type = store.getShort();
		// The mask undoes the sign extension of the int. Without it, an int of -1 would set all 64
		// bits.
		value = store.getInt() & 0xFFFFFFFFL;
	}

	/** Sets every bit that is set in status. */
	public void or(Status status) {
		if (status != null) {
			value |= status.value;
		}
	}

	/** Clears every bit. */
	public void reset() {
		value = 0L;
	}

	/** @return true if no bit is set */
	public boolean isReset() {
		return value == 0L;
	}

	/**
	 * @return the description of each bit, indexed by bit; entries of unused bits are null
	 */
	public StatusInfo[] getInfo() {
		// fillInfo fills a local array, and info is assigned only after it returns. If fillInfo
		// throws, info stays null and the next call retries.
		if (info == null) {
			StatusInfo[] built = new StatusInfo[StatusValue.SIZE];
			fillInfo(built);
			info = built;
		}
		return info;
	}

	/**
	 * Fills the description of the bits this class names; subclasses add theirs after calling
	 * super.
	 */
	protected void fillInfo(StatusInfo[] infoP) {
		// the generic status names no bit
	}

	/** @return the label of the bit at index */
	public String getLabel(int index) {
		return StatusInfo.getLabel(getInfo(), index);
	}

	@Override
	public Object clone() {
		try {
			Status copy = (Status) super.clone();
			// The copy gets its own descriptions on first use. Otherwise setEnabled on one object
			// would change the other.
			copy.info = null;
			return copy;
		}
		catch (CloneNotSupportedException e) {
			// This class implements Cloneable, so super.clone does not throw here.
			throw new InternalError(e.toString());
		}
	}

	@Override
	public boolean equals(Object o) {
		// Comparing classes means a StationStatus never equals a plain Status with the same type
		// and bits. Use equalBits to compare bits only.
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		Status other = (Status) o;
		return type == other.type && value == other.value;
	}

	@Override
	public int hashCode() {
		// The hash uses the same type and value fields that equals compares.
		return type * 31 + (int) (value ^ (value >>> 32));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StatusUtils.getType(type)).append('[');
		boolean first = true;
		// Every one of the 64 bits is visited, and set bits without a description print as "bitN".
		// Example: bits 4 and 40 of a StationStatus give "Name[onLine,bit40]".
		for (int i = 0; i < StatusValue.SIZE; i++) {
			if (getBit(i)) {
				if (!first) {
					sb.append(',');
				}
				sb.append(getLabel(i));
				first = false;
			}
		}
		return sb.append(']').toString();
	}
}
