package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.db.util.FixedRecordTable;

/**
 * Sends the authorization group table as a whole file when it changed massively; unlike the
 * card tables it has no read format to check at start.
 */
public class X1MassiveAuthorizationGroupSender extends X1MassiveTableSender {

	public X1MassiveAuthorizationGroupSender(X1 device, FixedRecordTable table, JournalTable journal) {
		// Behaves exactly as X1MassiveTableSender; no step is overridden.
		super(device, table, journal);
	}
}
