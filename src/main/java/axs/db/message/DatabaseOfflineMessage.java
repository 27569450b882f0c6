package axs.db.message;

import axs.util.message.Message;

/**
 * The connection with the remote database was lost (message true) or is back (false).
 */
public class DatabaseOfflineMessage extends Message {

	private static final long serialVersionUID = -6385779604306223930L;

	public static final int CODE = 327685;

	public DatabaseOfflineMessage(boolean offline) {
		// No sender; the payload is the flag alone, true meaning offline.
		super(CODE, Boolean.valueOf(offline));
	}
}
