/*
 * Maps configuration keys onto typed static accessors. Each accessor reads a key with a default
 * written into the call, and some clamp the result or pick the default from platform checks. Most
 * keys live in the system store from BaseSettings. NTP and enquiry keys go to the default store
 * whenever BaseSettings supplies one, and otherwise to their own singletons. The cluster (wsm)
 * getters write their default into the system store on first read. The private check helpers
 * rewrite a value only when it differs and record per key whether it changed, which the bulk
 * setters pass back to callers.
 */
package axs.util.properties;

import axs.db.store.DbUtils;
import axs.hardware.PortUtils;
import axs.util.FmcProxySettings;
import axs.util.SysUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * All members are static and ask BaseSettings for the store on every call, so nothing is cached
 * here and no instance is needed.
 */
public class StoreSettings {

	/**
	 * Picks the store for NTP keys on every call. A non-null default store from BaseSettings wins,
	 * so while it exists every NTP read and write lands there instead of NtpProperties.
	 */
	private static IProperties ntp(){
		IObfuscatedProperties obfuscated = BaseSettings.defaultProperties();
		return obfuscated != null ? obfuscated : NtpProperties.getInstance();
	}
	
	/**
	 * Same selection as ntp(), falling back to EnquiryProperties, so enquiry keys share the
	 * default store with NTP keys whenever that store is present.
	 */
	private static IProperties enquiry(){
		IObfuscatedProperties obfuscated = BaseSettings.defaultProperties();
		return obfuscated != null ? obfuscated : EnquiryProperties.getInstance();
	}

	private static IProperties system() {
		return BaseSettings.system();
	}
	
