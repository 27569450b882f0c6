package axs.db.util;

/**
 * A 32-bit word holding a flag in bit 31 and a 31-bit value in the other bits.
 */
public class CounterFlag32 {

	private static final int FLAG = 0x80000000;

	private int word = 0;

	/**
	 * @return the whole word, flag included
	 */
	public int get() {
		return word;
	}

	public void set(int word) {
		this.word = word;
	}

	public boolean getFlag() {
		return (word & FLAG) != 0;
	}

	public void setFlag(boolean flag) {
		word = flag ? word | FLAG : word & ~FLAG;
	}

	/**
	 * @return the value, without the flag
	 */
	public int getValue() {
		return word & ~FLAG;
	}

	/**
	 * Sets the value (its bit 31 is ignored), keeping the flag.
	 */
	public void setValue(int value) {
		word = (word & FLAG) | (value & ~FLAG);
	}

	public String toString() {
		return getValue() + (getFlag() ? "*" : "");
	}
}
