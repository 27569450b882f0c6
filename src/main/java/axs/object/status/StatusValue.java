package axs.object.status;

import java.io.Serializable;

/**
 * The 64 status bits of an object, as an immutable value.
 */
public final class StatusValue implements Serializable {

	static final long serialVersionUID = -3417720693016588441L;

	/** Number of status bits. */
	public static final int SIZE = 64;

	/**
	 * Because the value is immutable, none() and all() can hand out these same two instances.
	 */
	private static final StatusValue NONE = new StatusValue(0L);
	/**
	 * -1L has all 64 bits set.
	 */
	private static final StatusValue ALL = new StatusValue(-1L);

	private final long value;

	public StatusValue(long value) {
		this.value = value;
	}

	/** @return a value with no bit set */
	public static StatusValue none() {
		return NONE;
	}

	/** @return a value with every bit set */
	public static StatusValue all() {
		return ALL;
	}

	/** @return true if index addresses one of the 64 status bits */
	public static boolean isValidIndex(int index) {
		// SIZE matches the 64 bits of a long. Index 64 or any negative index is rejected.
		return index >= 0 && index < SIZE;
	}

	public long getValue() {
		return value;
	}

	/** @return true when status has the same bits as this value */
	public boolean equalBits(Status status) {
		// The type of the status is ignored, so statuses of different types can match.
		return status != null && status.toStatusValue().value == value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StatusValue && ((StatusValue) o).value == value;
	}

	@Override
	public int hashCode() {
		// This uses the same folding of the two halves as Long.hashCode.
		return (int) (value ^ (value >>> 32));
	}

	@Override
	public String toString() {
		// Leading zeros are not printed. Example: bits 0 and 4 give "11", and all() gives
		// "ffffffffffffffff".
		return Long.toHexString(value);
	}
}
