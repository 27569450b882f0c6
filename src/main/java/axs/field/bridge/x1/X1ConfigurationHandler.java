/*
 * Drives terminal configuration through a queue of command strings that is sent one head entry per
 * call and filled in two phases. On the first call after a reset, the queue gets the base and info
 * parameters. When those have drained, it gets the files, reader files, parameters and firmware
 * commands, and `inited` is set. A head command is removed only after `x1.sendCommand` accepts it,
 * so a refused command is retried on the next call. `resetConfiguration` drops the queue and card
 * encodings so the next call starts over. Table synchronization tasks are queued only when the
 * `SYNCHRONIZATION` constant is not NONE.
 */
package axs.field.bridge.x1;

import axs.db.CardEncodingHandler;
import axs.field.bridge.chorus.ChorusConfigurationHandler;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.x1.files.AxTerminalFile;
import axs.field.bridge.x1.files.BaseFile;
import axs.field.bridge.x1.files.EnquiryFile;
import axs.field.bridge.x1.files.FkeyFile;
import axs.field.bridge.x1.files.HolidaysFile;
import axs.field.bridge.x1.files.ReasonsFile;
import axs.field.bridge.x1.files.SirensFile;
import axs.field.bridge.x1.files.TerminalFile;
import axs.field.bridge.x1.tables.TerminalUtils;
import axs.util.ArrayUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class X1ConfigurationHandler extends ChorusConfigurationHandler {
	/**
	 * With this set to NONE, `isSendTablesSupported` is false and `sendTables` adds no task;
	 * COMPLETE would request a complete synchronizer, PARTIAL a partial one.
	 */
	private static final Sync SYNCHRONIZATION = Sync.NONE;
	enum Sync {
		NONE, PARTIAL, COMPLETE
	}
	private final X1 x1;
	/**
	 * Null means configuration must restart: the next send call builds a new queue and refills it
	 * from the first phase.
	 */
	private IQueue queue = null;
	/**
	 * Starts true, is set true on reset and on completion, and is set to `queue.isEmpty()` right
	 * after the second phase is queued.
	 */
	private boolean confirm = true;
	/**
	 * False while only the base parameters are queued; true once the second phase has been added,
	 * which is what allows a completion result.
	 */
	private boolean inited = false;

	public X1ConfigurationHandler(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	@Override
	public void resetConfiguration() {
		error("RESET CONFIGURATION!");
		super.resetConfiguration();
		// Nulling the queue, not just clearing it, is what makes
		// `sendNextConfigurationMessageInternal` rebuild both phases from the start.
		queue = null;
		confirm = true;

		CardEncodingHandler handler = x1 == null ? null : x1.getCardEncodingHandler();
		if (handler != null) {
			handler.clearAllEncodings();
		}
	}

	public boolean isConfirm() {
		return confirm;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		boolean result = sendNextConfigurationMessageInternal();

		// A true result means both phases were queued and fully sent.
		if (result) {
			confirm = true;
		}

		return result;
	}

	private void addInfoParameters() {
		put(x1.getPar("Info", "CryptoSupport"), "");
		put(x1.getPar("Info", "MAC"), "");
		put(x1.getPar("Info", "MinSlaveAddress"), "NO MIN-SLAVE COMMAND IS PRESENT.");
		put(x1.getPar("Info", "TableVersioned"), "NO TABLE-VERSIONED COMMAND IS PRESENT.");
		put(x1.getPar("Info", "TableCompressed"), "NO TABLE-COMPRESSED COMMAND IS PRESENT.");
		put(x1.getPar("Info", "HexFileManagement"), "NO HEX-FILE-MANAGEMENT COMMAND IS PRESENT.");
		put(x1.getPar("Info", "CardExtended"), "NO CARD-EXTENDED COMMAND IS PRESENT.");
		put(x1.getPar("Info", "YMsgSupport"), "NO Y-MSG-SUPPORT COMMAND IS PRESENT.");
	}

	private void addTermParameters() {
		put(x1.getPar("System", "TTY1Busy"), "NO TTY1BUSY COMMAND IS PRESENT.");

		if (x1.isMultiGate()) {
			put(x1.getPar("System", "MultiGate"), "NO MULTIGATE COMMAND IS PRESENT.");
		}

		if (x1.isHttpParamsMerge()) {
			put(x1.getPar("Ethernet", "httpOnlineMessage"), "");
			put(x1.getPar("Ethernet", "httpBatchMessage"), "");
			put(x1.getPar("Ethernet", "httpKeepAliveMessage"), "");
		}
	}

	private void addParameters() {
		debug("GETTING BASE PARAMETERS");
		put(x1.getPlantIdCommand(), "NO PLANT-ID COMMAND IS PRESENT.");
		addInfoParameters();
		addTermParameters();
	}

	/**
	 * Deletes the alternative table first so only one terminal table kind remains; for example, a
	 * multi-terminal unit deletes TERMINAL and then sends or deletes AXTERMINAL.
	 */
	private void sendTerminalFile(BaseFile file, String tableName, String otherTableName) {
		put(x1.delFile(otherTableName));

		if (x1.isAcTableSend()) {
			put(x1.sendFile(file), "NO " + file.getName());
			put(TerminalUtils.complete(x1, tableName, x1.isTableVersionSupported("TERMINAL")));
		} else {
			put(x1.delFile(tableName));
		}
	}

	private void addConfigurationMessages() {
		refreshUpdate();

		debug("SEND FILE: INIT ==================================");
		put(x1.getIPAddressCommand(), "NO IP ADDRESS COMMAND IS PRESENT.");
		put(x1.getCacheCommand(), "NO CACHE COMMAND IS PRESENT.");
		put(x1.sendFile(new SirensFile(x1)), "NO ALARMS FILE");
		put(x1.sendFile(new EnquiryFile(x1)), "NO ENQUIRY FILE");
		put(x1.sendFile(new FkeyFile(x1)), "NO FKEY FILE");
		put(x1.sendFile(new HolidaysFile(x1)), "NO HOLIDAYS FILE");

		// Reasons go as a separate file only when AC table sending is off; otherwise, or when
		// reason sending is disabled, the REASONS file is deleted.
		if (x1.isReasonSend() && !x1.isAcTableSend()) {
			put(x1.sendFile(new ReasonsFile(x1)), "NO REASONS FILE");
		} else {
			debug("NO REASON FILE IS TO SEND.");
			put(x1.delFile("REASONS"));
		}

		if (x1.isMultiTerminal()) {
			sendTerminalFile(new AxTerminalFile(x1), "AXTERMINAL", "TERMINAL");
		} else {
			sendTerminalFile(new TerminalFile(x1), "TERMINAL", "AXTERMINAL");
		}

		debug("SEND FILE: READY =================================");
		String[] readerFiles = x1.getReaderFiles();

		if (readerFiles == null) {
			debug("NO READER FILES.");
		} else {
			for (int i = 0; i < readerFiles.length; i++) {
				put(readerFiles[i], "NO READER FILE[" + i + "]");
			}
		}

		String[] params = x1.getConfigurationParameters();

		if (params == null) {
			debug("NO CONFIGURATION PARAMETERS.");
		} else {
			for (int i = 0; i < params.length; i++) {
				put(params[i], "NO PARAMETER[" + i + "]");
			}
		}

		put(x1.getFwCommand(), "NO FW COMMAND IS PRESENT.");
		put(x1.getBioFwCommand(), "NO BIO FW COMMAND IS PRESENT.");
		put(x1.getBioTemplateCommand(), "NO BIO TEMPLATE COMMAND IS PRESENT.");

		// Terminal parameters were already queued in the first phase and are queued again here, so
		// they are read after the files and parameters are applied.
		addTermParameters();
		confirm = queue.isEmpty();
	}

	private boolean sendNextConfigurationMessageInternal() {
		if (queue == null) {
			// CONFIGURATION IS NOT COMPLETED YET
			queue = QueueFactory.getQueue();
			addParameters();
			inited = false;
		}

		// Peeks without removing; a null head is handled as an empty queue.
		String command = (String) queue.getFirst();

		if (command == null) {
			// QUEUE IS EMPTY
			if (inited) {
				debug("*** CONFIGURATION IS COMPLETE ***");
				return true;
			} else {
				// Sets `inited` only after queuing, then recurses once. If nothing was queued, the
				// recursive call finds the queue empty with `inited` true and reports completion.
				addConfigurationMessages();
				inited = true;
				return sendNextConfigurationMessageInternal();
			}
		}

		// The command stays at the head when sending fails, so the same command is tried again on
		// the next call.
		if (x1.sendCommand(command)) {
			Object o = queue.get();
			debug("CONFIGURATION STEP COMPLETE: " + X1.toString(x1, o));
		}

		debug("CONFIGURATION QUEUE SIZE IS: " + queue.size() + " - " + (inited ? "INITED" : "NOT_INITED_YET"));
		// Reaches true in the same call that sends the last second-phase command, not only on a
		// later empty-queue call.
		return inited && queue.isEmpty();
	}

	@Override
	public boolean needSynchro() {
		// Checks run in order and the first change found ends the search, so later checks are
		// skipped and not logged.
		if (super.needSynchro()) {
			return true;
		}

		if (isExternalCardFormatChanged()) {
			error("EXTERNAL CARDFORMAT CHANGED!");
			return true;
		}

		if (x1.getCardEncodingHandler().isDataChanged()) {
			error("CARDENCODING CHANGED!");
			return true;
		}

		return false;
	}

	private boolean isExternalCardFormatChanged() {
		return x1.getCardFormatHandler().isDataChanged(2);
	}

	@Override
	protected boolean processConfigurationTask(Object task) {
		// Returning true ends this task, either because the terminal is finished or because the
		// table needs no more synchronization. Returning false reports that one synchronization
		// step was just run.
		if (task instanceof Synchronizer) {
			// TABELLA DA SINCRONIZZARE
			Synchronizer table = (Synchronizer) task;

			if (x1.isFinished()) {
				// CHIEDO DI USCIRE
				error(x1 + " IS FINISHED: ABORTING");
				return true;
			}

			if (table.isSynchronizationNeeded()) {
				// SYNCRONIZZO LA TABELLA
				table.synchronize();
				return false;
			}

			debug(task + " IS COMPLETE.");
			return true;
		}

		return super.processConfigurationTask(task);
	}

	@Override
	protected void sendTables() {
		if (isSendTablesSupported()) {
			addTask(x1.getSynchronizer(SYNCHRONIZATION == Sync.COMPLETE));
		}
	}

	private boolean isSendTablesSupported() {
		return SYNCHRONIZATION != Sync.NONE;
	}

	private boolean put(String command) {
		return put(command, "ERROR: " + command);
	}

	/**
	 * A null queue or null command is logged with the caller's error text and ignored. This is how
	 * optional commands from `x1` are skipped.
	 */
	private boolean put(String command, String error) {
		if (queue == null || command == null) {
			error("UNABLE TO PUT [" + command + "] " + error);
			return false;
		}

		return queue.put(command);
	}

	/**
	 * Queues each element on its own and returns true if at least one was accepted; for example,
	 * three commands with one null gives true and one logged error.
	 */
	private boolean put(String[] commands, String error) {
		if (queue == null || commands == null || commands.length <= 0) {
			error("UNABLE TO PUT " + ArrayUtils.toString(commands, false, false) + " " + error);
			return false;
		}

		int count = 0;

		for (int i = 0; i < commands.length; i++) {
			if (put(commands[i], error)) {
				count++;
			}
		}

		return count > 0;
	}
}
