/*
 * Reads display, enquiry, protocol, shutdown, modem, thread-pool and fingerprint-template
 * settings, each getter pairing one property key with a built-in default. Every lookup goes
 * through props(), so each call sees whatever IProperties the getter supplies at that moment
 * rather than values copied at construction. Some keys are built from arguments, such as a command
 * name or an enquiry tag, and a few defaults depend on SysUtils.isAxsHardware(). The progress,
 * reply and error-strategy methods add logic on top of the plain lookup: checks that a key exists,
 * string concatenation and substring matching.
 */
package axs.field.bridge;

import axs.db.util.enquiry.EnquiryUtils;
import axs.field.bridge.tmc.TraxProtocol;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.parsing.TransactionResult;
import axs.util.properties.IProperties;
import axs.util.properties.IPropertiesGetter;
import axs.utilities.bundle.TraxResourcesForDisplay;

public class PropertyBasedTransactionFormatterSettings implements TransactionFormatterSettings {

	/**
	 * Source of the current properties; nothing read through it is cached in this object.
	 */
	private final IPropertiesGetter getter;

	/**
	 * Recognised values for Protocol.error.strategy. They are matched as substrings of the
	 * upper-cased setting, so one setting can switch on several strategies at once.
	 */
	public static final String ERROR_STRATEGY_PRINT = "PRINT";
	public static final String ERROR_STRATEGY_FAILURE = "FAILURE";
	public static final String ERROR_STRATEGY_EXIT = "EXIT";

	public PropertyBasedTransactionFormatterSettings(IPropertiesGetter getter) {
		this.getter = getter;
	}

	/**
	 * Final, so every getter here and in any subclass reads through the same getter-supplied
	 * source.
	 */
	protected final IProperties props() {
		return getter.props();
	}

	@Override
	public int getTextMaxLines() {
		return props().get("Text.max.lines", 30);
	}

	public int getDisplayLineCount() {
		return props().get("Display.line.count", 5);
	}

	@Override
	public int getDisplayLineSize() {
		return props().get("Display.line.size", 18);
	}

	@Override
	public int getDisplayFillSize() {
		return props().get("Display.fill.size", 18);
	}

	public boolean isTextLayoutShellEnabled() {
		return props().get("Text.layout.shell.enabled", false);
	}

	@Override
	public boolean isTextExtendedFormat() {
		return props().get("Text.extended.format", true);
	}

	@Override
	public boolean isTextDecode() {
		return props().get("Text.decode", true);
	}

	/**
	 * The default date pattern ends in four spaces, and they are part of the returned string.
	 */
	public String getEnquiryFormat() {
		return props().get("Enquiry.format", "dd/MM HH:mm    ");
	}

	public String getEnquiryEntry() {
		return props().get("Enquiry.entry", "E");
	}

	public String getEnquiryExit() {
		return props().get("Enquiry.exit", "U");
	}

	public String getEnquiryNoData() {
		return props().get("Enquiry.nodata", "NESSUN RISULTATO");
	}

	public boolean isEnquiryDoubleList() {
		return props().get("Enquiry.double.list", false);
	}

	public boolean isEnquiryPrintTitle() {
		return props().get("Enquiry.print.title", false);
	}

	public String getEnquiryDoubleListSeparator() {
		return props().get("Enquiry.double.list.separator", " * ");
	}

	/**
	 * Builds the key from the enquiry tag and passes a default text chosen by id. For example, id
	 * -98 looks up Description. plus the tag for -98, with TRANSITI LOCALI as the default.
	 */
	public String getEnquiryDescription(int enquiryId) {
		String name = EnquiryUtils.getEnquiryTagFromId(enquiryId);
		String defaul = getEnquiryDefaultText(enquiryId);
		return props().get("Description." + name, defaul);
	}

