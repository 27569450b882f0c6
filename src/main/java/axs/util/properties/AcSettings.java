/*
 * Static lookups of access-control tuning values, each built from a fixed key text and read on
 * demand from one of three property stores. Most keys go to the store returned by
 * BaseSettings.system(). The CEI and SIA keys go to ceiSystem() and the per-device keys to fd();
 * both use the BaseSettings default store when one exists, and otherwise a singleton
 * (SystemProperties or FdProperties). Qualified lookups nest calls so that the inner lookup's
 * result becomes the outer one's default, which forms a chain from the most specific key down to a
 * built-in or caller default. No state lives in this class: each call fetches its store again, and
 * the setters write straight into the system store, where any later lookup of those keys finds
 * them.
 */
package axs.util.properties;

import axs.util.TextUtils;

/**
 * Settings of the access-control side of the Field Manager: anti-passback and zones, field
 * devices and readers, bridges, schedulers and the external transaction server. Every getter
 * returns its default when the key is absent; a getter given a qualifier (a name, an id, a
 * device) reads "KEY.QUALIFIER" first and falls back to "KEY".
 */
public class AcSettings {

	/**
	 * Every system-store getter and setter below calls this afresh, so whatever store
	 * BaseSettings.system() hands back at the moment of the call is the one read or written;
	 * nothing is cached here.
	 */
	private static IProperties system() {
		return BaseSettings.system();
	}

	/**
	 * The store of the "System.cei.*" and SIA server keys.
	 */
	public static IProperties ceiSystem() {
		// When BaseSettings has a default store, it takes over every System.cei.* and System.sia.*
		// key. SystemProperties.getInstance() is used only when that default is null, so the same
		// getter can read different stores depending on whether the default is set.
		IObfuscatedProperties def = BaseSettings.defaultProperties();
		return def != null ? def : SystemProperties.getInstance();
	}

	/**
	 * Lets the bridge and threading getters take an optional caller store. A null props is
	 * replaced by the system store, and the outermost read of the chain then hits the system
	 * store's unqualified key.
	 */
	private static IProperties or(IProperties props) {
		return props != null ? props : system();
	}

	/**
	 * Same preference as ceiSystem: the BaseSettings default store when set, else
	 * FdProperties.getInstance(). The fdGet family and the getFdValue/isFdValue helpers read only
	 * through this.
	 */
	private static IObfuscatedProperties fd() {
		IObfuscatedProperties def = BaseSettings.defaultProperties();
		return def != null ? def : FdProperties.getInstance();
	}

	/**
	 * A setting of the named field device: "NAME.KEY" of the field device settings.
	 */
	public static String fdGet(String device, String key, String defaultValue) {
		// There is no fallback to a bare KEY here. Device "gate1" with key "mode" reads only
		// "gate1.mode" and otherwise returns defaultValue; a null device gives the text
		// "null.mode" through string concatenation.
		return fd().get(device + "." + key, defaultValue);
	}

	/**
	 * The int and boolean overloads build the same dotted key. The type of defaultValue picks
	 * which typed get of the field device store runs, so how stored text becomes an int or a
	 * boolean is decided by that store.
	 */
	public static int fdGet(String device, String key, int defaultValue) {
		return fd().get(device + "." + key, defaultValue);
	}

	public static boolean fdGet(String device, String key, boolean defaultValue) {
		return fd().get(device + "." + key, defaultValue);
	}

	public static String fdGetObfuscated(String device, String key, String defaultValue) {
		return fd().getObfuscated(device + "." + key, defaultValue);
	}

	/**
	 * A setting of a field device, by the name of its class.
	 */
	public static int getFdValue(Object device, String key, int defaultValue) {
		// Delegates to the int fdGet, so the key becomes "<TextUtils.getName(device)>.<key>" in
		// the field device store, with no bare-key fallback.
		return fdGet(TextUtils.getName(device), key, defaultValue);
	}

	/**
	 * Boolean twin of getFdValue, with the same key shape and the same store.
	 */
	public static boolean isFdValue(Object device, String key, boolean defaultValue) {
		return fdGet(TextUtils.getName(device), key, defaultValue);
	}

	/**
	 * The fixed-key getters like this one read a single system key with a built-in default. No
	 * qualifier is involved, so every caller in the process shares one value.
	 */
	public static int getApbMaxRegistrationLoops() {
		return system().get("Apb.max.registration.loops", 10);
	}

	public static int getApbMaxWaitOnUserUpdate() {
		return system().get("Apb.max.wait.on.user.update", 100);
	}

	public static int getApbMessageSleep() {
		return system().get("Apb.message.sleep", 100);
	}

	/**
	 * Here the final default comes from the caller rather than the class, so two callers can get
	 * different results while the key is absent.
	 */
	public static int getApbSyncTimeDelta(int defaultValue) {
		return system().get("Apb.sync.time.delta", defaultValue);
	}

	/**
	 * The long default 1000L selects the long get of the store, so the value is read as a long
	 * even though the Apb sync time on server below has the same default.
	 */
	public static long getApbSyncTimeOnProxy() {
		return system().get("Apb.sync.time.on.proxy", 1000L);
	}

	public static long getApbSyncTimeOnServer() {
		return system().get("Apb.sync.time.on.server", 1000L);
	}

	public static int getApbSynchroBlock() {
		return system().get("Apb.synchro.block", 1);
	}

	public static String getApbZoneReportSortBy(String defaultValue) {
		return system().get("Apb.zone.report.sort.by", defaultValue);
	}

	/**
	 * This is an int default of 1, unlike the bridge thread pool getters below, which take a
	 * caller store and a name.
	 */
	public static int getBridgeMassiveTableLock() {
		return system().get("Bridge.massive.table.lock", 1);
	}

	/**
	 * Three levels, outermost first: props' "Bridge.thread.pool.auto.size", then system
	 * "Bridge.thread.pool.auto.size.<name>", then system "Bridge.thread.pool.auto.size", then
	 * 1000. Java evaluates the inner gets before the outer one, so all three keys are read on
	 * every call, even when the first one is present.
	 */
	public static int getBridgeThreadPoolAutoSize(IProperties props, String name) {
		// Example with name "poolA": props holding the key with 50 gives 50; props lacking it
		// while system holds auto.size.poolA=20 gives 20; with neither, the system plain key
		// applies, or else 1000.
		return or(props).get("Bridge.thread.pool.auto.size", system().get("Bridge.thread.pool.auto.size." + name, system().get("Bridge.thread.pool.auto.size", 1000)));
	}

	/**
	 * Same order as getBridgeThreadPoolAutoSize. The name-qualified key is searched only in the
	 * system store, never in props.
	 */
	public static int getBridgeThreadPoolCapacity(IProperties props, String name) {
		return or(props).get("Bridge.thread.pool.capacity", system().get("Bridge.thread.pool.capacity." + name, system().get("Bridge.thread.pool.capacity", 1000)));
	}

	/**
	 * String variant: the last fallback is the caller's defaultValue instead of a built-in number,
	 * and the result is whatever text the winning store holds.
	 */
	public static String getBridgeThreadPoolListClass(IProperties props, String name, String defaultValue) {
		return or(props).get("Bridge.thread.pool.list.class", system().get("Bridge.thread.pool.list.class." + name, system().get("Bridge.thread.pool.list.class", defaultValue)));
	}

	/**
	 * Same props, name, plain-key order as the other bridge getters, ending at the caller's
	 * defaultValue.
	 */
	public static int getBridgeThreadPoolSleep(IProperties props, String name, int defaultValue) {
		return or(props).get("Bridge.thread.pool.sleep", system().get("Bridge.thread.pool.sleep." + name, system().get("Bridge.thread.pool.sleep", defaultValue)));
	}

