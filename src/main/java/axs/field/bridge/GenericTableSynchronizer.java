/*
 * Keeps a device in step with one journal table through a snapshot, an inited flag and a complete
 * flag. initSynchronizer takes the snapshot and sets both flags from it. isSynchronizationNeeded
 * first rebuilds a missing snapshot, then reports work while the synchronizer is not inited, the
 * table has more entries, or the work is not complete. synchronize zeroes the sent-command counter
 * before the subclass hook synchronizeCall and passes failures to device.onError. resetTable
 * clears the snapshot and both flags, so the next check rebuilds them.
 */
package axs.field.bridge;

import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.field.bridge.legacy.ExtendedSynchronizer;
import axs.field.bridge.tables.TableResetter;
import axs.util.ProxyDebugger;
import axs.util.time.TimeDelta;

import java.io.IOException;
import java.util.NoSuchElementException;

public class GenericTableSynchronizer extends ProxyDebugger implements ExtendedSynchronizer, TableResetter {

	protected final BaseLegacyDevice device;
	protected final JournalTable table;
	private boolean inited = false;
	/**
	 * Zeroed at the start of each synchronize; wasDummy reads it.
	 */
	protected long sentCommands;
	private JournalTable.SnapshotResult init;
	private boolean complete = false;

	public GenericTableSynchronizer(BaseLegacyDevice device, JournalTable table) {
		super(device);
		this.device = device;
		this.table = table;
	}

	public String toString() {
		return super.toString() + "[" + table.getName() + "]";
	}

	@Override
	public void initSynchronizer() {
		final long t0 = System.nanoTime();
		init = createSnapshot();
		debug(getTableName() + ".createSnapshot() = " + init);
		// Inited only when a snapshot exists and carries a status.
		setInited("initSynchronizer", init != null && init.isStatusPresent());
		// Complete from the start when the snapshot exists without an iterator.
		complete = init != null && !init.isIteratorPresent();
		final long t1 = System.nanoTime();
		debug(getTableName() + " INIT COMPLETE: " + TimeDelta.fromNanos(t1 - t0));
	}

	protected JournalTable.SnapshotResult createSnapshot() {
		return table.createSnapshot(device);
	}

	/** @return TRUE iff OK */
	protected final boolean checkInitSynchronizer() {
		if(init == null) {
			error("INIT IS NULL: RE-INIT SYNCHRONIZER.");
			// One rebuild is attempted; if init is still null, the false result makes
			// isSynchronizationNeeded report that work is needed.
			initSynchronizer();
			if(init == null) {
				error("SORRY, I WAS UNABLE TO FIX IT.");
			} else {
				debug("INIT IS NOW VALID.");
			}
		}
		return init != null;
	}

	public final String getTableName() {
		return table.getName();
	}

	@Override
	public final void synchronize() {
		try {
			sentCommands = 0;
			synchronizeCall();
		} catch(Throwable t) {
			// Errors are not rethrown; onError receives false here but true from
			// isSynchronizationNeeded.
			device.onError(t, false);
		}
	}

	protected void synchronizeCall() throws IOException {
	}

	@Override
	public final void resetSynchronizer() {
		resetTable();
	}

	protected final boolean resetTable(String text) {
		try {
			debug(text);
			setInited("resetTable(" + text + ")", false);
			complete = false;
			// Dropping the snapshot makes the next checkInitSynchronizer build a new one.
			init = null;
			// Subclasses can override onResetTable to act on the outcome of table.reset.
			return onResetTable(table.reset());
		} catch(Throwable t) {
			return device.onError(t, false);
		}
	}

	@Override
	public final boolean resetTable() {
		return resetTable("*** RESET TABLE ***");
	}

	protected boolean onResetTable(boolean reset) throws IOException {
		return reset;
	}

	@Override
	public boolean isSynchronizationNeeded() {
		try {
			if(!checkInitSynchronizer()) {
				if(isDeepDebug()) debug("CHECK INIT SYNCHRONIZER IS FAILED");
				return true;
			}

			if(!isInited()) {
				if(isDeepDebug()) debug("NOT INITED");
				return true;
			} else if(table.hasNext()) {
				if(isDeepDebug()) debug(table.getName() + " TABLE HAS NEXT");
				return true;
			}

			if(!complete) {
				if(isDeepDebug()) debug("NOT COMPLETE");
				return true;
			}
		} catch(NoSuchElementException e) {
			error("*** JOURNAL FATAL ERROR[2] - RECREATE SNAPSHOT - " + e);
			resetTable();
			return true;
		} catch(Throwable t) {
			return device.onError(t, true);
		}
		return false;
	}

	@Override
	public void shutdownSynchronizer() {
		table.savePendingJournal();
	}

	/** @return true iff no commands were sent in the last synchronization */
	public final boolean wasDummy() {
		return sentCommands == 0;
	}

	protected final void uncomplete(String msg) {
		// Logs only on an actual change of state, as processComplete and setInited also do.
		if(complete) {
			debug(getTableName() + " UNCOMPLETE ON(" + msg + ").");
			complete = false;
		}
	}

	protected final void processComplete(String msg) {
		if(!complete) {
			debug(getTableName() + " COMPLETE ON(" + msg + ").");
			complete = true;
		}
	}

	protected final JournalStatus getJournalStatus() {
		return table.getJournalStatus();
	}

	protected final boolean isInited() {
		return inited;
	}

	protected final void setInited(String where, boolean inited) {
		if(this.inited != inited) {
			debug("setInited(" + this.inited + "->" + inited + ").on(" + where + ")");
			this.inited = inited;
		}
	}
}
