/*
 * Keeps one journaled table on an X1 device in step with the store by sending text commands such
 * as RA, RM, RD, DEL and COMPLETE. isSynchronizationNeeded decides whether work remains.
 * synchronizeCall then takes one step per call: a pending delete, the RECLEN/GETVER handshake
 * walked through InitChecks, an initial DEL, one journal operation, or a COMPLETE. The init
 * snapshot, the inited/complete/sent/delete flags, the handshake state with its timer, and a
 * stored journal failure are shared across calls. TableCommand builds each command string and
 * records the highest version sent in a VersionTrap. ProcessResult tells the scheduler whether the
 * last step sent anything.
 */
package axs.field.bridge.x1;

import axs.db.AddressableITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.legacy.CompletableSynchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.x1.tables.VerTable;
import axs.object.beans.X1DeviceBean;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.NoSuchElementException;

public class X1TableSynchronizer extends CommandBasedSynchronizer implements RecordModificationTimer, CompletableSynchronizer {

	/**
	 * Snapshot from table.createSnapshot; null until initTableSynchronizer runs and again after
	 * resetTable, and checkInitSynchronizer rebuilds it when it is null.
	 */
	private JournalTable.SnapshotResult init;

	/**
	 * inited becomes true after the snapshot has a status or after the initial DEL is sent;
	 * complete becomes true once nothing is left to send or a COMPLETE went out.
	 */
	private boolean inited = false;
	private boolean complete = false;
	/**
	 * Set by deleteTable and consumed by the next synchronizeInternal, which sends the reset
	 * command before doing anything else.
	 */
	private boolean delete = false;
	/**
	 * Set once a COMPLETE command has been sent; while true, isComplete reports true and a rebuilt
	 * snapshot starts out complete.
	 */
	private boolean sent = false;

	/**
	 * Handshake state, plus the nanoTime when it was entered; checks() uses that time to step back
	 * out of a wait state that lasts too long.
	 */
	private InitChecks checks = InitChecks.first();
	private long checkTime = 0;

	protected final VerTable table;

	private TableCommand logic;

	/**
	 * Result of the last step; isSynchronizeCallComplete and wasDummy read it.
	 */
	private ProcessResult current = ProcessResult.dummy();

	/**
	 * NoSuchElementException recorded outside a synchronization call; checkForThrowable rethrows
	 * it so that synchronizeCall can handle it with a reset.
	 */
	private Throwable throwable = null;

	public X1TableSynchronizer(X1 x1, VerTable table) {
		super(x1);
		this.table = table;
		String name = TextUtils.getName(this, true);
		// The per-table debugger is installed only when TextUtils reports this exact class name;
		// other names keep the debugger set up by the superclass.
		if ("X1TableSynchronizer".equals(name)) {
			setDebugger(Logger.getDebugger(x1.getDebugTag() + '.' + name + '.' + getTableName()), x1);
		}
	}

	public static final String toString(byte[] bytes) {
		return Stringifier.toString(bytes);
	}

	public static final String toString(int[] ints) {
		return Stringifier.toString(ints);
	}

	protected final JournalStatus getJournalStatus() {
		return table.getJournalStatus();
	}

	@Override
	public String toString() {
		String name = TextUtils.getName(this);
		// Plain instances add the table name to the label so that synchronizers for different
		// tables can be told apart.
		return SynchronizerArray.toString(this, ("X1TableSynchronizer".equals(name)) ? name + '.' + table.getName() : name);
	}

	public boolean isCheckRecLen() {
		return true;
	}

	public boolean isCheckRecVer() {
		return true;
	}

	public final int getRecordLength() {
		return table.getRecordLength();
	}

	public final int getTableCode() {
		return table.getTableCode();
	}

	protected final String getTableName() {
		return table.getName();
	}

	protected final X1Cache getCache() {
		return getX1().getCache();
	}

	private static String version(JournalTable table) {
		return X1.version(table.getName());
	}

	@Override
	public final void initSynchronizer() {
	}

	protected TableCommand newLogic() {
		return new TableCommand(table, getX1());
	}

	protected final TableCommand logic() {
		if (logic == null) {
			logic = newLogic();
		}
		return logic;
	}

	protected final boolean isAcTableSendOptimized() {
		return getX1().isAcTableSendOptimized();
	}

	protected final boolean isRaOnInit() {
		return true;
	}