	/**
	 * Built-in final default of 1000; "secs" is part of the key text itself.
	 */
	public static int getBridgeThreadPoolThreadsKeepAliveSecs(IProperties props, String name) {
		return or(props).get("Bridge.thread.pool.threads.keep.alive.secs", system().get("Bridge.thread.pool.threads.keep.alive.secs." + name, system().get("Bridge.thread.pool.threads.keep.alive.secs", 1000)));
	}

	/**
	 * The final default of 1000 here against 100 for threads.min below means that, with no keys
	 * set anywhere, the minimum is a tenth of the maximum.
	 */
	public static int getBridgeThreadPoolThreadsMax(IProperties props, String name) {
		return or(props).get("Bridge.thread.pool.threads.max", system().get("Bridge.thread.pool.threads.max." + name, system().get("Bridge.thread.pool.threads.max", 1000)));
	}

	/**
	 * Ends at 100; otherwise resolved exactly like getBridgeThreadPoolThreadsMax, with its own
	 * keys.
	 */
	public static int getBridgeThreadPoolThreadsMin(IProperties props, String name) {
		return or(props).get("Bridge.thread.pool.threads.min", system().get("Bridge.thread.pool.threads.min." + name, system().get("Bridge.thread.pool.threads.min", 100)));
	}

	/**
	 * Follows the bridge chain with a caller default. The name is added only to the system key, so
	 * a props store cannot hold per-name values.
	 */
	public static int getBridgeThreadPoolWaitTimeoutOnSendingTables(IProperties props, String name, int defaultValue) {
		return or(props).get("Bridge.thread.pool.wait.timeout.on.sending.tables", system().get("Bridge.thread.pool.wait.timeout.on.sending.tables." + name, system().get("Bridge.thread.pool.wait.timeout.on.sending.tables", defaultValue)));
	}

	/**
	 * The idle and unconnected waits are separate key families, each resolved through props,
	 * system by name, then system plain.
	 */
	public static int getBridgeWaitTimeoutOnIdle(IProperties props, String name, int defaultValue) {
		return or(props).get("Bridge.wait.timeout.on.idle", system().get("Bridge.wait.timeout.on.idle." + name, system().get("Bridge.wait.timeout.on.idle", defaultValue)));
	}

	public static int getBridgeWaitTimeoutOnUnconnected(IProperties props, String name, int defaultValue) {
		return or(props).get("Bridge.wait.timeout.on.unconnected", system().get("Bridge.wait.timeout.on.unconnected." + name, system().get("Bridge.wait.timeout.on.unconnected", defaultValue)));
	}

	/**
	 * The qualifier is the decimal id. With id 7 this reads "Broadcast.suspend.after.7", then
	 * "Broadcast.suspend.after", then defaultValue.
	 */
	public static int getBroadcastSuspendAfter(int id, int defaultValue) {
		return system().get("Broadcast.suspend.after." + String.valueOf(id), system().get("Broadcast.suspend.after", defaultValue));
	}

	/**
	 * Mirror of getBroadcastSuspendAfter with the "before" key pair; the two never share a key.
	 */
	public static int getBroadcastSuspendBefore(int id, int defaultValue) {
		return system().get("Broadcast.suspend.before." + String.valueOf(id), system().get("Broadcast.suspend.before", defaultValue));
	}

	/**
	 * Every System.cei.* getter goes through ceiSystem(), so while a BaseSettings default store
	 * exists they do not consult SystemProperties at all.
	 */
	public static int getCeiCommandQueueValues(int defaultValue) {
		return ceiSystem().get("System.cei.command.queue.values", defaultValue);
	}

	public static int getCeiCommandRetries(int defaultValue) {
		return ceiSystem().get("System.cei.command.retries", defaultValue);
	}

	public static int getCeiCommandTimeout(int defaultValue) {
		return ceiSystem().get("System.cei.command.timeout", defaultValue);
	}

	/**
	 * Qualified by name inside the CEI store only: "System.cei.flow.control.modality.<name>", then
	 * the unqualified key, then defaultValue.
	 */
	public static int getCeiFlowControlModality(String name, int defaultValue) {
		return ceiSystem().get("System.cei.flow.control.modality." + name, ceiSystem().get("System.cei.flow.control.modality", defaultValue));
	}

	/** Milliseconds the CEI protocol waits between two jobs: the fast or the slow wait. */
	public static int getCeiSafetyWait(String name, boolean fast) {
		// The base key is picked by fast: true gives "System.cei.safety.wait.fast" and false gives
		// "System.cei.safety.wait.slow", so fast and slow waits never share a key.
		String key = "System.cei.safety.wait." + (fast ? "fast" : "slow");
		// Example: name "L1" with fast false reads "System.cei.safety.wait.slow.L1", then
		// "System.cei.safety.wait.slow", then 1000; with fast true the chain ends at 100 instead.
		return ceiSystem().get(key + "." + name, ceiSystem().get(key, fast ? 100 : 1000));
	}

	/**
	 * The two status timeouts share the 5000 default but are separate keys:
	 * "status.message.timeout" is read as a long, "status.timeout" below as an int.
	 */
	public static long getCeiStatusMessageTimeout() {
		return ceiSystem().get("System.cei.status.message.timeout", 5000L);
	}

	public static int getCeiStatusTimeout() {
		return ceiSystem().get("System.cei.status.timeout", 5000);
	}

	/**
	 * No qualifier, and the default comes from the caller.
	 */
	public static int getCommFailureRetries(int defaultValue) {
		return system().get("Comm.failure.retries", defaultValue);
	}

	/**
	 * The Dea getters read fixed system keys with built-in defaults. None takes a qualifier, so
	 * one value applies to every caller.
	 */
	public static int getDeaMaxObjects() {
		return system().get("Dea.max.objects", 100);
	}

	public static int getDeaMaxRetries() {
		return system().get("Dea.max.retries", 3);
	}

	public static int getDeaPeriodicalStatusCounter() {
		return system().get("Dea.periodical.status.counter", 10);
	}

	public static int getDeaSuspendTime() {
		return system().get("Dea.suspend.time", 100);
	}

	public static int getDeaWaitRetries() {
		return system().get("Dea.wait.retries", 3);
	}

	public static int getDeaWaitTimeout() {
		return system().get("Dea.wait.timeout", 5000);
	}

	/**
	 * Two flags build a four-way key. For example, flag true and flag2 false gives
	 * "Empty.timeout.on.off"; all four on/off pairs fall back to "Empty.timeout" and then 5000L.
	 */
	public static long getEmptyTimeout(boolean flag, boolean flag2) {
		return system().get("Empty.timeout." + (flag ? "on" : "off") + "." + (flag2 ? "on" : "off"), system().get("Empty.timeout", 5000L));
	}

	/**
	 * Qualified by name, with the caller's default: "Encryption.retries.to.disable.<name>" comes
	 * before the plain key.
	 */
	public static int getEncryptionRetriesToDisable(String name, int defaultValue) {
		return system().get("Encryption.retries.to.disable." + name, system().get("Encryption.retries.to.disable", defaultValue));
	}

	/**
	 * The connection limits and request settings of the external server are fixed keys with no
	 * qualifier.
	 */
	public static int getExternalServerMaxConnectionsPerHost() {
		return system().get("External.server.max.connections.per.host", 100);
	}

	public static int getExternalServerMaxTotalConnections() {
		return system().get("External.server.max.total.connections", 100);
	}

	public static int getExternalServerRequestMaxLen() {
		return system().get("External.server.request.max.len", 100);
	}

	public static int getExternalServerRequestTimeOut() {
		return system().get("External.server.request.time.out", 5000);
	}

