/*
 * A synchronizer that sends BIORESET to the device and then resets the journal table. It starts
 * forced, so the first synchronize sends the command. After a sync, init counts it as done unless
 * the table reports journal status, and resetSynchronizer forces another send.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class X1BioDeleter extends ProxyDebugger implements Synchronizer {
	private final JournalTable table;
	private final X1 x1;
	private boolean inited = false;
	private boolean forced = true;
	
	public X1BioDeleter(X1 parent, JournalTable table) {
		super(parent);
		this.table = table;
		this.x1 = parent;
	}
	
	public void initSynchronizer() {
		init();
	}
	
	public boolean isSynchronizationNeeded() {
		return !inited;
	}
	
	public void resetSynchronizer() {
		forced = true;
		init();
	}
	
	public void shutdownSynchronizer() {
		debug(TextUtils.getName(this) + "." + table.getName() + " shutdownSynchronizer() ");
	}
	
	public void synchronize() {
		if (!inited) {
			if (x1.sendCommand("BIORESET")) {
				if (table.reset()) debug(TextUtils.getName(this) + "." + table.getName() + " RESET OK.");
				else error(TextUtils.getName(this) + "." + table.getName() + " UNABLE TO RESET.");
				// Done once the command is sent, whatever table.reset returned; a failed send
				// keeps inited false so the next call retries.
				inited = true;
				forced = false;
			} else error(TextUtils.getName(this) + "." + table.getName() + " UNABLE TO SEND DEL COMMAND.");
		}
	}
	
	private void init() {
		// Example: with forced false and no journal status, inited is true and nothing is sent;
		// with journal status present, it is false and BIORESET goes out on the next synchronize.
		inited = !forced && !table.hasJournalStatus();
		debug(TextUtils.getName(this) + "." + table.getName() + " INITED is " + inited);
	}
}
