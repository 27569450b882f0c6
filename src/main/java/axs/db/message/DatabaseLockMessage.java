package axs.db.message;

import axs.util.message.Message;

/**
 * A table is locked (e.g. during a download): its users wait for it.
 */
public class DatabaseLockMessage extends Message {

	private static final long serialVersionUID = -1930466617700622066L;

	public static final int CODE = 327687;

	private final int tableCode;

	public DatabaseLockMessage(int tableCode) {
		// The table code is both the payload and the value of getTableCode.
		super(CODE, Integer.valueOf(tableCode));
		this.tableCode = tableCode;
	}

	public int getTableCode() {
		return tableCode;
	}
}