	/**
	 * The tables.force.rm.on.indexing property, while the device bean reports indexing, forces RA
	 * off; otherwise allowed is returned unchanged.
	 */
	private boolean isRaAllowed(boolean allowed) {
		boolean force = getX1().props().get("tables.force.rm.on.indexing", false);
		boolean indexing = getX1().getX1DeviceBean().isIndexing();
		boolean raAllowed = (force && indexing) ? false : allowed;
		debug("RA COMMAND IS" + (allowed ? " " : " *NOT* ") + "ALLOWED");
		return raAllowed;
	}

	protected boolean isCheckForInit() {
		return true;
	}

	protected final void setSentComplete(boolean value, String where) {
		if (sent != value) {
			debug("setSentComplete(" + value + ").on(" + where + ")");
			sent = value;
		}
	}

	protected void initTableSynchronizer() {
		boolean opt = this.isAcTableSendOptimized();
		// With optimized sending, the snapshot starts from the stored version; otherwise version 0
		// is passed to createSnapshot.
		initTableSynchronizer(opt ? getStoreVersionSnapshot() : 0, opt);
	}

	private void initTableSynchronizer(int version) {
		initTableSynchronizer(version, this.isAcTableSendOptimized());
	}

	/**
	 * Synchronizes the table again from version, the record version the device holds: the
	 * records changed after it are sent again, then a new COMPLETE.
	 *
	 * @return a line telling the new state, for the log
	 */
	public final String setVersion(int version) {
		// sent is cleared first so that the rebuilt snapshot's iterator, and not an earlier
		// COMPLETE, decides whether the table is complete.
		setSentComplete(false, "setVersion(" + version + ")");
		initTableSynchronizer(version);
		return getTableName() + " - VERSION SET TO " + version + " - STATUS IS " + (isComplete() ? "COMPLETE" : "NOT-COMPLETE");
	}

	private final void initTableSynchronizer(int version, boolean storedSnapshot) {
		long t0 = System.nanoTime();
		debug(getTableName() + " - using version: " + version);
		// RA is allowed only when the snapshot comes from a stored version, and even then not
		// while forced off during indexing.
		logic().allowRA = isRaAllowed(storedSnapshot);
		boolean checkForOverload = getX1().props().get("tables.check.for.overload", true);
		boolean forceModifyOnCreate = getX1().props().get("tables.force.modify.on.create", false);
		int maxEntries = getX1().props().get("tables.snapshot.max.entries", 0);
		JournalStatus status = getValidatedJournalStatus();
		init = table.createSnapshot(getX1(), status, version, checkForOverload, forceModifyOnCreate, maxEntries);
		debug(getTableName() + ".createSnapshot(" + status + "," + version + "," + checkForOverload + ") = " + init);
		// inited needs both a snapshot with a status and isCheckForInit; otherwise
		// synchronizeInternal first sends the DEL from processInit.
		inited = init == null ? false : init.isStatusPresent() && this.isCheckForInit();
		// A COMPLETE already sent wins. Otherwise a snapshot with no iterator is complete: for
		// example, init present without an iterator gives complete = true, and a null init gives
		// false.
		complete = sent ? true : init == null ? false : !init.isIteratorPresent();
		long t1 = System.nanoTime();
		debug(getTableName() + " INIT: " + TimeDelta.fromNanos(t1 - t0) + " - STATUS IS " + (isComplete() ? "COMPLETE" : "NOT-COMPLETE"));
	}

	protected JournalStatus getValidatedJournalStatus() {
		return null;
	}

	/**
	 * If a journal status exists, the version cached under the table's version key is returned,
	 * defaulting to 0. Otherwise the store version, clamped to at least 0, is cached and returned.
	 * Any failure yields 0.
	 */
	protected int getStoreVersionSnapshot() {
		try {
			if (JournalUtils.hasJournalStatus(this.getX1().getId(), table.getTableCode())) {
				return CacheProxy.getInt(this, getX1().getCache(), version(table), 0);
			} else {
				int version = Math.max(0, table.getStoreVersion());
				getX1().getCache().put(version(table), version);
				return version;
			}
		} catch (Throwable ex) {
			this.error(ex);
			return 0;
		}
	}

	/**
	 * Checks if the {@code init} instance is in place and re-creates it
	 * when it's absent.
	 *
	 * @return <code>true</code> when a valid {@code init} synchronizing
	 * session is present.
	 */
	private boolean checkInitSynchronizer() {
		if (init == null) {
			error("INIT IS NULL: RE-INIT SYNCHRONIZER.");
			// Rebuilds the snapshot with the same version choice as the first init.
			this.initTableSynchronizer();
			if (init == null) {
				error("SORRY, I WAS UNABLE TO FIX IT.");
			} else {
				debug("INIT IS NOW VALID.");
			}
		}
		return init != null;
	}

