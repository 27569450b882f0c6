package axs.field.bridge.siku.parameters;

/**
 * The wanted value of the bits of a mask; the other bits of the memory word are kept.
 */
public class Value {

	/** Mask of a whole memory word. */
	public static final int WORD = 0xFFFF;

	private final int mask;
	private final int value;

	public Value(int mask, int value) {
		this.mask = mask;
		this.value = value;
	}

	/**
	 * @return the current memory value with the bits of the mask set as wanted
	 */
	public int set(int current) {
		// Bits outside the mask come from current, cut to 16 bits. For example, current 0xABCD,
		// mask 0x00F0 and value 0x0050 give 0xAB5D.
		return (current & ~mask & WORD) | (value & mask);
	}

	@Override
	public String toString() {
		return Integer.toHexString(value & mask).toUpperCase() + "/" + Integer.toHexString(mask).toUpperCase();
	}
}