	/**
	 * Returns the empty-text default when "External.server.url" is absent; the save-transaction
	 * URL below behaves the same way.
	 */
	public static String getExternalServerUrl() {
		return system().get("External.server.url", "");
	}

	/**
	 * "External.server.url.call.type.<name>" wins over the plain key, which wins over
	 * defaultValue. Charset and content type below use the same three-step shape.
	 */
	public static String getExternalServerUrlCallType(String name, String defaultValue) {
		return system().get("External.server.url.call.type." + name, system().get("External.server.url.call.type", defaultValue));
	}

	public static String getExternalServerUrlCharset(String name, String defaultValue) {
		return system().get("External.server.url.charset." + name, system().get("External.server.url.charset", defaultValue));
	}

	public static String getExternalServerUrlContentType(String name, String defaultValue) {
		return system().get("External.server.url.content.type." + name, system().get("External.server.url.content.type", defaultValue));
	}

	public static String getExternalServerUrlToSaveTransaction() {
		return system().get("External.server.url.to.save.transaction", "");
	}

	/**
	 * The FT suspend getters pair a loop count (default 10) with a time (default 100) for each
	 * case: plain, batch, comm failure, realtime and unconfigured.
	 */
	public static int getFTSuspendLoops() {
		return system().get("FT.suspend.loops", 10);
	}

	/**
	 * Each FT case has its own key with its own built-in default. An absent
	 * "FT.suspend.loops.on.batch" gives 10 directly, without consulting "FT.suspend.loops".
	 */
	public static int getFTSuspendLoopsOnBatch() {
		return system().get("FT.suspend.loops.on.batch", 10);
	}

	public static int getFTSuspendLoopsOnCommFailure() {
		return system().get("FT.suspend.loops.on.comm.failure", 10);
	}

	public static int getFTSuspendLoopsOnRealtime() {
		return system().get("FT.suspend.loops.on.realtime", 10);
	}

	public static int getFTSuspendLoopsOnUnconfigured() {
		return system().get("FT.suspend.loops.on.unconfigured", 10);
	}

	/**
	 * Time counterpart of getFTSuspendLoops, resolved independently of the loop count.
	 */
	public static int getFTSuspendTime() {
		return system().get("FT.suspend.time", 100);
	}

	public static int getFTSuspendTimeOnBatch() {
		return system().get("FT.suspend.time.on.batch", 100);
	}

	public static int getFTSuspendTimeOnCommFailure() {
		return system().get("FT.suspend.time.on.comm.failure", 100);
	}

	public static int getFTSuspendTimeOnRealtime() {
		return system().get("FT.suspend.time.on.realtime", 100);
	}

	public static int getFTSuspendTimeOnUnconfigured() {
		return system().get("FT.suspend.time.on.unconfigured", 100);
	}

	/**
	 * No qualifier, and the caller gives the default.
	 */
	public static int getFailureWait(int defaultValue) {
		return system().get("Failure.wait", defaultValue);
	}

	public static int getFdFirstPacketWaitOnDownload() {
		return system().get("Fd.first.packet.wait.on.download", 1000);
	}

	/**
	 * Name-qualified: "Fd.max.nacks.<name>", then "Fd.max.nacks", then defaultValue. The nrecs and
	 * wacks getters follow the same shape with their own keys.
	 */
	public static int getFdMaxNacks(String name, int defaultValue) {
		return system().get("Fd.max.nacks." + name, system().get("Fd.max.nacks", defaultValue));
	}

	public static int getFdMaxNrecs(String name, int defaultValue) {
		return system().get("Fd.max.nrecs." + name, system().get("Fd.max.nrecs", defaultValue));
	}

	public static int getFdMaxPacketsOnError() {
		return system().get("Fd.max.packets.on.error", 100);
	}

	public static int getFdMaxWacks(String name, int defaultValue) {
		return system().get("Fd.max.wacks." + name, system().get("Fd.max.wacks", defaultValue));
	}

	/**
	 * The sleep and timeout pairs for nack, nrec and wack are unqualified, with built-in defaults
	 * 100 and 5000, unlike the max counts that take a name.
	 */
	public static int getFdNackSleep() {
		return system().get("Fd.nack.sleep", 100);
	}

	public static int getFdNackTimeout() {
		return system().get("Fd.nack.timeout", 5000);
	}

	public static int getFdNrecSleep() {
		return system().get("Fd.nrec.sleep", 100);
	}

	public static int getFdNrecTimeout() {
		return system().get("Fd.nrec.timeout", 5000);
	}

	/**
	 * A string lookup with a name qualifier and the caller's default; the result is the text held
	 * under the first key present.
	 */
	public static String getFdSound(String name, String defaultValue) {
		return system().get("Fd.sound." + name, system().get("Fd.sound", defaultValue));
	}

	public static int getFdSoundMaxCache() {
		return system().get("Fd.sound.max.cache", 100);
	}

	public static String getFdSoundModality(String defaultValue) {
		return system().get("Fd.sound.modality", defaultValue);
	}

	public static int getFdWackSleep() {
		return system().get("Fd.wack.sleep", 100);
	}

	public static int getFdWackTimeout() {
		return system().get("Fd.wack.timeout", 5000);
	}

	/**
	 * Height and width are qualified separately, so a name can override one and inherit the other
	 * from the plain key.
	 */
	public static int getImageHeight(String name, int defaultValue) {
		return system().get("Image.height." + name, system().get("Image.height", defaultValue));
	}

	public static int getImageWidth(String name, int defaultValue) {
		return system().get("Image.width." + name, system().get("Image.width", defaultValue));
	}

	public static int getInitialPollings(int defaultValue) {
		return system().get("Initial.pollings", defaultValue);
	}

	public static int getIoConfirmMode(int defaultValue) {
		return system().get("Io.confirm.mode", defaultValue);
	}

	/**
	 * The register and unregister suspends are separate name-qualified chains that both end at the
	 * caller's default.
	 */
	public static int getJaceProtocolSuspendOnRegister(String name, int defaultValue) {
		return system().get("Jace.protocol.suspend.on.register." + name, system().get("Jace.protocol.suspend.on.register", defaultValue));
	}

	public static int getJaceProtocolSuspendOnUnregister(String name, int defaultValue) {
		return system().get("Jace.protocol.suspend.on.unregister." + name, system().get("Jace.protocol.suspend.on.unregister", defaultValue));
	}

	/**
	 * This default is a long, 30L, while the query limit and loops below are ints with defaults
	 * 1000 and 10.
	 */
	public static long getJaceQueryDays() {
		return system().get("Jace.query.days", 30L);
	}

	public static int getJaceQueryLimit() {
		return system().get("Jace.query.limit", 1000);
	}

	public static int getJaceQueryLoops() {
		return system().get("Jace.query.loops", 10);
	}

	/**
	 * Two qualifiers are joined. Id 3 with name "door" reads "Key.watcher.retries.on.3.door";
	 * there is no id-only or name-only level, so the next read is the bare
	 * "Key.watcher.retries.on", then defaultValue.
	 */
	public static int getKeyWatcherRetriesOn(int id, String name, int defaultValue) {
		return system().get("Key.watcher.retries.on." + String.valueOf(id) + "." + name, system().get("Key.watcher.retries.on", defaultValue));
	}

	/**
	 * Same id-and-name key shape as getKeyWatcherRetriesOn, with its own key family.
	 */
	public static int getKeyWatcherSleepOn(int id, String name, int defaultValue) {
		return system().get("Key.watcher.sleep.on." + String.valueOf(id) + "." + name, system().get("Key.watcher.sleep.on", defaultValue));
	}

