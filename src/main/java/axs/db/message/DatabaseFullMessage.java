package axs.db.message;

import axs.util.message.Message;

/**
 * A queue table (e.g. 24, the transactions) became full, or not full any more.
 */
public class DatabaseFullMessage extends Message {

	private static final long serialVersionUID = 8800213860416648520L;

	public static final int CODE = 327686;

	private final int databaseId;

	private final boolean full;

	/**
	 * @param databaseId the table code of the queue
	 */
	public DatabaseFullMessage(int databaseId, boolean full) {
		// The payload is only the flag; the table code is read through getDatabaseId.
		super(CODE, Boolean.valueOf(full));
		this.databaseId = databaseId;
		this.full = full;
	}

	public int getDatabaseId() {
		return databaseId;
	}

	public boolean isFull() {
		return full;
	}
}