	/**
	 * Ids -100 to -89 each have a fixed label here. Every other id takes its name from
	 * EnquiryUtils, so a negative id outside that range gets no fixed label.
	 */
	private String getEnquiryDefaultText(int enquiryId) {
		String res;
		switch (enquiryId) {
		case -100:
			res = "PRIMO LOCALE";
			break;
		case -99:
			res = "PRIMO REMOTO";
			break;
		case -98:
			res = "TRANSITI LOCALI";
			break;
		case -97:
			res = "TRANSITI REMOTI";
			break;
		case -96:
			res = "PRESENZE LOCALI";
			break;
		case -95:
			res = "PRESENZE REMOTE";
			break;
		case -94:
			res = "CON CAUS.LOCALI";
			break;
		case -93:
			res = "CON CAUS.REMOTE";
			break;
		case -92:
			res = "NO CAUS. LOCALI";
			break;
		case -91:
			res = "NO CAUS. REMOTE";
			break;
		case -90:
			res = "GENERICA LOCALE";
			break;
		case -89:
			res = "GENERICA REMOTA";
			break;
		default:
			res = EnquiryUtils.getEnquiryNameFromId(enquiryId);
			break;
		}
		return res;
	}

	public boolean isEnquiryEnabled() {
		return props().get("Enquiry.enabled", true);
	}

	/**
	 * The long and short entry and exit texts share the same default words, so they differ only
	 * when configured.
	 */
	@Override
	public String longEntry() {
		return props().get("Transaction.entry.long", "ENTRATA");
	}

	@Override
	public String longExit() {
		return props().get("Transaction.exit.long", "USCITA");
	}

	@Override
	public String shortEntry() {
		return props().get("Transaction.entry.short", "ENTRATA");
	}

	@Override
	public String shortExit() {
		return props().get("Transaction.exit.short", "USCITA");
	}

	@Override
	public String getTransactionFormat() {
		return props().get("Transaction.format", "HH:mm");
	}

	@Override
	public int getTransactionBeepOnError() {
		return props().get("Transaction.beep.on.error", 0);
	}

	@Override
	public int getTransactionBeepOnGranted() {
		return props().get("Transaction.beep.on.granted", 0);
	}

	@Override
	public boolean isTransactionShowVersus() {
		return props().get("Transaction.show.versus", true);
	}

	@Override
	public boolean isTransactionShowName() {
		return props().get("Transaction.show.name", true);
	}

	@Override
	public int getMaxUserNameChars() {
		return props().get("Transaction.max.user.name.chars", 16);
	}

	@Override
	public boolean isTransactionShowCodeOnNameNotFound() {
		return props().get("Transaction.show.code.on.name.not.found", true);
	}

	@Override
	public boolean isTransactionShowCode() {
		return props().get("Transaction.show.code", false);
	}

	@Override
	public String getTransitMessage() {
		return props().get("Transaction.message", "AVANTI");
	}

	/**
	 * The default is 5 * 60 * 1000 = 300000, passed as an int.
	 */
	public int getTransactionDelta() {
		return props().get("Transaction.delta", 5 * 60 * 1000);
	}

	public boolean isPropertyProgress() {
		return props().get("Progress.enable.properties", false);
	}

	/**
	 * The text comes from Progress.value.properties only when that key exists, otherwise from
	 * display resource 10, so the literal default passed below matters only when the key is
	 * present. The text is returned only when force is set or Progress.enable.properties is true;
	 * otherwise an empty string is returned.
	 */
	public String getPropertyProgress(boolean force) {
		String value;
		IProperties props = props();
		if (props.contains("Progress.value.properties")) {
			value = props.get("Progress.value.properties", "| *** Please wait ***||Properties:");
		} else {
			value = TraxResourcesForDisplay.getText(10);
		}
		return force || isPropertyProgress() ? value : "";
	}

	public boolean isTransactionProgress() {
		return props().get("Progress.enable.transactions", false);
	}

	/**
	 * Same selection as getPropertyProgress, but with key Progress.value.transactions and resource
	 * 12. When shown, the username and a colon are appended: value "Saving " with username u1
	 * gives "Saving u1:". A null username appends the text null.
	 */
	public String getTransactionProgress(String username, boolean force) {
		String value;
		IProperties props = props();
		if (props.contains("Progress.value.transactions")) {
			value = props.get("Progress.value.transactions", "| *** Please wait ***||Saving ");
		} else {
			value = TraxResourcesForDisplay.getText(12);
		}
		return force || isTransactionProgress() ? value + username + ":" : "";
	}