	public static String getRmiAcceptedFilter() {
		return system().get("System.rmi.filter.accept", "*.*.*.*");
	}
	public static String getRmiDeniedFilter() {
		return system().get("System.rmi.filter.deny", "");
	}
	public static int getResolverCacheElements() {
		return system().get("System.resolver.cache.elements", 256);
	}
	public static boolean isStarterEnabled() {
		return system().get("System.starter.enabled", false);
	}
	public static boolean isLauncherDebug() {
		return system().get("System.launcher.debug", false);
	}
	public static boolean isLockEnabled() {
		return system().get("System.lock.enabled", true);
	}
	/**
	 * The default is 2000 above the RMI port for the given index, e.g. RMI port 1099 gives 3099.
	 * The stored key carries no index, so once it is set it overrides the port for every index.
	 */
	public static int getLockPort(int index) {
		return system().get("System.lock.port", 2000 + BaseSettings.getRmiPort(index));
	}
	public static boolean isDbVersionTimered() {
		return system().get("System.db.version.timered", true);
	}
	public static int getDbRounder() {
		return system().get("System.db.rounder", 4096);
	}
	public static int getDbMaxPutRecs() {
		// Floors the stored count at 1, so 0 or a negative value is read as 1.
		return Math.max(1, system().get("System.db.max.put.recs", 100));
	}
	public static int getDbSyncRetry() {
		int retry = system().get("System.db.sync.retry", 30);
		// Clamps to 1..10, so the built-in default of 30 comes back as 10, 0 comes back as 1, and
		// 7 passes through.
		return retry < 1 ? 1 : retry > 10 ? 10 : retry;
	}
	/**
	 * Uses 8187 unless the caller supplies a default through the overload.
	 */
	public static int getShellPort() {
		return getShellPort(8187);
	}
	public static int getShellPort(int defaultPort) {
		return system().get("bsh.port", defaultPort);
	}
	/**
	 * Writes into the system store, so later getShellPort calls return this port whatever default
	 * they pass.
	 */
	public static void setShellPort(int port) {
		system().put("bsh.port", port);
	}
	public static boolean isStartBeanShell() {
		return isStartBeanShell(true);
	}
	public static boolean isStartBeanShell(boolean defaultValue) {
		return system().get("bsh.start", defaultValue);
	}
	public static void setStartBeanShell(boolean start) {
		system().put("bsh.start", start);
	}
	public static int getEnquiryMaxScanRecords() {
		return enquiry().get("Enquiry.max.scan.records", 50_000);
	}
	public static int getEnquiryMaxRetrieved() {
		return enquiry().get("Enquiry.max.retrieved", 50);
	}
	public static int getEnquiryMaxTime() {
		return enquiry().get("Enquiry.max.time", 0);
	}
	public static int getEnquirySqlDefault() {
		return enquiry().get("Enquiry.sql.default", 0);
	}
	public static String getEnquirySql(int index) {
		// Only index 0 has a built-in query, one over the current month's transactions; every
		// other index defaults to an empty string. The key is the prefix plus the decimal index,
		// e.g. Enquiry.sql.3.
		String value = index == 0 ? "select * from axs.db.Transaction where isCurrentMonth(timeStamp) = true" : "";
		return enquiry().get("Enquiry.sql." + String.valueOf(index), value);
	}
	public static String getDefaultSqlQuery() {
		// Two lookups: first the default index, then the query stored under it. With neither key
		// set this gives index 0 and its built-in query.
		return getEnquirySql(getEnquirySqlDefault());
	}
	public static boolean isDatabaseReplicatorEnabled() {
		return system().get("System.db.replicator.enabled", true);
	}
	public static boolean isDatabaseReplicatorQueued() {
		return system().get("System.db.replicator.queued", true);
	}
	public static boolean isQueueFilterEnabled() {
		return system().get("System.queue.filter.enabled", true);
	}
	public static boolean isQueueFilterExtendedEnabled() {
		// Short-circuits: when the base queue filter is off, the extended key is never read and
		// the result is false.
		return isQueueFilterEnabled() && system().get("System.queue.filter.extended", true);
	}
	public static boolean isQueueFilterExtendedMixed() {
		return system().get("System.queue.filter.extended.mixed", true);
	}
	public static boolean isRemoteDatabaseDebug() {
		return system().get("System.remote.database.debug", false);
	}
	public static boolean isAutoResize() {
		return system().get("System.auto.resize.enabled", true);
	}
	/**
	 * Derived from the per-database ratio, not from the global switch read by isAutoResize(). It
	 * is true exactly when the clamped ratio is above zero.
	 */
	public static boolean isAutoResize(String database) {
		return getAutoResizeRatio(database) > 0;
	}
	public static int getAutoResizeRatio(String database) {
		// The key carries the database name as given and defaults to 10, so with no key set every
		// database auto-resizes.
		int ratio = system().get("System.auto.resize.ratio." + database, 10);
		// Clamps to 0..100: -5 becomes 0, which turns auto resize off for that database, and 150
		// becomes 100.
		if (ratio < 0) {
			ratio = 0;
		}
		if (ratio > 100) {
			ratio = 100;
		}
		return ratio;
	}
	public static boolean isShutdownOnInitError() {
		return system().get("System.shutdown.on.init.error", false);
	}
	public static boolean isRemoveDbOnSynchroError() {
		return system().get("System.disconnect.on.synchro.error", true);
	}
	public static int getFreePercentageLimit() {
		return system().get("freePercentageLimit", 99);
	}
	public static int getMaxDirFiles() {
		// Floors at 10, so a stored 3 is read as 10.
		return Math.max(10, system().get("System.db.max.dir.files", 1_000));
	}
	public static boolean isInitialCommandEnabled() {
		// On hardware where SysUtils.isAxsHardware() holds, the initial command defaults to
		// enabled and to ./comm.sh; elsewhere it defaults to disabled with an empty command.
		return system().get("System.command.enabled", SysUtils.isAxsHardware());
	}	
	public static String getInitialCommand() {
	    return system().get("System.command", SysUtils.isAxsHardware() ? "./comm.sh" : "");
    }	
	public static boolean isWaitInitialCommand() {
		return system().get("System.command.wait", false);
	}
	public static boolean isForceSync() {
		// Forced sync defaults on for every platform except Linux.
		return system().get("System.db.sync", !SysUtils.isLinux());
	}
	public static boolean isForceCheck() {
		return system().get("System.db.check", true);
	}	
	public static boolean isEnableCache(String database) {
		// The name is lowercased only to match it against the two DbUtils table names; the
		// property key below keeps the name as passed.
		String db = database.toLowerCase();
		boolean isTransaction = db.contains(DbUtils.getTableName(25)); 
		boolean isRuntime = db.contains(DbUtils.getTableName(6)); 
		// Caching defaults on only when isAxsHardware() is false and the name contains either
		// table name. A stored key overrides both conditions.
		boolean enable = !SysUtils.isAxsHardware() && (isTransaction || isRuntime);
		return system().get("System.db.cache." + database, enable);
	}
	public static String getOpenMode() {
		return system().get("System.db.open.mode", "rw");
	}
	public static void setOpenMode(String mode) {
		system().put("System.db.open.mode", mode);
	}
	public static boolean isLockExclusive() {
		return system().get("System.db.exclusive.lock", false);
    }
	public static boolean isSysLogEnabled() {
		return system().get("System.syslog.enable", false);
	}
	public static int getSysLogPort() {
		return system().get("System.syslog.port", 1514);
	}
	public static boolean isTelnetServerEnabled() {
		return system().get("System.telnet.server.enabled", true);
	}
	public static boolean isTelnetRequestLogin() {
		return system().get("System.telnet.login.enabled", false);
	}
	public static int getTelnetPort(int port) {
		return system().get("System.telnet.server.port", port);
	}
	public static boolean isSelectCache() {
		return system().get("System.db.select.cache", true);
	}
	public static String getInvokerName() {
		// The default invoker is xpoint_linux or fmc_linux on axs hardware, depending on
		// PortUtils.isXpoint(). It is fmc_linux under JET and java otherwise. A stored
		// System.invoker replaces it.
		String invoker = "java";
		if (SysUtils.isAxsHardware()) {
			invoker = PortUtils.isXpoint() ? "xpoint_linux" : "fmc_linux";
		} else if (SysUtils.isJET()) {
			invoker = "fmc_linux";
		}
		return system().get("System.invoker", invoker);
	}	
	public static boolean isNotifierEnabled() {
		return system().get("System.notifier.enable", true);
	}	
	public static String getRunnablesOnReload() {
		return system().get("runnables.on.reload", "");
	}
	//System misc cluster params
	public final static String WSM_IP = "wsmIp";
	public final static String WSM_ID = "wsmId";
	public final static String WSM_PT = "wsmPt";
	public final static String WSM_ST = "wsmSt";
	public final static String WSM_HTTP = "wsmHttp";
	public final static String WSM_HTTPS = "wsmHttps";
	public final static String WSM_HTTP_REVERSE = "wsmHttpReverse";
	public final static String WSM_HTTP_URI = "wsmHttpUri";
	public final static String WSM_HTTPS_URI = "wsmHttpsUri";
	/**
	 * The no-argument getters pass fixed defaults to the overloads below, which may persist them:
	 * empty address and URIs, id 0, port 1100, store 0 and false flags.
	 */
	public static String getWsmIp(){
		return getWsmIp("");
	}
	public static int getWsmId(){
		return getWsmId(0);
	}
	public static int getWsmPt(){
		return getWsmPt(1100);
	}
	public static int getWsmSt(){
		return getWsmSt(0);
	}
	public static boolean isWsmHttp(){
		return isWsmHttp(false);
	}
	public static boolean isWsmHttps(){
		return isWsmHttps(false);
	}
	public static boolean isWsmHttpReverse(){
		return isWsmHttpReverse(false);
	}
	public static String getWsmHttpUri(){
		return getWsmHttpUri("");
	}
	public static String getWsmHttpsUri(){
		return getWsmHttpsUri("");
	}
	/**
	 * When the key is absent, the passed default is written to the system store before the read,
	 * so it sticks. After getWsmPt() stores 1100 on an empty store, getWsmPt(2000) still returns
	 * 1100, and the same holds for each overload below.
	 */
	public static String getWsmIp(String address){
		if (!system().contains(WSM_IP)) {
			setWsmIp(address);
		}
		return system().get(WSM_IP, address);
	}
	public static int getWsmId(int id){
		if (!system().contains(WSM_ID)) {
			setWsmId(id);
		}
		return system().get(WSM_ID, id);
	}
	public static int getWsmPt(int port){
		if (!system().contains(WSM_PT)) {
			setWsmPt(port);
		}
		return system().get(WSM_PT, port);
	}
	public static int getWsmSt(int store){
		if (!system().contains(WSM_ST)) {
			setWsmSt(store);
		}
		return system().get(WSM_ST, store);
	}
	public static boolean isWsmHttp(boolean value){
		if (!system().contains(WSM_HTTP)) {
			setWsmHttp(value);
		}
		return system().get(WSM_HTTP, value);
	}
	public static boolean isWsmHttps(boolean value){
		if (!system().contains(WSM_HTTPS)) {
			setWsmHttps(value);
		}
		return system().get(WSM_HTTPS, value);
	}
	public static boolean isWsmHttpReverse(boolean value){
		if (!system().contains(WSM_HTTP_REVERSE)) {
			setWsmHttpReverse(value);
		}
		return system().get(WSM_HTTP_REVERSE, value);
	}
	public static String getWsmHttpUri(String uri){
		if (!system().contains(WSM_HTTP_URI)) {
			setWsmHttpUri(uri);
		}
		return system().get(WSM_HTTP_URI, uri);
	}
	public static String getWsmHttpsUri(String uri){
		if (!system().contains(WSM_HTTPS_URI)) {
			setWsmHttpsUri(uri);
		}
		return system().get(WSM_HTTPS_URI, uri);
	}
	/**
	 * Plain writes with no change tracking, unlike setWsmHttpProperties, which reports whether
	 * each value differed.
	 */
	public static void setWsmIp(String address){
		system().put(WSM_IP, address);
	}
	public static void setWsmId(int id){
		system().put(WSM_ID, id);
	}
	public static void setWsmPt(int port){
		system().put(WSM_PT, port);
	}
	public static void setWsmSt(int store){
		system().put(WSM_ST, store);
	}
	public static void setWsmHttp(boolean value){
		system().put(WSM_HTTP, value);
	}
	public static void setWsmHttps(boolean value){
		system().put(WSM_HTTPS, value);
	}
	public static void setWsmHttpReverse(boolean value){
		system().put(WSM_HTTP_REVERSE, value);
	}
	public static void setWsmHttpUri(String uri){
		system().put(WSM_HTTP_URI, uri);
	}
	public static void setWsmHttpsUri(String uri){
		system().put(WSM_HTTPS_URI, uri);
	}
	/**
	 * Writes only the address, id, port and store keys, in that order; the HTTP keys keep whatever
	 * they held.
	 */
	public static void setWsmProperties(String ip, int id, int pt, int st) {
		setWsmIp(ip);
		setWsmId(id);
		setWsmPt(pt);
		setWsmSt(st);
	}
	/**
	 * If the key exists, writes the new value only when the stored one differs and records true.
	 * If the key is absent, writes it and records false, so a first write is never reported as a
	 * change. Example: stored true and value false give a write and true; stored true and value
	 * true give no write and false.
	 */
	private static void check(String key, boolean value, Map<String, Boolean> map) {
		if (system().contains(key)) {
			Boolean changed = system().get(key, value) != value;
			if (changed) {
				system().put(key, value);
			} 
			map.put(key, changed);
		} else {
			system().put(key, value);
			map.put(key, Boolean.FALSE);
		}
	}
	/**
	 * Same flow for text, but the comparison ignores case. Stored "Host" against "host" is not a
	 * change, and the stored spelling is kept.
	 */
	private static void check(String key, String value, Map<String, Boolean> map) {
		if (system().contains(key)) {
			Boolean changed = !system().get(key, value).equalsIgnoreCase(value);
			if (changed) {
				system().put(key, value);
			}
			map.put(key, changed);
		} else {
			system().put(key, value);
			map.put(key, Boolean.FALSE);
		}
	}
	/**
	 * Integer form of the same flow: stored 8080 against 3128 writes 3128 and records true.
	 */
	private static void check(String key, int value, Map<String, Boolean> map) {
		if (system().contains(key)) {
			Boolean changed = system().get(key, value) != value;
			if (changed) {
				system().put(key, value);
			}
			map.put(key, changed);
		} else {
			system().put(key, value);
			map.put(key, Boolean.FALSE);
		}
	}
	/**
	 * Checks the five HTTP keys and returns them in key order, because the map is a TreeMap. Each
	 * key maps to whether its stored value was replaced; keys absent before the call are written
	 * and map to false.
	 */
	public static Map<String, Boolean> setWsmHttpProperties(boolean http, boolean https, boolean reverse, String httpUri, String httpsUri) {
		Map<String, Boolean> map = new TreeMap<>();
		check(WSM_HTTP, http, map);
		check(WSM_HTTPS, https, map);
		check(WSM_HTTP_REVERSE, reverse, map);
		check(WSM_HTTP_URI, httpUri, map);
		check(WSM_HTTPS_URI, httpsUri, map);
		return map;
	}
	public static boolean setFmcProxySettings(FmcProxySettings settings) {
		Map<String, Boolean> map = new TreeMap<>();
		// With the proxy off, host, user and password are reset to empty strings and the port to
		// 8080. Turning it off therefore counts as a change only where a stored value differs from
		// these.
		if (settings.isProxyEnabled()) {
			check("Socket.tunnel.http.proxy.host", settings.getProxyHost(), map);
			check("Socket.tunnel.http.proxy.port", settings.getProxyPort(), map);
			check("Socket.tunnel.http.proxy.user", settings.getProxyUser(), map);
			check("Socket.tunnel.http.proxy.pass", settings.getProxyPwd(), map);
		} else {
			check("Socket.tunnel.http.proxy.host", "",   map);
			check("Socket.tunnel.http.proxy.port", 8080, map);
			check("Socket.tunnel.http.proxy.user", "",   map);
			check("Socket.tunnel.http.proxy.pass", "",   map);
		}
		// Reduces the per-key flags to one result, stopping at the first true. An all-false map,
		// including one where every key was just created, gives false.
		boolean changed = false;
		for (Boolean check : map.values()) {
			changed |= check;
			if (changed) {
				break;
			}
		}
		return changed;
	}
	//NTP parameters
	public static int getNtpKoPollingTime(){
		return ntp().max("Ntp.polling.on.error", 1000);
	}
	public static int getNtpTePollingTime(){
		return ntp().max("Ntp.polling.on.time.error", 5000);
	}
	public static int getNtpCfPollingTime(){
		return ntp().max("Ntp.polling.on.failure", 10000);
	}
	public static int getNtpOkPollingTime(){
		// In milliseconds the three numbers are 2,000, 600,000 (ten minutes) and 86,400,000 (one
		// day). In every constraint call in this class the middle number lies between the outer
		// two.
		return ntp().constraint("Ntp.polling.normal", 2000, 1000 * 60 * 10, 1000 * 60 * 60 * 24);
	}
	public static int getTimeWarningLevel(){
		return ntp().constraint("Time.level.warning", 0, 10000, 3600000);
	}
	public static int getNtpMinCorrection(){
		// The middle number is 50 on Windows and 1 elsewhere, between 1 and 1000.
		return ntp().constraint("Ntp.offset.min", 1, SysUtils.isWindows() ? 50 : 1, 1000);
	}
	public static int getNtpMaxCorrection(){
		// 1000*60*60*3 is 10,800,000 ms, three hours, which lies between 1 and one day in
		// milliseconds.
		return ntp().constraint("Ntp.offset.max", 1, 1000 * 60 * 60 * 3, 1000 * 60 * 60 * 24);
	}
	public static int getNtpAverageEpsilon(){
		// Windows again gets 50 as the middle number, other platforms 0.
		return ntp().constraint("Ntp.average.epsilon", 0, SysUtils.isWindows() ? 50 : 0, 500);
	}
	public static int getNtpServerPort(){
		return ntp().constraint("Ntp.server.port", 1, 123, 65535);
	}
	public static int getNtpOffsetSamples(){
		return ntp().constraint("Ntp.samples.offset", 1, 5, 50);
	}
	public static int getNtpInfoSamples(){
		return ntp().constraint("Ntp.samples.info", 5, 10, 50);
	}
	public static int getNtpSamplesOnComplete(){
		return ntp().constraint("Ntp.samples.on.complete", 0, 1, 5);
	}
	public static int getNtpAverageSamples(){
		return ntp().constraint("Ntp.samples.average", 1, 2, 10);
	}
	public static boolean isNtpCompleteSamples() {
		return ntp().get("Ntp.samples.complete", false);
	}
	public static boolean isTimeAlwaysSaveEvent() {
		return ntp().get("Time.always.save.event", false);
	}
	public static boolean isNtpHwClockEnabled() {
		// Defaults on only when isAxsHardware() and isLinux() both hold.
		return ntp().get("Ntp.hwclock.enable", SysUtils.isAxsHardware() && SysUtils.isLinux());
	}
	public static int getNtpHwClockCounter() {
		return ntp().get("Ntp.hwclock.counter", 100);
	}
	public static int getNtpHwClockMaxWait() {
		return ntp().get("Ntp.hwclock.max.wait", 5000);
	}
	public static boolean isNtpTraceEnabled() {
		return ntp().get("Ntp.trace.enable", true);
	}
	public static boolean isNtpResetAverageOnSet() {
		return ntp().get("Ntp.reset.average.on.set", true);
	}
	public static boolean isNtpFastAverage() {
		return ntp().get("Ntp.fast.average", true);
	}
	public static boolean isNtpUseAlwaysAverage() {
		return ntp().get("Ntp.use.always.average", false);
	}
	public static boolean isNtpAverageOkOnZero() {
		return ntp().get("Ntp.average.ok.on.zero", true);
	}
	public static int getNtpTimeout() {
		return ntp().get("Ntp.server.timeout", 10000);
	}
	public static int getNtpFlushTimeout() {
		return ntp().get("Ntp.server.flush.timeout", 2000);
	}
	public static int getNtpMaxRetries() {
		return ntp().get("Ntp.retries.max", 3);
	}
	public static boolean isNtpFilterIpEnabled() {
		return ntp().get("Ntp.filter.ip.enabled", true);
	}
	public static void setNtpFilterIpOk(String address) {
		 // Writes to whichever store ntp() selects, so while the default store exists the address
		 // lands there.
		 ntp().put("Ntp.filter.ip.ok", address);
	}
	/**
	 * The caller's address is returned when the key is absent.
	 */
	public static String getNtpFilterIpOk(String address) {
		return ntp().get("Ntp.filter.ip.ok", address);
	}
	public static String getNtpFilterIpKo(String address) {
		return ntp().get("Ntp.filter.ip.ko", address);
	}
	public static int getNtpRcvRetries() {
		return ntp().get("Ntp.retries.rcv", 3);
	}
	public static boolean isNtpTimeStampForced() {
		return ntp().get("Ntp.timestamp.forced", false);
	}
	public static long getNtpLastModified() {
		// Reports the modification time of whichever store ntp() selects, which is not
		// NtpProperties while a default store exists.
		return ntp().lastModified();
	}
	public static String getNtpServer(String defaultValue) {
		// A null default is replaced by an empty string before the lookup.
		return ntp().get("Ntp.server.address", defaultValue != null ? defaultValue : "");
	}
	public static void setNtpServer(String value) {
		// Null is ignored and leaves any stored address in place.
		if (value != null) {
			ntp().put("Ntp.server.address", value);
		}
	}
	public static boolean isNtpEnabled() {
		// NTP defaults on only on axs hardware.
		return ntp().get("Ntp.enable", SysUtils.isAxsHardware());
	}
	public static int getNtpMaxAvgLoops() {
		// The numbers are 10, 300 (60*5) and 3600 (60*60).
		return ntp().constraint("Ntp.max.average.loops", 10, 60 * 5, 60 * 60);
	}
	public static boolean isNtpResetOnClose() {
		return ntp().get("Ntp.reset.on.close", true);
	}
	public static boolean isNtpCloseForced() {
		return ntp().get("Ntp.close.forced", true);
	}
	public static boolean isNtpCloseOnOffsetError() {
		return ntp().get("Ntp.close.on.offset.error", true);
	}
	public static boolean isNtpSetTimeOnElapsed() {
		return ntp().get("Ntp.set.time.on.elapsed", false);
	}
	public static String getNtpEngine(String value) {
		return ntp().get("Ntp.engine", value);
	}
	//Zone controller
	public static int getZoneRemoteRetries() {
		return system().get("Zone.remote.retries", 3);
	}
	public static int getZoneRemoteTimeout() {
		return system().get("Zone.remote.timeout", 1000);
	}
	/**
	 * Despite the get prefix these four return flags, and each defaults to true.
	 */
	public static boolean getActionTestOnError() {
		return system().get("System.action.test.on.error", true);
	}
	public static boolean getActionTestOnDeleted() {
		return system().get("System.action.test.on.deleted", true);
	}
	public static boolean getActionTestOnDisabled() {
		return system().get("System.action.test.on.disabled", true);
	}
	public static boolean getActionTestOnNotFound() {
		return system().get("System.action.test.on.not.found", true);
	}
	public static int getActionRetriesOnDeleted() {
		return system().get("System.action.retries.on.deleted", 0);
	}
	public static int getActionRetriesOnDisabled() {
		return system().get("System.action.retries.on.disabled", 0);
	}
	public static int getActionRetriesOnNotFound() {
		// Retries on not-found default to 10, while the deleted and disabled cases default to 0.
		return system().get("System.action.retries.on.not.found", 10);
	}
	public static int getActionRemoteTimeout() {
		return system().get("System.action.remote.timeout", 1000);
	}
	public static int getActionLoopTimeout() {
		return system().get("System.action.loop.timeout", 100);
	}
	public static int getActionNormalTimeout() {
		return system().get("System.action.normal.timeout", 10);
	}
	public static int getActionMaxThreads() {
		return system().get("System.action.max.threads", 16);
	}
	
