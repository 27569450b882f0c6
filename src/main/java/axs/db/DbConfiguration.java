package axs.db;

/**
 * A kind of database (see TableCodes.DB): its code, its name, whether it stores all the records
 * of its tables (complete) and whether its tables are all opened at boot.
 */
public class DbConfiguration {

	private final byte code;

	private final String name;

	private final boolean complete;

	private final boolean bootIndex;

	/**
	 * The code is a byte, so a database kind keeps within -128 to 127.
	 */
	public DbConfiguration(byte code, String name, boolean complete, boolean bootIndex) {
		this.code = code;
		this.name = name;
		this.complete = complete;
		this.bootIndex = bootIndex;
	}

	public byte getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public boolean isComplete() {
		return complete;
	}

	public boolean isBootIndex() {
		return bootIndex;
	}

	public String toString() {
		// A database named "main" with code 2 prints as "main(2)".
		return name + "(" + code + ")";
	}
}