	public boolean isSendProgress() {
		return props().get("Progress.enable.send", false);
	}

	/**
	 * Mirrors getTransactionProgress, using key Progress.value.send, enable flag
	 * Progress.enable.send and resource 11.
	 */
	public String getSendProgress(String username, boolean force) {
		String value;
		IProperties props = props();
		if (props.contains("Progress.value.send")) {
			value = props.get("Progress.value.send", "| *** Please wait ***||Sending ");
		} else {
			value = TraxResourcesForDisplay.getText(11);
		}
		return force || isSendProgress() ? value + username + ":" : "";
	}

	public boolean isNotifyResetOnRequest() {
		return props().get("Notify.reset.on.request", false);
	}

	public boolean isNotifyResetNoRequest() {
		return props().get("Notify.reset.no.request", true);
	}

	public boolean isResetConfigurationOnUnrequestedReset() {
		return props().get("Send.configuration.on.reset.no.request", false);
	}

	public String getFatalCommands() {
		return props().get("Fatal.commands", "");
	}

	public boolean isSaveTransactionsOnError() {
		return props().get("Transaction.save.on.error", false);
	}

	/**
	 * The command name is embedded in the key, so command X reads Protocol.max.reply.X.on.busy.
	 * The timeout and counter methods below use the same pattern with .timeout and .counter. The
	 * caller supplies the default, so each command can have its own fallback.
	 */
	public int getMaxReplyOnBusy(String command, int defaultValue) {
		return props().get("Protocol.max.reply." + command + ".on.busy", defaultValue);
	}

	public int getMaxReplyTimeout(String command, int defaultValue) {
		return props().get("Protocol.max.reply." + command + ".timeout", defaultValue);
	}

	public int getMaxReplyCounter(String command, int defaultValue) {
		return props().get("Protocol.max.reply." + command + ".counter", defaultValue);
	}

	public boolean isExpiredFixEnabled() {
		return props().get("Protocol.expired.fix.enabled", true);
	}

	/**
	 * The key is Properties.check. followed by the given name; for example, property
	 * Text.max.lines reads Properties.check.Text.max.lines.
	 */
	public String getCheckPropertyValue(String property, String defaul) {
		return props().get("Properties.check." + property, defaul);
	}

	/**
	 * The default is PRINT, so with no setting only isProtocolErrorStrategyPrint is true.
	 */
	private String getProtocolErrorStrategy() {
		return props().get("Protocol.error.strategy", ERROR_STRATEGY_PRINT);
	}

	/**
	 * Upper-cases the setting and tests whether field occurs anywhere in it; a null setting
	 * matches nothing. Example: print+exit becomes PRINT+EXIT, which matches PRINT and EXIT but
	 * not FAILURE. Field is compared unchanged, so it must already be upper case.
	 */
	private boolean match(String found, String field) {
		return found == null ? false : found.toUpperCase().indexOf(field) != -1;
	}

