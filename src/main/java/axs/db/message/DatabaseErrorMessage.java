package axs.db.message;

import axs.util.MathUtils;
import axs.util.message.Message;

/**
 * The synchronization of a remote database failed: the message packs the database id (left half)
 * and the error (right half) in a Long.
 */
public class DatabaseErrorMessage extends Message {

	private static final long serialVersionUID = -3375802106547233536L;

	public static final int CODE = 327684;

	public DatabaseErrorMessage(int databaseId, int error) {
		// No sender is given. The one payload packs the id and the error, and is unpacked by its
		// halves.
		super(CODE, Long.valueOf(MathUtils.getLong(databaseId, error)));
	}
}