	@Override
	protected final void synchronizeCall() {
		try {
			this.checkForThrowable();
			if (this.checkInitSynchronizer()) {
				this.synchronizeInternal();
			}
		} catch (Throwable ex) {
			this.onThrowable(1, "synchronizeCall", ex, true);
		}
	}

	protected final boolean isInited() {
		return inited;
	}

	@Override
	protected final boolean isSynchronizeCallComplete() {
		// current is set to a dummy result before the check; a real step that runs later in this
		// call replaces it.
		current = ProcessResult.dummy();
		if (!super.isSynchronizeCallComplete() || !current.isComplete()) {
			X1TableSynchronizer min = getX1().byMinRecordModificationTime();
			if (this.isDeepDebug()) {
				this.debug("MinTableSynchronizer is " + ((min == null) ? "null" : min.toString() + " [" + RecUtils.toString(min.getRecordModificationTime()) + "]"));
			}
			// Another table whose earliest pending modification has a real time (not the max
			// marker) and differs from this table's time takes priority. Returning true ends this
			// call early, while equal times keep this table running.
			if (min != null && min.getTableCode() != this.getTableCode() && !RecUtils.isMax(min)) {
				long minRecMod = min.getRecordModificationTime();
				long rec = this.getRecordModificationTime();
				if (minRecMod == rec) {
					return false;
				}
				debug("PRIORITY INVERSION DETECTED -> SWITCHING TO: " + min + " [" + TextUtils.getPreciseTime(min.getRecordModificationTime()) + "] FROM [" + TextUtils.getPreciseTime(rec) + "]");
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	protected void onDummy() {
		getX1().sendCommand(getX1().getPar("Info", "Dummy." + this.getTableName()));
	}

	@Override
	public boolean wasDummy() {
		return super.wasDummy() && this.current.isDummy();
	}

	@Override
	public final long getRecordModificationTime() {
		try {
			this.checkForThrowable();
			return isInited() ? RecUtils.orMax(table.getRecordModificationTime()) : 0;
		} catch (Throwable ex) {
			this.onThrowable(3, "getRecordModificationTime", ex, false);
			return RecUtils.max();
		}
	}

	protected void onTableDelete(boolean success) {
		if (success) {
			debug("TABLE " + table.getName() + " DELETE SUCCESS!");
		} else {
			error("ERROR DELETING TABLE " + table.getName());
		}
	}

	/**
	 * Steps are ordered: a pending delete, then the version handshake, then the initial reset,
	 * then one journal operation or a COMPLETE. Each call takes only the first step that applies.
	 */
	private void synchronizeInternal() throws RemoteException {
		if (delete) {
			debug("REQUESTED " + getTableName() + " DELETE");
			delete = false;
			boolean success = getX1().sendCommand(this.resetCommand());
			onTableDelete(success);
			// The property read is table.reset.on.delete.success or table.reset.on.delete.failed,
			// depending on the send; both default to resetting.
			if (getX1().props().get("table.reset.on.delete." + (success ? "success" : "failed"), true)) {
				resetTable();
			}
			return;
		}
		if (syncVersion()) {
			current = ProcessResult.notDummy();
			return;
		}
		if (inited) {
			int op = table.getOperation();
			switch (op) {
				case TableCommand.OP_NONE:
					if (complete) {
						// A trap that holds a version and is not yet sent means a COMPLETE is
						// still owed for the highest version recorded, so it is sent to the trap's
						// address.
						if (logic().mustComplete()) {
							boolean sent = processCompleteCommand(logic.trap.getVer(), logic.trap.getTerminalAddress(), "trap");
							this.logic.trap.setSent(sent);
						} else {
							processCheck();
						}
					} else {
						processComplete();
					}
					break;
				case TableCommand.OP_CREATE:
				case TableCommand.OP_MODIFY:
				case TableCommand.OP_DELETE:
					// Only record operations set current from process, so error, ok and dropped
					// results reach the scheduler.
					current = this.process();
					break;
				default:
					error("INVALID OPERATION: " + Journal.operationToString(op));
					break;
			}
		} else {
			processInit();
			current = ProcessResult.notDummy();
		}
	}

	@Override
	public final boolean isComplete() {
		// True after a COMPLETE was sent even if the snapshot still reports pending records.
		return complete || sent;
	}

	@Override
	public void resetSynchronizer() {
		resetTable();
	}

	protected final void deleteTable() {
		delete = true;
	}

	private void incChecks(String state) {
		this.setChecks(state, checks.inc());
	}

	/**
	 * Re-entering the same state leaves checkTime alone, so a wait timeout keeps counting from the
	 * first entry.
	 */
	private void setChecks(String info, InitChecks checks) {
		if (checks == this.checks) {
			if (isDeepDebug()) {
				this.debug("setChecks(" + info + "," + checks + ") WAS ALREADY SET.");
			}
			return;
		}
		debug("setChecks(" + info + ") FROM " + this.checks + " TO " + checks);
		this.checkTime = System.nanoTime();
		this.checks = checks;
	}

	private boolean is(InitChecks checks) {
		return this.checks == checks;
	}

	private boolean isNot(InitChecks checks) {
		return this.checks != checks;
	}

	/**
	 * A wait state held longer than table.synchronizer.max.status.change.time (default 60000 ms)
	 * steps back one state. For example, CHECK_WAIT_VERSION after 61000 ms becomes
	 * CHECK_SEND_VERSION, and the request is sent again.
	 */
	private InitChecks checks() {
		if (checks.isWait()) {
			int maxTime = getX1().props().get("table.synchronizer.max.status.change.time", 60000);
			long time = TimeUtils.nanosToMillis(System.nanoTime() - this.checkTime);
			if (time > maxTime) {
				this.error("Max check time reached: " + time + " > " + maxTime);
				this.setChecks("ON TIMEOUT:" + time, checks.dec());
			}
		}
		return checks;
	}

	protected final boolean resetTable() {
		debug("resetTable(" + getTableName() + ")");
		// Clearing init makes the next synchronizeCall rebuild the snapshot, and the handshake
		// restarts from its first state.
		sent = complete = inited = false;
		this.setChecks("ON RESET TABLE", InitChecks.first());
		init = null;
		logic().trap.clear();
		return resetTable(getX1(), table);
	}

	private static final boolean resetTable(X1 x1, JournalTable table) {
		boolean reset = table.reset();
		if (reset) {
			x1.debug("RESET " + table.getName() + " COMPLETE SUCCESSFULLY.");
			// The cached version is removed whether or not the reset succeeded, so a later
			// getStoreVersionSnapshot reads its default or recaches the store version.
			Object removed = x1.getCache().remove(version(table));
			x1.debug("reset[" + table.getName() + "].removed: " + removed);
		} else {
			x1.error("UNABLE TO RESET " + table.getName());
			Object removed = x1.getCache().remove(version(table));
			x1.debug("unreset[" + table.getName() + "].removed: " + removed);
		}
		return reset;
	}

	protected final X1DeviceBean getBean() {
		return (X1DeviceBean) getX1().getBean();
	}

	@Override
	public boolean isSynchronizationNeeded() {
		long tsync0 = System.nanoTime();
		boolean needed = this.isSynchronizationNeededInternal();
		long tsync1 = System.nanoTime();
		if (isDeepDebug()) {
			long delta = TimeUtils.nanosToMillis(tsync1 - tsync0);
			if (delta > 0) {
				debug(table.getName() + " isSynchonizationNeeded(" + delta + ") --> " + needed);
			}
		}
		return needed;
	}

	private boolean checkVersion() {
		// True only while the handshake is unfinished and the device supports versions for this
		// table.
		return isNot(InitChecks.last()) ? this.isTableVersionSupported() : false;
	}

	private boolean isVersionComplete() {
		return is(InitChecks.last());
	}

	protected boolean isTableVersionSupported() {
		return getX1().isTableVersionSupported(table.getName());
	}

	/**
	 * Steps through the RECLEN / GETVER handshake for this table.
	 *
	 * @return <code>true</code> while the handshake still needs this
	 * synchronization call.
	 */
	private boolean syncVersion() {
		// States run CHECK_SEND_REC_LEN, CHECK_WAIT_REC_LEN, CHECK_SEND_VERSION,
		// CHECK_WAIT_VERSION, then CHECK_COMPLETE. A send state whose enqueue fails stays put and
		// retries on the next call.
		if (this.isVersionComplete()) {
			return false;
		}
		if (isTableVersionSupported()) {
			InitChecks status = this.checks();
			debug("CURRENT SYNC STATUS IS: " + status);
			switch (status) {
				case CHECK_SEND_VERSION: {
					String key = X1.version(this.getTableName());
					// The cached reply is removed before asking, so an earlier value cannot
					// satisfy the wait state.
					this.getX1().getCache().remove(key);
					if (this.isCheckRecVer()) {
						boolean send = getX1().enqueCommand(getX1().getVer(table.getName()), false);
						if (send) {
							incChecks("ON GETVER SENT");
						}
					} else {
						debug("DROPPING RECVER REQUEST FOR " + table.getName());
						// Two steps skip the wait state, moving CHECK_SEND_VERSION straight to
						// CHECK_COMPLETE.
						incChecks("1.ON CHECKVER DROPPED");
						incChecks("2.ON CHECKVER DROPPED");
					}
				}
				return true;
				case CHECK_WAIT_VERSION: {
					String key = X1.version(this.getTableName());
					if (getX1().getCache().contains(key)) {
						incChecks("ON GETVER RECEIVED");
					} else {
						debug("WAITING FOR VERSION[" + this.getTableName() + "]");
					}
				}
				return true;

				case CHECK_SEND_REC_LEN: {
					String key = X1.reclen(this.getTableName());
					this.getX1().getCache().remove(key);
					// A table with record length 0 skips RECLEN: two steps move CHECK_SEND_REC_LEN
					// to CHECK_SEND_VERSION.
					if (this.isCheckRecLen() && (getRecordLength() > 0)) {
						boolean send = getX1().enqueCommand("RECLEN " + table.getName(), false);
						if (send) {
							incChecks("ON RECLEN SENT");
						}
					} else {
						debug("DROPPING RECLEN REQUEST FOR " + table.getName());
						incChecks("1.ON CHECKLEN DROPPED");
						incChecks("2.ON CHECKLEN DROPPED");
					}

				}
				return true;
				case CHECK_WAIT_REC_LEN: {
					String key = X1.reclen(this.getTableName());
					if (getX1().getCache().contains(key)) {
						incChecks("ON RECLEN RECEIVED");
					} else {
						debug("WAITING FOR RECLEN[" + this.getTableName() + "]");
					}
				}
				return true;
				default:
					return false;
			}
		} else {
			debug(this.getTableName() + " VERSION IS NOT SUPPORTED.");
			// Marks the handshake finished so later calls return false at once.
			this.setChecks("ON TABLE VERSION UNSUPPORTED", InitChecks.last());
			return false;
		}
	}

	public boolean isSynchronizationNeededInternal() {
		try {
			this.checkForThrowable();
			// checkInitSynchronizer can rebuild the snapshot as a side effect. Because of the
			// short-circuit order, it is reached only after checkVersion returns false.
			return this.checkVersion() || !checkInitSynchronizer() || !inited || delete || table.hasNext() || !complete || isProcessCheck();
		} catch (Throwable ex) {
			return this.onThrowable(2, "isSynchonizationNeededInternal", ex, false);
		}
	}

	private void checkForThrowable() throws Throwable {
		if (this.throwable != null) {
			throw this.throwable;
		}
	}

	/**
	 * Only NoSuchElementException is treated as a journal fault. In a synchronization call, the
	 * stored copy is cleared and the table is reset (the default) or a delete is requested.
	 * Elsewhere, the fault is stored for synchronizeCall, and true is returned so that
	 * synchronization is reported as needed.
	 */
	private boolean onThrowable(int code, String at, Throwable ex, boolean onSynchronization) {
		if (ex instanceof NoSuchElementException) {
			if (onSynchronization) {
				this.throwable = null;
				if (getX1().props().get("massive.table.reset.on.overload", true)) {
					error("*** " + this.getTableName() + " JOURNAL FATAL ERROR[" + code + "] ON [" + at + "]- RESETTING TABLE - " + ex);
					X1.resetTable(getX1(), getTableCode(), "overload");
					// false reports no further synchronization needed, because X1.resetTable
					// handles the table.
					return false;
				} else {
					error("*** JOURNAL FATAL ERROR[" + code + "] ON [" + at + "] - RECREATE SNAPSHOT - " + ex);
					this.deleteTable();
					return true;
				}
			} else {
				if (this.throwable == ex) {
					error("Rethrowing.on(" + at + "): " + ex);
				} else {
					this.throwable = ex;
					error("*** " + this.getTableName() + " JOURNAL FATAL ERROR[" + code + "] ON [" + at + "]- NO TABLE RESET - " + ex);
				}
				return true;
			}
		} else {
			error(ex);
			return true;
		}
	}

	@Override
	public void shutdownSynchronizer() {
		table.savePendingJournal();
	}

	/**
	 * An empty or null command counts as sent, so callers move on without a device round trip.
	 */
	private boolean sendCommand(String command) {
		if (TextUtils.isEmpty(command)) {
			return true;
		}
		this.onSendingTableCommand(command);
		return this.getX1().sendCommand(command);
	}

	protected String resetCommand() {
		return logic().getCommand(TableCommand.OP_RESET);
	}

	private void processInit() {
		debug("REQUESTED " + this.getTableName() + " INIT WITH (init=" + init + "");
		// If the DEL cannot be sent, inited stays false and the next call tries again.
		if ((sendCommand(this.resetCommand()))) {
			this.onInitSuccess();
			// RA is re-evaluated with isRaOnInit, so after a full reset new records go out as RA
			// unless forced off during indexing.
			logic().allowRA = this.isRaAllowed(this.isRaOnInit());
			this.setChecks("ON RESET SENT", InitChecks.last());
			inited = true;
		}
	}

	protected void onInitSuccess() {
		debug(this.getTableName() + " INIT SUCCESS.");
	}

	protected void onSendingTableCommand(String command) {
	}

	protected boolean setProcessCheck(boolean value) {
		return false;
	}

	protected boolean isProcessCheck() {
		return false;
	}

	protected void processCheck() {
		setProcessCheck(false);
	}

	private void processComplete() {
		processComplete(null);
	}

	private void processComplete(String terminalAddress) {
		processComplete(null, terminalAddress);
	}

	private void processComplete(String version, String terminalAddress) {
		if (!complete) {
			// complete follows the send result, so a failed COMPLETE is retried on the next call
			// with no pending operation.
			complete = processCompleteCommand(version, terminalAddress, "flag");
		}
	}

	private boolean processCompleteCommand(String version, String terminalAddress, String id) {
		String method = "processCompleteCommand(" + version + "," + terminalAddress + "," + id + ")";
		debug(method);
		// With no version given, the table's store version is formatted by TableUtils.getVer and
		// used instead.
		String cmd = TextUtils.isEmpty(version) ? this.complete(table.getStoreVersion(), terminalAddress) : this.complete(version, terminalAddress);
		// A command class that builds no COMPLETE makes the table count as completed without
		// sending anything.
		if (cmd == null) {
			debug("NO COMPLETE COMMAND.");
			return true;
		} else if (sendCommand(cmd)) {
			this.setSentComplete(true, method);
			debug("SYNC " + this.getTableName() + " TABLE WAS COMPLETED SUCCESSFULLY.");
			return true;
		} else {
			error("FAILED TO SEND COMPLETE COMMAND: [" + cmd + "]");
			return false;
		}

	}

	private String complete(String version, String terminalAddress) {
		return logic().getCommand(TableCommand.OP_COMPLETE, null, null, version, terminalAddress);
	}

	private String complete(int version, String terminalAddress) {
		return this.complete(TableUtils.getVer(version), terminalAddress);
	}

	public String complete(int version) {
		return this.complete(version, null);
	}

	private String getTerminalAddress(final Record record) {
		// Only AddressableITable tables give records a terminal address; the others build commands
		// without one.
		return table instanceof AddressableITable ? ((AddressableITable) table).getAddress(record) : null;
	}

	/**
	 * A missing record, key, value or command drops the entry, yet the journal status is still
	 * saved, so the entry is not offered again. A send that is not confirmed returns before
	 * saving, so the same entry is retried.
	 */
	private ProcessResult process() throws RemoteException {
		int operation = table.getOperation();
		String op = Journal.operationToString(operation);
		final Record record = table.getRecord();
		final String key = (record == null) ? null : table.getKey(record);
		Comparable rkey = (record == null) ? "null" : record.getRecordKey();
		String prompt = (key == null) ? "NO.KEY[" + rkey + ']' : key;
		boolean dropped = true;
		if (record == null) {
			debug(op + ' ' + prompt + " DROPPED: NULL RECORD.");
		} else if (key == null) {
			debug(op + ' ' + prompt + " DROPPED: NULL RECKEY.");
		} else {
			final String val = table.getVal(record);
			if (val == null) {
				debug(op + ' ' + prompt + " DROPPED: NULL VALUE.");
			} else {
				String ver = table.getVer(record);
				String terminalAddress = this.getTerminalAddress(record);
				String command = logic().getCommand(operation, prompt, val, ver, terminalAddress);
				if (command == null) {
					if (isDeepDebug()) {
						debug(op + ' ' + prompt + " DROPPED: NO COMMAND.");
					}
				} else if (!sendCommand(command)) {
					error("NOT CONFIRMED: [" + command + "]");
					return ProcessResult.error();
				} else {
					dropped = false;
				}
			}
		}
		table.logDistance(getX1(), getX1().getLogDebugger());
		if (table.saveJournalStatus()) {
			if (dropped) {
				debug(op + ' ' + prompt + " WAS DROPPED.");
			} else {
				debug(op + ' ' + prompt + " COMPLETE OK.");
			}
			// Dropped entries give a dummy, not-complete result; sent ones give ok.
			return dropped ? ProcessResult.notComplete() : ProcessResult.ok();
		} else {
			error("UNABLE TO COMPLETE " + op + ' ' + prompt);
			return ProcessResult.error();
		}
	}

	public static String getTerminalAddress(String addr) {
		// Empty addresses become "**"; others pass through TextUtils.trunc with width 2 and filler
		// '0'.
		return TextUtils.isEmpty(addr) ? "**" : TextUtils.trunc(addr, 2, true, '0');
	}

	/**
	 * Op codes match the table's journal operations 0 to 3; the negative codes are used only here
	 * for COMPLETE and reset.
	 */
	public static class TableCommand {

		static final byte OP_NONE = 0;
		static final byte OP_CREATE = 1;
		static final byte OP_MODIFY = 2;
		static final byte OP_DELETE = 3;
		static final byte OP_COMPLETE = -1;
		static final byte OP_RESET = -2;

		private final JournalTable table;
		private final TableVersionSupported supported;
		private final VersionTrap trap = new VersionTrap();
		private Boolean version;

		/**
		 * Written by the enclosing synchronizer when a snapshot is created and on init; it picks
		 * RA or RM for creates.
		 */
		private boolean allowRA = false;

		TableCommand(JournalTable table, TableVersionSupported supported) {
			this.table = table;
			this.supported = supported;
		}

		public final String getCommand(int operation) {
			return getCommand(operation, null, null, null, null);
		}

		/**
		 * Every command passes through here so the trap can track it. A reset empties the trap.
		 * COMPLETE, create and modify record their version as sent. A delete records a higher
		 * version as not sent, so mustComplete later asks for a COMPLETE.
		 */
		public final String getCommand(int operation, String record, String val, String ver, String terminalAddress) {
			switch (operation) {
				case OP_RESET:
					trap.clear();
					break;
				case OP_COMPLETE:
				case OP_CREATE:
				case OP_MODIFY:
					trap.set(ver, terminalAddress, true);
					break;
				case OP_DELETE:
					trap.set(ver, terminalAddress, false);
					break;
			}
			return toString(operation, record, val, ver, terminalAddress);
		}

		public String toString(int operation, String record, String val, String ver, String terminalAddress) {
			switch (operation) {
				case OP_RESET:
					return "DEL " + table.getName() + this.getAddr(terminalAddress);
				case OP_COMPLETE:
					return "COMPLETE " + table.getName() + this.getVer(ver) + this.getAddr(terminalAddress);
				case OP_CREATE:
					// Without RA, a create is built as RM through getCommand, which records the
					// version in the trap a second time with the same values.
					return allowRA ? "RA \"" + val + "\" " + table.getName() + this.getVer(ver) + this.getAddr(terminalAddress) : this.getCommand(OP_MODIFY, record, val, ver, terminalAddress);
				case OP_MODIFY:
					// For example, record "12", value "abc", version "5" with versions supported,
					// and address "01" on a table named T give: RM "12" T "abc" 5 01.
					return "RM \"" + record + "\" " + table.getName() + " \"" + val + "\"" + this.getVer(ver) + this.getAddr(terminalAddress);
				case OP_DELETE:
					return "RD \"" + record + "\" " + table.getName() + this.getAddr(terminalAddress);
			}
			return null;
		}

		protected boolean mustComplete() {
			return !trap.isEmpty() && !trap.isSent();
		}

		/**
		 * The supported flag is asked once per command object and then cached.
		 */
		private boolean version() {
			if (version == null) {
				version = supported.isTableVersionSupported(table.getName());
			}
			return version;
		}

		protected final String getVer(String ver) {
			return TextUtils.isEmpty(ver) || !version() ? "" : " " + ver;
		}

		protected final String getAddr(String terminalAddress) {
			return TextUtils.isEmpty(terminalAddress) ? "" : " " + terminalAddress;
		}
	}

	/**
	 * Holds the highest version seen, the terminal address that came with it, and whether a
	 * COMPLETE covering it has gone out.
	 */
	private static class VersionTrap {

		private String ver = "";
		private boolean sent = false;
		private String terminalAddress = null;

		void set(String ver, String terminalAddress, boolean sent) {
			// The address and sent flag change when the version rises or when the call marks the
			// version as sent.
			if (setVer(ver) || sent) {
				this.terminalAddress = terminalAddress;
				setSent(sent);
			}
		}

		boolean setVer(String ver) {
			// Versions are ordered with String.compareTo; empty or lower values leave the stored
			// version unchanged.
			if (!TextUtils.isEmpty(ver) && ver.compareTo(this.ver) > 0) {
				this.ver = ver;
				return true;
			} else {
				return false;
			}
		}

		void setSent(boolean sent) {
			this.sent = sent;
		}

		void clear() {
			this.ver = "";
			this.sent = false;
			this.terminalAddress = null;
		}

		boolean isSent() {
			return sent;
		}

		boolean isEmpty() {
			return TextUtils.isEmpty(this.ver);
		}

		String getVer() {
			return this.ver;
		}

		String getTerminalAddress() {
			return this.terminalAddress;
		}

	}

	/**
	 * Outcome of one step. Dummy results mean nothing reached the device for a table record, and
	 * complete results let the scheduler end the call.
	 */
	static class ProcessResult {

		final boolean error;
		final boolean complete;
		final boolean dummy;
		private static final boolean ERROR = true;
		private static final boolean DUMMY = true;
		private static final boolean COMPLETE = true;

		ProcessResult(boolean error, boolean complete, boolean dummy) {
			this.error = error;
			this.complete = complete;
			this.dummy = dummy;
		}

		@Override
		public String toString() {
			return "[" + (error ? "ERROR" : "OK") + ',' + (complete ? "COMPLETE" : "CONTINUE") + ',' + (dummy ? "DUMMY" : "NOT-DUMMY") + ']';
		}

		boolean isComplete() {
			return complete;
		}

		boolean isDummy() {
			return dummy;
		}

		static ProcessResult error() {
			return new ProcessResult(ERROR, COMPLETE, DUMMY);
		}

		static ProcessResult ok() {
			return new ProcessResult(!ERROR, COMPLETE, !DUMMY);
		}

		static ProcessResult notComplete() {
			return new ProcessResult(!ERROR, !COMPLETE, DUMMY);
		}

		static ProcessResult dummy() {
			return new ProcessResult(!ERROR, COMPLETE, DUMMY);
		}

		static ProcessResult notDummy() {
			return new ProcessResult(!ERROR, COMPLETE, !DUMMY);
		}
	}

	/**
	 * Declaration order is the handshake order: inc and dec move through it, and first and last
	 * are the ends.
	 */
	private enum InitChecks {
		CHECK_SEND_REC_LEN(false),
		CHECK_WAIT_REC_LEN(true),
		CHECK_SEND_VERSION(false),
		CHECK_WAIT_VERSION(true),
		CHECK_COMPLETE(false);

		private final boolean wait;

		private InitChecks(boolean wait) {
			this.wait = wait;
		}

		public boolean isWait() {
			return wait;
		}

		public static InitChecks first() {
			return InitChecks.values()[0];
		}

		public static InitChecks last() {
			return InitChecks.values()[InitChecks.values().length - 1];
		}

		public InitChecks dec() {
			// Saturates at the first state; inc likewise stays on the last.
			return (this.ordinal() > 0) ? InitChecks.values()[this.ordinal() - 1] : this;
		}

		public InitChecks inc() {
			return (this.ordinal() >= InitChecks.values().length - 1) ? this : InitChecks.values()[this.ordinal() + 1];
		}

	}

	/**
	 * Builds BIOADD/BIODEL/BIORESET commands. It builds no COMPLETE, so completion is recorded
	 * without sending.
	 */
	public static class BiometricTableCommand extends TableCommand {

		BiometricTableCommand(JournalTable table, TableVersionSupported supported) {
			super(table, supported);
		}

		@Override
		public String toString(int operation, String record, String val, String ver, String terminalAddress) {
			switch (operation) {
				case OP_CREATE:
				case OP_MODIFY:
					return "BIOADD " + val + this.getVer(ver) + this.getAddr(terminalAddress);
				case OP_DELETE:
					return "BIODEL " + record + this.getAddr(terminalAddress);
				case OP_RESET:
					return "BIORESET " + this.getAddr(terminalAddress);
			}
			return null;
		}

	}

	/**
	 * Builds only deletes. Creates and modifies yield null and are dropped by process, and a
	 * COMPLETE is treated as done without being sent.
	 */
	public static class BioDeleteTableCommand extends TableCommand {

		BioDeleteTableCommand(JournalTable table, TableVersionSupported supported) {
			super(table, supported);
		}

		@Override
		public String toString(int operation, String record, String val, String ver, String terminalAddress) {
			switch (operation) {
				case OP_DELETE:
					return "BIODEL " + record;
			}
			return null;
		}

	}
}