	/**
	 * Same four-way on/off key as getEmptyTimeout. Flag false with flag2 true reads
	 * "Lock.max.delta.authorization.ko.off.on", then the plain key, then 100L.
	 */
	public static long getLockMaxDeltaAuthorizationKo(boolean flag, boolean flag2) {
		return system().get("Lock.max.delta.authorization.ko." + (flag ? "on" : "off") + "." + (flag2 ? "on" : "off"), system().get("Lock.max.delta.authorization.ko", 100L));
	}

	/**
	 * The ok twin of the ko getter. The two share no keys, so setting one leaves the other at its
	 * own fallback.
	 */
	public static long getLockMaxDeltaAuthorizationOk(boolean flag, boolean flag2) {
		return system().get("Lock.max.delta.authorization.ok." + (flag ? "on" : "off") + "." + (flag2 ? "on" : "off"), system().get("Lock.max.delta.authorization.ok", 100L));
	}

	public static long getLockMaxDeltaTransaction() {
		return system().get("Lock.max.delta.transaction", 100L);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static int getMaxMessageWait(String name, int defaultValue) {
		return system().get("Max.message.wait." + name, system().get("Max.message.wait", defaultValue));
	}

	public static long getMaxMinUserZonePeriodicity() {
		return system().get("Max.min.user.zone.periodicity", 100L);
	}

	/**
	 * A single flag picks ".on" or ".off". True reads "Max.user.timeout.on", then
	 * "Max.user.timeout", then 100L.
	 */
	public static long getMaxUserTimeout(boolean flag) {
		return system().get("Max.user.timeout." + (flag ? "on" : "off"), system().get("Max.user.timeout", 100L));
	}

	public static long getMaxZoneTimePeriodicity() {
		return system().get("Max.zone.time.periodicity", 100L);
	}

	public static int getMinCommFailureTime(int defaultValue) {
		return system().get("Min.comm.failure.time", defaultValue);
	}

	public static long getMinUptimeBeforeAutoReboot() {
		return system().get("Min.uptime.before.auto.reboot", 1000L);
	}

	/**
	 * Same shape as getMaxUserTimeout, with its own keys and a final default of 5000L.
	 */
	public static long getMinUserTimeout(boolean flag) {
		return system().get("Min.user.timeout." + (flag ? "on" : "off"), system().get("Min.user.timeout", 5000L));
	}

	/**
	 * Id-qualified: "On.error.suspend.<id>", then the plain key, then defaultValue.
	 */
	public static int getOnErrorSuspend(int id, int defaultValue) {
		return system().get("On.error.suspend." + String.valueOf(id), system().get("On.error.suspend", defaultValue));
	}

	public static int getPeriodicalRequestStatusEvery(String name, int defaultValue) {
		return system().get("Periodical.request.status.every." + name, system().get("Periodical.request.status.every", defaultValue));
	}

	/**
	 * A fixed key with a default of 60000, read as an int.
	 */
	public static int getPeriodicalSendParkingStatusEvery() {
		return system().get("Periodical.send.parking.status.every", 60000);
	}

	/**
	 * Id-qualified, using the same decimal form as the other id getters.
	 */
	public static int getPeriodicalSuspendMicro(int id, int defaultValue) {
		return system().get("Periodical.suspend.micro." + String.valueOf(id), system().get("Periodical.suspend.micro", defaultValue));
	}

	public static short getPlateNotReadAlarm(String name, short defaultValue) {
		// The short default is widened to int for the lookup and the int result is cast back. A
		// stored 40000 comes back as -25536, because only the low 16 bits survive the cast.
		return (short) system().get("Plate.not.read.alarm." + name, system().get("Plate.not.read.alarm", (int) defaultValue));
	}

	/**
	 * Name-qualified, with the caller's default.
	 */
	public static int getReaderCheckFormatChangeEvery(String name, int defaultValue) {
		return system().get("Reader.check.format.change.every." + name, system().get("Reader.check.format.change.every", defaultValue));
	}

	public static int getReaderSpeechTestStart() {
		return system().get("Reader.speech.test.start", 1000);
	}

	public static int getReaderSpeechTestStop() {
		return system().get("Reader.speech.test.stop", 1000);
	}

	/**
	 * Name-qualified reader suspend; the speech test start and stop above are fixed keys with a
	 * default of 1000.
	 */
	public static int getReaderSuspend(String name, int defaultValue) {
		return system().get("Reader.suspend." + name, system().get("Reader.suspend", defaultValue));
	}

	public static int getResetCounterOnAdd(int id, int defaultValue) {
		return system().get("Reset.counter.on.add." + String.valueOf(id), system().get("Reset.counter.on.add", defaultValue));
	}

	/**
	 * Text lookup: "Save.image.directory.<name>", then the plain key, then defaultValue.
	 */
	public static String getSaveImageDirectory(String name, String defaultValue) {
		return system().get("Save.image.directory." + name, system().get("Save.image.directory", defaultValue));
	}

	/**
	 * Id-qualified scheduler priority; the other scheduler settings further down use the same id
	 * form.
	 */
	public static int getSchedulerPriority(int id, int defaultValue) {
		return system().get("Scheduler.priority." + String.valueOf(id), system().get("Scheduler.priority", defaultValue));
	}

	/**
	 * The SIA keys are read through ceiSystem, like the CEI keys; the mode default is 0.
	 */
	public static int getSiaServerMode() {
		return ceiSystem().get("System.sia.server.mode", 0);
	}

	public static int getSuspendOnError(String name, int defaultValue) {
		return system().get("Suspend.on.error." + name, system().get("Suspend.on.error", defaultValue));
	}

	/**
	 * Name-qualified, with the caller's default.
	 */
	public static int getSwipeConfirmMode(String name, int defaultValue) {
		return system().get("Swipe.confirm.mode." + name, system().get("Swipe.confirm.mode", defaultValue));
	}

	/**
	 * The filter size and timeout are global; isSwipeFilterPut is the only swipe filter setting
	 * that takes a qualifier.
	 */
	public static int getSwipeFilterElements() {
		return system().get("Swipe.filter.elements", 100);
	}

	public static long getSwipeFilterTimeout() {
		return system().get("Swipe.filter.timeout", 5000L);
	}

	/**
	 * Id-qualified: id 4 reads "Sync.time.4", then "Sync.time", then defaultValue.
	 */
	public static int getSyncTime(int id, int defaultValue) {
		return system().get("Sync.time." + String.valueOf(id), system().get("Sync.time", defaultValue));
	}

	/**
	 * The transaction based control getters read fixed keys; the int duration and the long
	 * corrections each have their own default.
	 */
	public static int getTransactionBasedControlDurationTime() {
		return system().get("Transaction.based.control.duration.time", 1000);
	}

	public static long getTransactionBasedControlMaxBackTrack() {
		return system().get("Transaction.based.control.max.back.track", 100L);
	}

	public static long getTransactionBasedControlMissingCorrection() {
		return system().get("Transaction.based.control.missing.correction", 1000L);
	}

	/**
	 * Reads the key that setTransactionBasedControlVersusCheckTimeout writes in the same system
	 * store, so a value set there replaces the 5000L default on later reads.
	 */
	public static long getTransactionBasedControlVersusCheckTimeout() {
		return system().get("Transaction.based.control.versus.check.timeout", 5000L);
	}

	public static long getTransactionBasedControlWorkCorrection() {
		return system().get("Transaction.based.control.work.correction", 1000L);
	}

	/**
	 * The Trax loops and time are fixed keys with defaults 10 and 100.
	 */
	public static int getTraxSuspendLoops() {
		return system().get("Trax.suspend.loops", 10);
	}

	public static int getTraxSuspendTime() {
		return system().get("Trax.suspend.time", 100);
	}

	/**
	 * A long timeout with a fixed key; the zone performer timeout below is an int.
	 */
	public static long getZoneNotifierTimeout() {
		return system().get("Zone.notifier.timeout", 5000L);
	}

	/** Seconds a zone waits for the commands pending in the pool. */
	public static int getZonePerformerTimeout() {
		return system().get("Zone.performer.timeout", 5);
	}

	public static int getZoneReportMaxElements() {
		return system().get("Zone.report.max.elements", 100);
	}

	/**
	 * The Apb boolean flags read fixed system keys and default to false, with the exceptions noted
	 * below.
	 */
	public static boolean isApbAccessGrantedCheckRemote() {
		return system().get("Apb.access.granted.check.remote", false);
	}

	public static boolean isApbAsyncUserUpdateReply() {
		return system().get("Apb.async.user.update.reply", false);
	}

	public static boolean isApbCheck() {
		return system().get("Apb.check", false);
	}

	public static boolean isApbClearMessagesOnClose() {
		return system().get("Apb.clear.messages.on.close", false);
	}

	/**
	 * The only Apb boolean with a true default: with "Apb.enabled" absent the result is true.
	 */
	public static boolean isApbEnabled() {
		return system().get("Apb.enabled", true);
	}

	public static boolean isApbErrorOnClose() {
		return system().get("Apb.error.on.close", false);
	}

	public static boolean isApbMasterOnRetrieve() {
		return system().get("Apb.master.on.retrieve", false);
	}

	/**
	 * Name-qualified with a fixed false at the end: "Apb.queued.on.<name>", then "Apb.queued.on".
	 */
	public static boolean isApbQueuedOn(String name) {
		return system().get("Apb.queued.on." + name, system().get("Apb.queued.on", false));
	}

	public static boolean isApbSetImpossibileControlFlagOnModifyUserZone() {
		return system().get("Apb.set.impossibile.control.flag.on.modify.user.zone", false);
	}

	public static boolean isApbStartOnFmDisabled() {
		return system().get("Apb.start.on.fm.disabled", false);
	}

	public static boolean isApbSynBlockMode() {
		return system().get("Apb.syn.block.mode", false);
	}

	public static boolean isApbSyncMasterList() {
		return system().get("Apb.sync.master.list", false);
	}

	public static boolean isApbSyncTimeUpdate() {
		return system().get("Apb.sync.time.update", false);
	}

	public static boolean isApbSyncUserUpdate() {
		return system().get("Apb.sync.user.update", false);
	}

	public static boolean isApbUpdateOptimized() {
		return system().get("Apb.update.optimized", false);
	}

	public static boolean isApbUpdateUserStateModifyTimeOnResetLunchCounter() {
		return system().get("Apb.update.user.state.modify.time.on.reset.lunch.counter", false);
	}

	public static boolean isApbUseSyncThread() {
		return system().get("Apb.use.sync.thread", false);
	}

	public static boolean isApbUserZoneChangeEnquedOnRevert() {
		return system().get("Apb.user.zone.change.enqued.on.revert", false);
	}

	public static boolean isApbUserZoneChangeOnRevert() {
		return system().get("Apb.user.zone.change.on.revert", false);
	}

	public static boolean isApbZoneInfoCreateShared() {
		return system().get("Apb.zone.info.create.shared", false);
	}

	public static boolean isApbZoneInfoCreationForced() {
		return system().get("Apb.zone.info.creation.forced", false);
	}

	public static boolean isApbZoneInfoCreationWaitForReady() {
		return system().get("Apb.zone.info.creation.wait.for.ready", false);
	}

	public static boolean isApbZoneResetOnDelete() {
		return system().get("Apb.zone.reset.on.delete", false);
	}

	public static boolean isApbZoneResetOnInit() {
		return system().get("Apb.zone.reset.on.init", false);
	}

	public static boolean isApbZoneResetOnModify() {
		return system().get("Apb.zone.reset.on.modify", false);
	}

	/**
	 * Name-qualified; false when neither key is present.
	 */
	public static boolean isAutoRebootOn(String name) {
		return system().get("Auto.reboot.on." + name, system().get("Auto.reboot.on", false));
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isBiometricReaderClearMemoryOnDownloadComplete(String name, boolean defaultValue) {
		return system().get("Biometric.reader.clear.memory.on.download.complete." + name, system().get("Biometric.reader.clear.memory.on.download.complete", defaultValue));
	}

	/**
	 * The key is read exactly as written, with no qualified form and the caller's default; the
	 * three siblings below differ only in the last key segment.
	 */
	public static boolean isBiometricReaderDiscardFailedOn1_1(boolean defaultValue) {
		return system().get("Biometric.reader.discard.failed.on.1._1", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOn1_N(boolean defaultValue) {
		return system().get("Biometric.reader.discard.failed.on.1._n", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOnOth(boolean defaultValue) {
		return system().get("Biometric.reader.discard.failed.on.oth", defaultValue);
	}

	public static boolean isBiometricReaderDiscardFailedOnReq(boolean defaultValue) {
		return system().get("Biometric.reader.discard.failed.on.req", defaultValue);
	}

	/**
	 * The qualifier comes from TextUtils.getName(owner), the same helper getFdValue uses. The
	 * fallback is the bare key, then false.
	 */
	public static boolean isBridgeAlarmDebug(Object owner) {
		return system().get("Bridge.alarm.debug." + TextUtils.getName(owner), system().get("Bridge.alarm.debug", false));
	}

	/**
	 * Bridge ordering again: props' unqualified key first, then the system key qualified by name,
	 * then the plain system key, then defaultValue.
	 */
	public static boolean isBridgeCheckForCommandsOnWait(IProperties props, String name, boolean defaultValue) {
		return or(props).get("Bridge.check.for.commands.on.wait", system().get("Bridge.check.for.commands.on.wait." + name, system().get("Bridge.check.for.commands.on.wait", defaultValue)));
	}

	public static boolean isBridgeHttpSavePerformedOnly() {
		return system().get("Bridge.http.save.performed.only", false);
	}

	public static boolean isBridgeSaveCheck() {
		return system().get("Bridge.save.check", false);
	}

	/**
	 * Same four-step bridge chain, ending at the caller's default.
	 */
	public static boolean isBridgeThreadPoolEnabled(IProperties props, String name, boolean defaultValue) {
		return or(props).get("Bridge.thread.pool.enabled", system().get("Bridge.thread.pool.enabled." + name, system().get("Bridge.thread.pool.enabled", defaultValue)));
	}

	public static boolean isBridgeThreadPoolSleepAuto(IProperties props, String name, boolean defaultValue) {
		return or(props).get("Bridge.thread.pool.sleep.auto", system().get("Bridge.thread.pool.sleep.auto." + name, system().get("Bridge.thread.pool.sleep.auto", defaultValue)));
	}

	/**
	 * Id-qualified, ending at the caller's default.
	 */
	public static boolean isBroadcastSuspend(int id, boolean defaultValue) {
		return system().get("Broadcast.suspend." + String.valueOf(id), system().get("Broadcast.suspend", defaultValue));
	}

	/**
	 * The Btt getters are unqualified. Debug, enabled and snapshot take the caller's default;
	 * spread uses a fixed false.
	 */
	public static boolean isBttDebug(boolean defaultValue) {
		return system().get("Btt.debug", defaultValue);
	}

	public static boolean isBttEnabled(boolean defaultValue) {
		return system().get("Btt.enabled", defaultValue);
	}

	public static boolean isBttRecreateSnapshotOnException(boolean defaultValue) {
		return system().get("Btt.recreate.snapshot.on.exception", defaultValue);
	}

	public static boolean isBttSpread() {
		return system().get("Btt.spread", false);
	}

	/**
	 * The CEI boolean flags read through ceiSystem and default to false unless a default is passed
	 * in.
	 */
	public static boolean isCeiDropDisabled() {
		return ceiSystem().get("System.cei.drop.disabled", false);
	}

	public static boolean isCeiDropNormality() {
		return ceiSystem().get("System.cei.drop.normality", false);
	}

	/**
	 * Name-qualified within the CEI store, ending at the caller's default.
	 */
	public static boolean isCeiForceReady(String name, boolean defaultValue) {
		return ceiSystem().get("System.cei.force.ready." + name, ceiSystem().get("System.cei.force.ready", defaultValue));
	}

	/**
	 * Name plus on/off: name "P1" with flag true reads "System.cei.notify.partial.disable.P1.on".
	 * The fallback skips any name-only key and goes straight to the plain key, then defaultValue.
	 */
	public static boolean isCeiNotifyPartialDisable(String name, boolean flag, boolean defaultValue) {
		return ceiSystem().get("System.cei.notify.partial.disable." + name + "." + (flag ? "on" : "off"), ceiSystem().get("System.cei.notify.partial.disable", defaultValue));
	}

	public static boolean isCeiStatusMessageResetForced() {
		return ceiSystem().get("System.cei.status.message.reset.forced", false);
	}

	/**
	 * Fixed key, false when absent.
	 */
	public static boolean isCheckForIOError() {
		return system().get("Check.for.io.error", false);
	}

	public static boolean isCheckZoneTimeOnSizeChange() {
		return system().get("Check.zone.time.on.size.change", false);
	}

	public static boolean isContainerAbortOnShutdown() {
		return system().get("Container.abort.on.shutdown", false);
	}

	/**
	 * The Container alarm defaults to true, while the other Container flags default to false.
	 */
	public static boolean isContainerAlarmEnabled() {
		return system().get("Container.alarm.enabled", true);
	}

	public static boolean isContainerCheckForced() {
		return system().get("Container.check.forced", false);
	}

	public static boolean isContainerFilterEnabled() {
		return system().get("Container.filter.enabled", false);
	}

	public static boolean isContainerMapEmptyIfNotReady() {
		return system().get("Container.map.empty.if.not.ready", false);
	}

	public static boolean isContainerMapRefreshOnLoop() {
		return system().get("Container.map.refresh.on.loop", false);
	}

	public static boolean isDeaCheckConfigurationChange() {
		return system().get("Dea.check.configuration.change", false);
	}

	public static boolean isDeaSeparatorBlank() {
		return system().get("Dea.separator.blank", false);
	}

	/**
	 * Id-qualified, then the plain key, then false; nack, nrec and wack each have their own pair
	 * of keys.
	 */
	public static boolean isDisconnectOnNack(int id) {
		return system().get("Disconnect.on.nack." + String.valueOf(id), system().get("Disconnect.on.nack", false));
	}

	public static boolean isDisconnectOnNrec(int id) {
		return system().get("Disconnect.on.nrec." + String.valueOf(id), system().get("Disconnect.on.nrec", false));
	}

	public static boolean isDisconnectOnWack(int id) {
		return system().get("Disconnect.on.wack." + String.valueOf(id), system().get("Disconnect.on.wack", false));
	}

	public static boolean isEncryptionDebug() {
		return system().get("Encryption.debug", false);
	}

	/**
	 * Name-qualified, with false at the end.
	 */
	public static boolean isEncryptionSupported(String name) {
		return system().get("Encryption.supported." + name, system().get("Encryption.supported", false));
	}

	/**
	 * True default: enquiry stays enabled while the key is absent.
	 */
	public static boolean isEnquiryEnabled() {
		return system().get("Enquiry.enabled", true);
	}

	/**
	 * The external server booleans are fixed keys defaulting to false.
	 */
	public static boolean isExternalServerFailOnAddToPayloadError() {
		return system().get("External.server.fail.on.add.to.payload.error", false);
	}

	public static boolean isExternalServerSendNotAuthorized() {
		return system().get("External.server.send.not.authorized", false);
	}

	public static boolean isFTWaitForShutdown() {
		return system().get("FT.wait.for.shutdown", false);
	}

	/**
	 * The firmware checks and the other Fd flags here are unqualified and default to false.
	 */
	public static boolean isFdCheckFirmware() {
		return system().get("Fd.check.firmware", false);
	}

	public static boolean isFdCheckFirmwareOnInvalid() {
		return system().get("Fd.check.firmware.on.invalid", false);
	}

	public static boolean isFdCommunicationDisabledOnWrongObjectClass() {
		return system().get("Fd.communication.disabled.on.wrong.object.class", false);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isFdPinMenuSupported(String name, boolean defaultValue) {
		return system().get("Fd.pin.menu.supported." + name, system().get("Fd.pin.menu.supported", defaultValue));
	}

	public static boolean isFdPrintCommandQueue() {
		return system().get("Fd.print.command.queue", false);
	}

	/**
	 * The byte code is written as signed decimal. Code 5 reads "Fd.stuffing.check.5", while (byte)
	 * 0x90 reads "Fd.stuffing.check.-112"; then the plain key, then false.
	 */
	public static boolean isFdStuffingCheck(byte code) {
		return system().get("Fd.stuffing.check." + String.valueOf(code), system().get("Fd.stuffing.check", false));
	}

	/**
	 * Same signed-decimal byte qualifier as isFdStuffingCheck, with a separate key family.
	 */
	public static boolean isFdStuffingThrow(byte code) {
		return system().get("Fd.stuffing.throw." + String.valueOf(code), system().get("Fd.stuffing.throw", false));
	}

	public static boolean isFdX1ShowMenuLabel() {
		return system().get("Fd.x.1.show.menu.label", false);
	}

	public static boolean isFeLegacyCommandMessageLength() {
		return system().get("Fe.legacy.command.message.length", false);
	}

	public static boolean isFieldImportEnabled() {
		return system().get("Field.import.enabled", false);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isHttpChannel(String name, boolean defaultValue) {
		return system().get("Http.channel." + name, system().get("Http.channel", defaultValue));
	}

	public static boolean isIOKnownOnLinked() {
		return system().get("IO.known.on.linked", false);
	}

	public static boolean isIOUnknownOnUnlinked() {
		return system().get("IO.unknown.on.unlinked", false);
	}

	/**
	 * Scaling is qualified by name, like image height and width, and each is resolved
	 * independently.
	 */
	public static boolean isImageScaled(String name, boolean defaultValue) {
		return system().get("Image.scaled." + name, system().get("Image.scaled", defaultValue));
	}

	/**
	 * The Input flags are fixed, unqualified keys that default to false.
	 */
	public static boolean isInputForceDisableCommand() {
		return system().get("Input.force.disable.command", false);
	}

	public static boolean isInputForceReturnOnDisable() {
		return system().get("Input.force.return.on.disable", false);
	}

	public static boolean isInputNotifyTamperingOnCut() {
		return system().get("Input.notify.tampering.on.cut", false);
	}

	public static boolean isInputNotifyTamperingOnShortCut() {
		return system().get("Input.notify.tampering.on.short.cut", false);
	}

	public static boolean isInputNotifyZonePartialDisable() {
		return system().get("Input.notify.zone.partial.disable", false);
	}

	public static boolean isInputRefreshOnActivation() {
		return system().get("Input.refresh.on.activation", false);
	}

	public static boolean isInputSetNormality() {
		return system().get("Input.set.normality", false);
	}

	public static boolean isInputStatusFilterEnabled() {
		return system().get("Input.status.filter.enabled", false);
	}

	public static boolean isInputStatusSetOnDisabled() {
		return system().get("Input.status.set.on.disabled", false);
	}

	public static boolean isInputStatusSetOnNotifyDenied() {
		return system().get("Input.status.set.on.notify.denied", false);
	}

	/**
	 * The Iox flags are fixed, unqualified keys that default to false.
	 */
	public static boolean isIoxDebugPowerSupply() {
		return system().get("Iox.debug.power.supply", false);
	}

	public static boolean isIoxForceRebootOnFailureReturn() {
		return system().get("Iox.force.reboot.on.failure.return", false);
	}

	public static boolean isIoxNotifyBatteryDisconnect() {
		return system().get("Iox.notify.battery.disconnect", false);
	}

	public static boolean isIoxNotifyPowerPresent() {
		return system().get("Iox.notify.power.present", false);
	}

	public static boolean isIoxNotifyPowerUnknown() {
		return system().get("Iox.notify.power.unknown", false);
	}

	public static boolean isIoxNotifyPowerUnknownOnShutdown() {
		return system().get("Iox.notify.power.unknown.on.shutdown", false);
	}

	public static boolean isIoxPeriodicalPowerRequest() {
		return system().get("Iox.periodical.power.request", false);
	}

	public static boolean isIoxSendConfigurationOnLinkedOnly() {
		return system().get("Iox.send.configuration.on.linked.only", false);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isJaceProtocolEnabled(String name, boolean defaultValue) {
		return system().get("Jace.protocol.enabled." + name, system().get("Jace.protocol.enabled", defaultValue));
	}

	public static boolean isJaceQueryBreakOnLimitError() {
		return system().get("Jace.query.break.on.limit.error", false);
	}

	public static boolean isJaceQueryFull() {
		return system().get("Jace.query.full", false);
	}

	public static boolean isKeyboardSecondFormatIdEnabled() {
		return system().get("Keyboard.second.format.id.enabled", false);
	}

	public static boolean isLoggerStartForced() {
		return system().get("Logger.start.forced", false);
	}

	/**
	 * The qualifier comes from TextUtils.getName(owner); the chain ends at the caller's default.
	 */
	public static boolean isNotifyStatusChangeOnBeanUpdate(Object owner, boolean defaultValue) {
		return system().get("Notify.status.change.on.bean.update." + TextUtils.getName(owner), system().get("Notify.status.change.on.bean.update", defaultValue));
	}

	public static boolean isNotifyZoneRestart() {
		return system().get("Notify.zone.restart", false);
	}

	/**
	 * The command and reply activations are separate name-qualified chains.
	 */
	public static boolean isOutputActivatedOnCommand(String name, boolean defaultValue) {
		return system().get("Output.activated.on.command." + name, system().get("Output.activated.on.command", defaultValue));
	}

	public static boolean isOutputActivatedOnReply(String name, boolean defaultValue) {
		return system().get("Output.activated.on.reply." + name, system().get("Output.activated.on.reply", defaultValue));
	}

	public static boolean isPanelInfoEnabled() {
		return system().get("Panel.info.enabled", false);
	}

	public static boolean isPeriodicalStatusRequest(String name, boolean defaultValue) {
		return system().get("Periodical.status.request." + name, system().get("Periodical.status.request", defaultValue));
	}

	/**
	 * Fixed key, false when absent; the reader debug flags below follow the same pattern.
	 */
	public static boolean isRangeCheckOnNoUser() {
		return system().get("Range.check.on.no.user", false);
	}

	public static boolean isReaderDebug() {
		return system().get("Reader.debug", false);
	}

	public static boolean isReaderDeepDebug() {
		return system().get("Reader.deep.debug", false);
	}

	public static boolean isReaderDoubleSwipe() {
		return system().get("Reader.double.swipe", false);
	}

	/**
	 * Id-qualified, ending at the caller's default.
	 */
	public static boolean isReaderGrantedWritten(int id, boolean defaultValue) {
		return system().get("Reader.granted.written." + String.valueOf(id), system().get("Reader.granted.written", defaultValue));
	}

	public static boolean isReaderSpeechAddOClock() {
		return system().get("Reader.speech.add.o.clock", false);
	}

	public static boolean isReaderSpeechDropZeroOnHour() {
		return system().get("Reader.speech.drop.zero.on.hour", false);
	}

	public static boolean isReaderSpeechDropZeroOnMins() {
		return system().get("Reader.speech.drop.zero.on.mins", false);
	}

	public static boolean isReaderTraditionalLayout() {
		return system().get("Reader.traditional.layout", false);
	}

	public static boolean isRefreshOnLinked() {
		return system().get("Refresh.on.linked", false);
	}

	/**
	 * The key spells fd in lower case, unlike the method name. It is id-qualified, then the plain
	 * key, then false.
	 */
	public static boolean isRequestFDReleaseOnReturn(int id) {
		return system().get("Request.fd.release.on.return." + String.valueOf(id), system().get("Request.fd.release.on.return", false));
	}

	/**
	 * Id-qualified, ending at the caller's default.
	 */
	public static boolean isResetOnStartup(int id, boolean defaultValue) {
		return system().get("Reset.on.startup." + String.valueOf(id), system().get("Reset.on.startup", defaultValue));
	}

	/**
	 * The scheduler getters take an int id: id 2 reads "Scheduler.benchmark.2", then
	 * "Scheduler.benchmark", then defaultValue.
	 */
	public static boolean isSchedulerBenchmark(int id, boolean defaultValue) {
		return system().get("Scheduler.benchmark." + String.valueOf(id), system().get("Scheduler.benchmark", defaultValue));
	}

	public static boolean isSchedulerDebug(int id, boolean defaultValue) {
		return system().get("Scheduler.debug." + String.valueOf(id), system().get("Scheduler.debug", defaultValue));
	}

	/**
	 * The wait-on getters take only an id and end at a fixed false instead of a caller default.
	 */
	public static boolean isSchedulerWaitOnAdd(int id) {
		return system().get("Scheduler.wait.on.add." + String.valueOf(id), system().get("Scheduler.wait.on.add", false));
	}

	public static boolean isSchedulerWaitOnClear(int id) {
		return system().get("Scheduler.wait.on.clear." + String.valueOf(id), system().get("Scheduler.wait.on.clear", false));
	}

	public static boolean isSchedulerWaitOnRemove(int id) {
		return system().get("Scheduler.wait.on.remove." + String.valueOf(id), system().get("Scheduler.wait.on.remove", false));
	}

	public static boolean isSchedulerWarn(int id, boolean defaultValue) {
		return system().get("Scheduler.warn." + String.valueOf(id), system().get("Scheduler.warn", defaultValue));
	}

	public static boolean isSchedulerYield(int id, boolean defaultValue) {
		return system().get("Scheduler.yield." + String.valueOf(id), system().get("Scheduler.yield", defaultValue));
	}

	/**
	 * The comm failure and line failure notifications are separate name-qualified chains.
	 */
	public static boolean isSecAlwaysNotifyCommFailure(String name, boolean defaultValue) {
		return system().get("Sec.always.notify.comm.failure." + name, system().get("Sec.always.notify.comm.failure", defaultValue));
	}

	public static boolean isSecAlwaysNotifyLineFailure(String name, boolean defaultValue) {
		return system().get("Sec.always.notify.line.failure." + name, system().get("Sec.always.notify.line.failure", defaultValue));
	}

	/**
	 * Two names are joined with dots: "Sec.discard.status.save.for.<name>.<name2>", with no
	 * single-name level before the plain key.
	 */
	public static boolean isSecDiscardStatusSaveFor(String name, String name2, boolean defaultValue) {
		return system().get("Sec.discard.status.save.for." + name + "." + name2, system().get("Sec.discard.status.save.for", defaultValue));
	}

	public static boolean isSecPropagateUnknownOnZone(String name, boolean defaultValue) {
		return system().get("Sec.propagate.unknown.on.zone." + name, system().get("Sec.propagate.unknown.on.zone", defaultValue));
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isSendToSupervisor(String name, boolean defaultValue) {
		return system().get("Send.to.supervisor." + name, system().get("Send.to.supervisor", defaultValue));
	}

	public static boolean isSetTerminalAndGateId(String name, boolean defaultValue) {
		return system().get("Set.terminal.and.gate.id." + name, system().get("Set.terminal.and.gate.id", defaultValue));
	}

	public static boolean isSetUserZoneOnSizeChange() {
		return system().get("Set.user.zone.on.size.change", false);
	}

	/**
	 * The SIA flags are read through ceiSystem, like the SIA mode, and default to false.
	 */
	public static boolean isSiaAuto() {
		return ceiSystem().get("System.sia.auto", false);
	}

	public static boolean isSiaEnabled() {
		return ceiSystem().get("System.sia.enabled", false);
	}

	public static boolean isSocketChannelCheckAvailable() {
		return system().get("Socket.channel.check.available", false);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isSocketChannelDhcp(String name, boolean defaultValue) {
		return system().get("Socket.channel.dhcp." + name, system().get("Socket.channel.dhcp", defaultValue));
	}

	public static boolean isSocketChannelInterruptEnabled() {
		return system().get("Socket.channel.interrupt.enabled", false);
	}

	/**
	 * No qualifier; the caller gives the default.
	 */
	public static boolean isSocketChannelTestReachable(boolean defaultValue) {
		return system().get("Socket.channel.test.reachable", defaultValue);
	}

	/**
	 * Name-qualified, with false at the end.
	 */
	public static boolean isStrongEncryption(String name) {
		return system().get("Strong.encryption." + name, system().get("Strong.encryption", false));
	}

	public static boolean isSwipeFilterAppend() {
		return system().get("Swipe.filter.append", false);
	}

	public static boolean isSwipeFilterEnabled() {
		return system().get("Swipe.filter.enabled", false);
	}

	/** Whether a swipe of the kind named by qualifier (perform state and dotted result) is put; the caller gives the default. */
	public static boolean isSwipeFilterPut(String qualifier, boolean defaultValue) {
		// Unlike most qualified getters, this one has no plain-key fallback: an absent
		// "Swipe.filter.put.<qualifier>" returns defaultValue at once.
		return system().get("Swipe.filter.put." + qualifier, defaultValue);
	}

	public static boolean isSwipeFilterUseGateId() {
		return system().get("Swipe.filter.use.gate.id", false);
	}

	/**
	 * Follows the bridge order: props' "Threaded", then system "Threaded.<name>", then system
	 * "Threaded", then defaultValue.
	 */
	public static boolean isThreaded(IProperties props, String name, boolean defaultValue) {
		return or(props).get("Threaded", system().get("Threaded." + name, system().get("Threaded", defaultValue)));
	}

	/**
	 * No qualifier; the caller gives the default.
	 */
	public static boolean isTransactionBasedControlCheckOnlyFirst(boolean defaultValue) {
		return system().get("Transaction.based.control.check.only.first", defaultValue);
	}

	/**
	 * Reads the key that setTransactionBasedControlEnabled writes in the same system store.
	 */
	public static boolean isTransactionBasedControlEnabled() {
		return system().get("Transaction.based.control.enabled", false);
	}

	/**
	 * The versus check flags are fixed keys that default to false.
	 */
	public static boolean isTransactionBasedControlVersusCheckBlocking() {
		return system().get("Transaction.based.control.versus.check.blocking", false);
	}

	public static boolean isTransactionBasedControlVersusCheckEntry() {
		return system().get("Transaction.based.control.versus.check.entry", false);
	}

	public static boolean isTransactionBasedControlVersusCheckExit() {
		return system().get("Transaction.based.control.versus.check.exit", false);
	}

	public static boolean isTransactionBasedControlVersusCorrection() {
		return system().get("Transaction.based.control.versus.correction", false);
	}

	public static boolean isTransactionCheckEnabled() {
		return system().get("Transaction.check.enabled", false);
	}

	/**
	 * Id-qualified, ending at the caller's default.
	 */
	public static boolean isYieldOnWakeUp(int id, boolean defaultValue) {
		return system().get("Yield.on.wake.up." + String.valueOf(id), system().get("Yield.on.wake.up", defaultValue));
	}

	public static boolean isZoneCommandFilterValueBased() {
		return system().get("Zone.command.filter.value.based", false);
	}

	/**
	 * Name-qualified, ending at the caller's default.
	 */
	public static boolean isZoneCommandThreadedOn(String name, boolean defaultValue) {
		return system().get("Zone.command.threaded.on." + name, system().get("Zone.command.threaded.on", defaultValue));
	}

	public static boolean isZoneDiscardDisabled() {
		return system().get("Zone.discard.disabled", false);
	}

	public static boolean isZoneGetStatusFast() {
		return system().get("Zone.get.status.fast", false);
	}

	public static boolean isZoneGlobalCommandPropagation() {
		return system().get("Zone.global.command.propagation", false);
	}

	public static boolean isZoneGlobalRefresh() {
		return system().get("Zone.global.refresh", false);
	}

	public static boolean isZoneMasterGetter() {
		return system().get("Zone.master.getter", false);
	}

	public static boolean isZoneNotifierThreaded() {
		return system().get("Zone.notifier.threaded", false);
	}

	public static boolean isZonePerformerThreaded() {
		return system().get("Zone.performer.threaded", false);
	}

	public static boolean isZoneRefreshFast() {
		return system().get("Zone.refresh.fast", false);
	}

	/** Deep debug of the zones of the security panels of the type named. */
	public static boolean isZoneSecDebug(String type) {
		// Qualified by type: type "X" reads "Zone.sec.debug.X", then "Zone.sec.debug", then false.
		return system().get("Zone.sec.debug." + type, system().get("Zone.sec.debug", false));
	}

	public static boolean isZoneSetAlarmFast() {
		return system().get("Zone.set.alarm.fast", false);
	}

	public static boolean isZoneStatusBitCheck() {
		return system().get("Zone.status.bit.check", false);
	}

	public static boolean isZoneVerifyFast() {
		return system().get("Zone.verify.fast", false);
	}

	/**
	 * The only key in this class that starts in lower case: "on.read.file.message.<name>", then
	 * "on.read.file.message", then defaultValue.
	 */
	public static String onReadFileMessage(String name, String defaultValue) {
		return system().get("on.read.file.message." + name, system().get("on.read.file.message", defaultValue));
	}

	/**
	 * The setters write into the system store, not the CEI or field device stores; the typed put
	 * follows the argument type, boolean here.
	 */
	public static void setImpossibileTaControlEnabled(boolean value) {
		system().put("Impossibile.ta.control.enabled", value);
	}

	public static void setTransactionBasedControlAllowNullUsers(boolean value) {
		system().put("Transaction.based.control.allow.null.users", value);
	}

	/**
	 * Pairs with isTransactionBasedControlEnabled, which reads this key from the same store with a
	 * false default.
	 */
	public static void setTransactionBasedControlEnabled(boolean value) {
		system().put("Transaction.based.control.enabled", value);
	}

	/**
	 * A long value, so the long put of the store is used.
	 */
	public static void setTransactionBasedControlRepeatedTransactionTimeout(long value) {
		system().put("Transaction.based.control.repeated.transaction.timeout", value);
	}

	/**
	 * Writes the key that getTransactionBasedControlVersusCheckTimeout reads, replacing its 5000L
	 * default for later reads.
	 */
	public static void setTransactionBasedControlVersusCheckTimeout(long value) {
		system().put("Transaction.based.control.versus.check.timeout", value);
	}

}