	//Sender monitor
	public static boolean isSenderMonitorDebug() {
		return system().get("System.sender.debug.monitor", false);
	}
	public static boolean isSenderDebug() {
		return system().get("System.sender.debug.enabled", false);
	}
	public static boolean isSenderWaitCompleteOnError() {
		return system().get("System.sender.wait.complete.on.error", true);
	}
	public static int getSenderBlockMin(int units) {
		// The caller's units value is the default; the max variant follows the same pattern.
		return system().get("System.sender.block.min", units);
	}
	public static int getSenderBlockMax(int units) {
		return system().get("System.sender.block.max", units);
	}
	public static int getSenderBlockSuspendTime() {
		return system().get("System.sender.suspend.on.block", 1000);
	}
	public static int getSenderDisableSuspendTime() {
		return system().get("System.sender.suspend.on.disable", 10000);
	}
	public static int getSenderEmptySuspendTime() {
		return system().get("System.sender.suspend.on.empty", 5000);
	}
	public static int getSenderFullSuspendTime() {
		return system().get("System.sender.suspend.on.full", 1000);
	}
	public static int getSenderErrorSuspendTime() {
		return system().get("System.sender.suspend.on.error", 1000);
	}
	public static int getSenderCounterOnError() {
		return system().get("System.sender.counter.on.error", 10);
	}
	public static boolean isSendTransactions() {
		return system().get("System.sender.send.transactions", true);
	}
	public static boolean isSendEvents() {
		return system().get("System.sender.send.events", true);
	}
	public static boolean isSendAlarms() {
		return system().get("System.sender.send.alarms", true);
	}
	public static int getSenderZipMinRecords() {
		return system().get("System.sender.zip.min.records", 1);
	}
	//Notifications
	public static boolean isActionForcedOnNotify() {
		return system().get("Action.forced.on.notify", true);
	}
	public static boolean isAlarmFilterEnabled() {
		return system().get("Alarm.filter.enable", true);
	}
	public static int getAlarmMaxChars() {
		return system().get("Alarm.max.chars", 5000);
	}
	public static boolean isNotifyOnActionAbort() {
		return system().get("Notify.on.action.abort", true);
	}
	public static boolean isNotifyOnActionStart() {
		return system().get("Notify.on.action.start", true);
	}
	public static boolean isNotifyOnActionKill() {
		return system().get("Notify.on.action.kill", true);
	}
	public static boolean isNotifyOnActionDiscard() {
		return system().get("Notify.on.action.discard", true);
	}
	//Remote status sender
	public static int getStatusSenderStrategy() {
		return system().get("Status.sender.strategy", 0);
	}
	public static int getStatusSenderSuspend() {
		return system().get("Status.sender.suspend", 1000);
	}
	public static int getStatusSenderMaxPacked() {
		return system().get("Status.sender.max.packed", 10);
	}
	public static boolean isStatusSenderThreaded() {
		return system().get("Status.sender.threaded", true);
	}
	public static boolean isStatusSenderWakeUp() {
		return system().get("Status.sender.wakeup", false);
	}
	public static int getStatusSenderQueueSize() {
		return system().get("Status.sender.queue.size", 1024);
	}
	public static int getRestartCounterOnLowResources() {
		return system().get("low.resources.restart.counter", 10);
	}
	public static boolean isThreadDumpOnLowResources() {
		return system().get("low.resources.thread.dump", true);
	}
	public static boolean isRebootOnLowResources() {
		return system().get("low.resources.reboot", true);
	}
	public static int getThreadPrintCounter() {
		return system().get("Thread.print.counter", 60);
	}
	public static String getRestartJvmCommand() {
		// The default comes from restartJvmCmd(), which is computed on every call even when the
		// key is set.
		return system().get("restart.jvm.command", restartJvmCmd());
	}
	/**
	 * The platform default is the init script on axs hardware, a relative service script on other
	 * Linux, and an empty command elsewhere.
	 */
	private static String restartJvmCmd() {
		if (SysUtils.isAxsHardware()) {
			return "/etc/init.d/axs_fmc restart";
		} else if (SysUtils.isLinux()) {
			return "../../service.sh fmc restart";
		} else {
			return "";
		}
	}
	//Transaction control
	public static int getTransactionBasedControlMaxPrint() {
		return system().get("Transaction.based.control.max.print", 5);
	}
	public static int getJournalMaxPrint() {
		return system().get("Journal.max.print", 5);
	}	
	public static int getJournalMaxCached() {
		return system().get("Journal.max.cached", 10);
	}	
	
	//Shutdown policy
	public static int getShutdownJoinRetries() {
		return system().get("Shutdown.join.retries", 10);
    }
	public static int getShutdownCommandTimeout() {
		// Reads the same Shutdown.timeout key as getShutdownAliveTimeout(), so a stored value is
		// returned by both. Only the defaults differ: 10000 here and 1000 there.
		return system().get("Shutdown.timeout", 10000);
    }
	public static int getShutdownAliveTimeout() {
		return system().get("Shutdown.timeout", 1000);
    }
}
