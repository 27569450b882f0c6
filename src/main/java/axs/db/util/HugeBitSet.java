package axs.db.util;

import axs.util.ByteStore;

import java.util.BitSet;

/**
 * A set of bits of a fixed size, read from bytes (bit 0 is the lowest bit of the first byte).
 */
public class HugeBitSet {

	private final int size;

	private final BitSet bits;

	public HugeBitSet(int size) {
		// A negative size becomes an empty set, so get always answers false and set always throws.
		this.size = Math.max(0, size);
		this.bits = new BitSet(this.size);
	}

	public boolean get(int index) {
		// Out-of-range indexes read as false instead of throwing, unlike set.
		return index >= 0 && index < size && bits.get(index);
	}

	public void set(int index, boolean value) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("bit " + index + " of " + size);
		bits.set(index, value);
	}

	/**
	 * Reads the size bits from the next bytes of bs (as many as are available).
	 */
	public void set(ByteStore bs) {
		// Bits not covered by the bytes read stay clear. For example, size 20 with one byte
		// available leaves bits 8 to 19 at 0.
		bits.clear();
		for (int i = 0; i < size && bs.available() > 0; i += 8) {
			int b = bs.getUnsignedByte();
			// The last byte may be used in part. For size 10, the second byte gives bits 8 and 9
			// and its top six bits are dropped.
			for (int j = 0; j < 8 && i + j < size; j++)
				if ((b & (1 << j)) != 0)
					bits.set(i + j);
		}
	}

	/**
	 * @return the bits from (included) to to (excluded) as '0' and '1'
	 */
	public String binary(int from, int to) {
		StringBuilder sb = new StringBuilder(Math.max(0, to - from));
		// The range is clamped to the set, so the result can be shorter than to - from.
		for (int i = Math.max(0, from); i < Math.min(size, to); i++)
			sb.append(bits.get(i) ? '1' : '0');
		return sb.toString();
	}

	public String toString() {
		return binary(0, size);
	}
}