	public boolean isProtocolErrorStrategyPrint() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_PRINT);
	}

	public boolean isProtocolErrorStrategyFailure() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_FAILURE);
	}

	public boolean isProtocolErrorStrategyExit() {
		return match(getProtocolErrorStrategy(), ERROR_STRATEGY_EXIT);
	}

	public boolean isForceOfflineOnShutdown() {
		return props().get("Shutdown.force.offline", true);
	}

	public boolean isWaitCompleteOnShutdown() {
		return props().get("Shutdown.wait.complete", true);
	}

	public int getMaxWaitRetries() {
		return props().get("Shutdown.wait.retries", 100);
	}

	public int getMaxWaitTimeout() {
		return props().get("Shutdown.wait.timeout", 100);
	}

	/**
	 * The key is Command.modality.start. or Command.modality.stop. followed by
	 * TextUtils.dec(code), with an empty string as the default.
	 */
	public String getCommand(int code, boolean start) {
		String hex = TextUtils.dec(code);
		String key = "Command.modality." + (start ? "start." : "stop.") + hex;
		return props().get(key, "");
	}

	/**
	 * The default separators are a double quote, a single quote and a comma.
	 */
	public String getCommandSeparators() {
		return props().get("Command.modality.separators", "\"',");
	}

	/**
	 * The empty default is turned into null by getReply, so a command with no configured reply
	 * yields null.
	 */
	public String getCommandReply(String command) {
		return getReply(command, "command", "");
	}

	/**
	 * A message that TraxProtocol recognises as a reset defaults to its reset reply for the
	 * predefined flag. Any other message defaults to echoing its own text.
	 */
	public String getMessageReply(String message, boolean predefined) {
		String defaultReply = TraxProtocol.isResetMessage(message) ? TraxProtocol.getResetReply(predefined) : message;
		return getReply(message, "message", defaultReply);
	}

	/**
	 * Spaces become underscores before the key is built: SET TIME with type command gives
	 * Command.reply.on.command.SET_TIME. The key is read only when present, otherwise the given
	 * default is used. A null or empty result comes back as null, so callers need to test for null
	 * only.
	 */
	private String getReply(String x, String type, String defaul) {
		x = TextUtils.replaceAll(x, ' ', '_');
		String key = "Command.reply.on." + type + "." + x;
		IProperties props = props();
		String value = props.contains(key) ? props.get(key, defaul) : defaul;
		return value == null || value.length() <= 0 ? null : value;
	}

	/**
	 * The default is 300000L * 2L = 600000, ten times the TCP default of 60000.
	 */
	public long getUdpSpaceSettings() {
		return props().get("Periodical.settings.space.udp", 300000L * 2L);
	}

	public long getTcpSpaceSettings() {
		return props().get("Periodical.settings.space.tcp", 60000L);
	}

	public boolean isBatchTransactionSearch() {
		return props().get("Transaction.batch.search", true);
	}

	public boolean isBatchTransactionOptimized() {
		return props().get("Transaction.batch.optimized", true);
	}

	public boolean isTransactionPropertiesCheck() {
		return props().get("Transaction.properties.check", false);
	}

	public boolean isTransactionFilterEnabled() {
		return props().get("Transaction.filter.enabled", true);
	}

	/**
	 * Per-name key: name T1 reads Transaction.legacy.files.download.T1.
	 */
	public boolean isDownloadLegacyTransactionFiles(String name) {
		return props().get("Transaction.legacy.files.download." + name, true);
	}

	public boolean isRemoveLegacyTransactionFiles() {
		return props().get("Transaction.legacy.files.remove", true);
	}

	public boolean isMaintenanceOnConfiguration() {
		return props().get("Maintenance.on.configuration", false);
	}

	public boolean isMaintenanceOnBatchTransactions() {
		return props().get("Maintenance.on.batch.transactions", true);
	}

	public boolean isModemEnabled() {
		return props().get("Modem.enabled", false);
	}

	public boolean isModemCheck() {
		return props().get("Modem.check", true);
	}

	public String getModemLogFile() {
		return props().get("Modem.log.file", "SCARICO");
	}

	public boolean isAddressLockEnabled() {
		return props().get("Address.lock.enabled", true);
	}

	public boolean isAddressLockFull() {
		return props().get("Address.lock.full", true);
	}

	/**
	 * Defaults to 5 when SysUtils.isAxsHardware() is true, otherwise 10.
	 */
	public int getAddressLockSize() {
		return props().get("Address.lock.size", SysUtils.isAxsHardware() ? 5 : 10);
	}

	public boolean isFileTransfertFailOnLineError() {
		return props().get("File.transfert.fail.on.line.error", true);
	}

	public int getTableSelectType() {
		return props().get("Table.transfert.select.type", 0);
	}

	public boolean isTableSingleLine() {
		return props().get("Table.single.line", false);
	}

	public boolean isTableSynchronizeQueued() {
		return props().get("Table.synchronize.queued", false);
	}

	public boolean isMultipleTerminalLock() {
		return props().get("Multiple.terminal.lock", false);
	}

	public boolean isCodeMatcherEnabled() {
		return props().get("Code.matcher.enabled", false);
	}

	public boolean isZeroCodeMatcherEnabled() {
		return props().get("Code.matcher.zero.enabled", false);
	}

	@Override
	public String getFailureLayout() {
		return props().get("layout.failure", "ACCESSO RIFIUTATO");
	}

	@Override
	public String getGrantedLayout() {
		return props().get("layout.granted", "ACCESSO CONSENTITO");
	}

	@Override
	public boolean isCutAlarmString() {
		return props().get("Transaction.cut.alarm.string", true);
	}

	public boolean isMillisCheckRequired() {
		return props().get("Transaction.millis.check", false);
	}

	public int getModemCharTimeout() {
		return props().get("Modem.char.timeout", 1000);
	}

	public int getModemCharRetries() {
		return props().get("Modem.char.retries", 20);
	}

	public boolean isWaitForReset() {
		return props().get("Reset.wait.enabled", false);
	}

	public boolean isRestartOnActivityFull() {
		return props().get("Restart.on.activity.full", true);
	}

	public boolean isTransationParserForced() {
		return props().get("Transaction.parser.forced", true);
	}

	public int getGateCheckTimeout() {
		return props().get("Gate.check.timeout", 2000);
	}

	public int getGateCheckLoops() {
		return props().get("Gate.check.loops", 30);
	}

	public boolean isThreadPoolEnabled() {
		return props().get("thread.pool.enabled", true);
	}

	/**
	 * Defaults to 100 when SysUtils.isAxsHardware() is true, otherwise 10.
	 */
	public int getThreadPoolSuspendOnNormal() {
		return props().get("thread.pool.suspend.on.normal", SysUtils.isAxsHardware() ? 100 : 10);
	}

	public int getThreadPoolSuspendOnIdle() {
		return props().get("thread.pool.suspend.on.idle", 1000);
	}

	public int getThreadPoolSuspendOnReply() {
		return props().get("thread.pool.suspend.on.reply", 1);
	}

	public int getThreadPoolSuspendOnFail() {
		return props().get("thread.pool.suspend.on.fail", 1000);
	}

	public int getThreadPoolSuspendOnLoop() {
		return props().get("thread.pool.suspend.on.loop", 1);
	}

	public int getThreadPoolSuspendOnLock() {
		return props().get("thread.pool.suspend.on.lock", 1000);
	}

	public int getThreadPoolSuspendOnActivity() {
		return props().get("thread.pool.suspend.on.activity", 100);
	}

	/**
	 * Defaults to 100 when SysUtils.isAxsHardware() is true, otherwise 1.
	 */
	public int getThreadPoolSuspendOnEntries() {
		return props().get("thread.pool.suspend.on.entries", SysUtils.isAxsHardware() ? 100 : 1);
	}

	public int getThreadPoolRetriesOnTcpLoops() {
		return props().get("thread.pool.retries.on.tcp.loops", 10);
	}

	public boolean isDeleteFingerOnExit() {
		return props().get("finger.delete.on.exit", true);
	}

	/**
	 * Per-name key: name T1 reads finger.templates.max.value.T1. The deleted-templates limit below
	 * uses the same pattern with default 10000.
	 */
	public int getMaxTemplates(String name) {
		return props().get("finger.templates.max.value." + name, 9800);
	}

	public int getMaxDeletedTemplates(String name) {
		return props().get("finger.templates.max.deleted." + name, 10000);
	}

	public boolean isUserCodsDeleterEnabled(String name) {
		return props().get("finger.templates.usercods.deleter.enabled." + name, true);
	}

	/**
	 * Unlike the other per-name flags, this one takes its default from the caller.
	 */
	public boolean isUserCodsDeleterLegacy(String name, boolean defaul) {
		return props().get("finger.templates.usercods.deleter.degacy." + name, defaul);
	}

	@Override
	public int getTextDecodeModality() {
		return props().get("text.decode.modality", 1);
	}

	@Override
	public String getCharset() {
		// The charset name is returned as a plain string and is not validated here.
		return props().get("transaction.decoder.charset", "ISO-8859-1");
	}

	/**
	 * Reads no property: the screen text comes straight from the parse result, which must be
	 * non-null.
	 */
	@Override
	public String getRealTimeScreen(TransactionResult parseResult) {
		return parseResult.getScreen().getString();
	}

	@Override
	public boolean isTextCenter() {
		return props().get("text.center", true);
	}

}
