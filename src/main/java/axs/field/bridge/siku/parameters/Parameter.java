package axs.field.bridge.siku.parameters;

/**
 * A memory parameter of a Siku terminal: its address and the value wanted there.
 */
public class Parameter {

	private final int mem;
	private final String name;
	private final Value val;

	public Parameter(int mem, String name, Value val) {
		this.mem = mem;
		this.name = name;
		this.val = val;
	}

	public int getMem() {
		return mem;
	}

	public Value getVal() {
		return val;
	}

	/**
	 * True when the value in memory differs from the wanted one.
	 */
	public boolean isChanged(int value) {
		// Changed when applying the wanted bits alters the word read. For example, mask 0x00FF
		// with value 0x34 against 0x1234 gives 0x1234, so it is not changed.
		return val.set(value) != value;
	}

	@Override
	public String toString() {
		return name + "@" + Integer.toHexString(mem).toUpperCase() + "=" + val;
	}
}
