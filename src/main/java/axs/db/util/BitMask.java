package axs.db.util;

import axs.interfaces.BitArray;

/**
 * A mask of a fixed number of bits, as bytes (bit 0 is the lowest bit of the first byte).
 */
public class BitMask implements BitArray {

	private final int size;

	private final byte[] bytes;

	/**
	 * @param size  the number of bits
	 * @param value the initial value of every bit
	 */
	public BitMask(int size, boolean value) {
		this.size = Math.max(0, size);
		this.bytes = new byte[(this.size + 7) / 8];
		for (int i = 0; value && i < this.size; i++)
			set(i, true);
	}

	public void set(int index, boolean value) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("bit " + index + " of " + size);
		if (value)
			bytes[index / 8] |= (byte) (1 << (index % 8));
		else
			bytes[index / 8] &= (byte) ~(1 << (index % 8));
	}

	/**
	 * @return a copy of the bytes of the mask
	 */
	public byte[] toArray() {
		return bytes.clone();
	}
}
