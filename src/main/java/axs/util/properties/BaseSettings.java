/*
 * Static accessors that read and write named settings, each with its own fallback value, through
 * one of two stores. When the Java property "axs.properties" names a file, defaultProperties loads
 * that file once into a Properties that writes every change and rereads the file when it changes,
 * and system() and xpoint() both return it. Otherwise system() returns
 * SystemProperties.getInstance() and xpoint() returns XpointProperties.getInstance(). Most
 * accessors resolve the store on every call and cache no values, so a changed setting is seen on
 * the next read; the overloads taking an IProperties read from it instead when it is non-null.
 */
package axs.util.properties;

import java.util.Date;

/**
 * Settings shared by all the programs: logging, RMI and socket addresses, web server keystores,
 * the HTTP tunnel and the stream files. Every getter returns its own default when the key is
 * absent.
 */
public class BaseSettings {

	/** Names a file that, when set, holds every setting in place of the separate files. */
	private static final String DEFAULT_PROPERTIES_FILE = "axs.properties";

	/**
	 * Filled on the first call that finds the Java property set, then kept: a later change of the
	 * property to another file name still returns this first store.
	 */
	private static IObfuscatedProperties defaults = null;

	/**
	 * The settings of the single file named by the Java property "axs.properties", or null when
	 * the settings are spread over the usual files.
	 */
	public static synchronized IObfuscatedProperties defaultProperties() {
		// Read on every call, so clearing the Java property makes system() and xpoint() fall back
		// to the separate files even after the cache is filled.
		String file = System.getProperty(DEFAULT_PROPERTIES_FILE);
		if (file == null || file.length() == 0)
			return null;
		// The method is synchronized so that threads calling together build only one store; the
		// constructor reads the file at once, with save and reload both set.
		if (defaults == null)
			defaults = new Properties(file);
		return defaults;
	}

	/**
	 * Resolved on each call, so the choice between the single file and SystemProperties follows
	 * the current value of the Java property.
	 */
	public static IProperties system() {
		IObfuscatedProperties def = defaultProperties();
		return def != null ? def : SystemProperties.getInstance();
	}

	public static IProperties xpoint() {
		IObfuscatedProperties def = defaultProperties();
		return def != null ? def : XpointProperties.getInstance();
	}

	/**
	 * The key from the given settings when they hold it, otherwise from the system settings.
	 */
	public static String get(IProperties p, String name, String defaultValue) {
		// A key present in p wins even when its value does not parse: p's typed getter then
		// returns defaultValue and the system settings are not consulted. Example: p holds "x=abc"
		// and the system settings hold "x=7"; get(p, "x", 5) returns 5.
		return p != null && p.contains(name) ? p.get(name, defaultValue) : system().get(name, defaultValue);
	}

	public static boolean get(IProperties p, String name, boolean defaultValue) {
		return p != null && p.contains(name) ? p.get(name, defaultValue) : system().get(name, defaultValue);
	}

	public static int get(IProperties p, String name, int defaultValue) {
		return p != null && p.contains(name) ? p.get(name, defaultValue) : system().get(name, defaultValue);
	}

	/**
	 * Lets the keystore and web-home getters take an optional store; null means the system
	 * settings.
	 */
	private static IProperties or(IProperties p) {
		return p != null ? p : system();
	}

	// logging

	public static boolean isLoggerEnabled() {
		return system().get("System.logger.enabled", true);
	}

	public static boolean isVerbose() {
		return system().get("System.verbose", false);
	}

	public static boolean isDeepVerbose() {
		return system().get("System.deep.verbose", false);
	}

	public static String getLoggerThreadNameFilter() {
		return system().get("System.logger.thread.name.filter", "");
	}

	public static boolean isLog4jDebug() {
		return system().get("System.log4j.debug", false);
	}

	public static boolean isLog4jLevelChange() {
		return system().get("System.log4j.level.change", true);
	}

	public static boolean isLog4jUseThreadClassName() {
		return system().get("System.log4j.use.thread.class.name", false);
	}

	// stream files

	public static String getStreamFileName(String key) {
		// The stream key is its own default, so stream "trace" gets file name "trace" when no file
		// is stored.
		return system().get("System.stream." + key + ".file", key);
	}

	public static long getStreamFileSize(String key, int defaultSize) {
		// The int default is widened so the long getter is used and a stored size beyond the int
		// range still parses.
		return system().get("System.stream." + key + ".size", (long) defaultSize);
	}

	public static int getStreamFileBackup(String key, int defaultBackup) {
		return system().get("System.stream." + key + ".backup", defaultBackup);
	}

	public static boolean isStreamFileDated(String key) {
		return system().get("System.stream." + key + ".dated", false);
	}

	// addresses

	public static int getRmiPort(int defaultPort) {
		// The caller's port is the default, so it comes back unchanged when no port is stored.
		return system().get("System.rmi.port", defaultPort);
	}

	public static void putRmiPort(int port) {
		// Both stores system() can return are built with save set, so the value is written to
		// their file at once.
		system().put("System.rmi.port", port);
	}

	public static int getSocketType() {
		return system().get("System.socket.type", 0);
	}

	public static void setSocketType(int type) {
		system().put("System.socket.type", type);
	}

	/**
	 * True when the given socket type or RMI port differs from the stored one.
	 */
	public static boolean isSocketTypeOrPortChanged(int socketType, int rmiPort) {
		// getRmiPort gets rmiPort as its default, so with no stored port that half is false.
		// Example: stored type 0, no port stored; (0, 1099) gives false and (1, 1099) gives true.
		return getSocketType() != socketType || getRmiPort(rmiPort) != rmiPort;
	}

	public static String getPublicIpAddress() {
		return system().get("System.public.ip.address", "");
	}

	public static void setPublicIpAddress(String address) {
		// With the Properties shown here a null address removes the key, and the getter then
		// returns "".
		system().put("System.public.ip.address", address);
	}

	public static String getPingServerAddress() {
		return system().get("System.ping.server.address", "");
	}

	public static void setPingServerAddress(String address) {
		system().put("System.ping.server.address", address);
	}

	public static String getRmiServerAddress() {
		return system().get("System.rmi.server.address", "");
	}

	public static void setRmiServerAddress(String address) {
		system().put("System.rmi.server.address", address);
	}

	public static String getRmiHostAddress() {
		return system().get("System.rmi.host.address", "");
	}

	/**
	 * Also sets "java.rmi.server.hostname", the address the exported objects announce.
	 */
	public static void setRmiHostAddress(String address) {
		system().put("System.rmi.host.address", address);
		// Null or empty leaves any earlier java.rmi.server.hostname in place, while the stored
		// setting is still replaced, or removed when null.
		if (address != null && address.length() > 0)
			System.setProperty("java.rmi.server.hostname", address);
	}

	public static boolean isRmiHostFilterEnabled() {
		return system().get("System.rmi.host.filter.enabled", false);
	}

	public static boolean isRemoteDbAutoOpen() {
		return system().get("System.remote.db.auto.open", true);
	}

	public static void setAliveTimeout(int millis) {
		system().put("System.alive.timeout", millis);
	}

	// web server and keystores

	public static boolean isWebServerHttpsEnabled() {
		return system().get("webServer.https.enabled", false);
	}

	public static int getWebServerSecurePort() {
		return system().get("webServer.secure.port", 8443);
	}

	public static String getWebServerHomePath(IProperties p) {
		return or(p).get("webServer.home.path", "webapps");
	}

	public static String getServerKeyStoreFile() {
		// Passes null, which or() turns into the system settings; the other no-argument keystore
		// and truststore getters work the same way.
		return getServerKeyStoreFile(null);
	}

	public static String getServerKeyStoreFile(IProperties p) {
		return or(p).get("webServer.keystore.file", "keystore.jks");
	}

	public static String getServerKeyStoreFileCustom() {
		return getServerKeyStoreFileCustom(null);
	}

	public static String getServerKeyStoreFileCustom(IProperties p) {
		return or(p).get("webServer.keystore.file.custom", "keystore.custom.jks");
	}

	public static String getServerKeyStorePassword() {
		return getServerKeyStorePassword(null);
	}

	public static String getServerKeyStorePassword(IProperties p) {
		IProperties s = or(p);
		return s instanceof IObfuscatedProperties ? ((IObfuscatedProperties) s).getObfuscated("webServer.keystore.password", "")
				: s.get("webServer.keystore.password", "");
	}

	public static String getClientTrustStoreFile() {
		return getClientTrustStoreFile(null);
	}

	public static String getClientTrustStoreFile(IProperties p) {
		return or(p).get("webServer.truststore.file", "truststore.jks");
	}

	public static String getClientTrustStoreFileCustom() {
		return getClientTrustStoreFileCustom(null);
	}

	public static String getClientTrustStoreFileCustom(IProperties p) {
		return or(p).get("webServer.truststore.file.custom", "truststore.custom.jks");
	}

	public static String getClientTrustStorePassword() {
		return getClientTrustStorePassword(null);
	}

	public static String getClientTrustStorePassword(IProperties p) {
		IProperties s = or(p);
		// Same lookup as the keystore password, under the truststore key.
		return s instanceof IObfuscatedProperties ? ((IObfuscatedProperties) s).getObfuscated("webServer.truststore.password", "")
				: s.get("webServer.truststore.password", "");
	}

	/**
	 * 0 strict, 1 self-signed allowed, 2 custom authority, 3 self-signed over custom authority.
	 */
	public static int getHttpsCertificatePolicy() {
		// With no stored policy the default 1 allows self-signed certificates.
		return system().get("System.https.certificate.policy", 1);
	}

	public static void setHttpsCertificatePolicy(int policy) {
		system().put("System.https.certificate.policy", policy);
	}

	public static String getHttpsProtocol() {
		return system().get("System.https.protocol", "TLSv1.2");
	}

	// HTTP tunnel

	public static int getSocketHttpTunnelMaxConnections() {
		return system().get("System.socket.http.tunnel.max.connections", 100);
	}

	public static int getSocketHttpTunnelMaxConnectionsPerHost() {
		return system().get("System.socket.http.tunnel.max.connections.per.host", 20);
	}

	public static int getSocketHttpTunnelPollTimeout() {
		return system().get("System.socket.http.tunnel.poll.timeout", 30000);
	}

	public static int getSocketHttpTunnelSendTimeout() {
		return system().get("System.socket.http.tunnel.send.timeout", 10000);
	}

	public static String getSocketHttpTunnelProxyHost() {
		return system().get("System.socket.http.tunnel.proxy.host", "");
	}

	public static int getSocketHttpTunnelProxyPort() {
		return system().get("System.socket.http.tunnel.proxy.port", 0);
	}

	public static String getSocketHttpTunnelProxyUser() {
		return system().get("System.socket.http.tunnel.proxy.user", "");
	}

	public static String getSocketHttpTunnelProxyPass() {
		return system().get("System.socket.http.tunnel.proxy.pass", "");
	}

	// others

	public static String getLocaleLanguage() {
		return system().get("System.locale.language", "");
	}

	public static String getLocaleVariant() {
		return system().get("System.locale.variant", "");
	}

	public static int getMaxJoinTime() {
		return system().get("System.max.join.time", 10000);
	}

	public static int getThreadSleep() {
		return system().get("System.thread.sleep", 1000);
	}

	public static boolean isBufferFullEnabled(String buffer, boolean defaultValue) {
		// The buffer name is spliced into the key: "notification" reads
		// "System.buffer.full.notification.enabled".
		return system().get("System.buffer.full." + buffer + ".enabled", defaultValue);
	}

	public static int getMinLimitNotification() {
		return system().get("System.buffer.min.limit.notification", 100);
	}

	public static int getMinLimitPrintjob() {
		return system().get("System.buffer.min.limit.printjob", 100);
	}

	public static boolean isImageIOCacheEnabled() {
		return system().get("System.imageio.cache.enabled", false);
	}

	/**
	 * Whether the time zone is written even when the user set it; the default is the given one.
	 */
	public static boolean isTimeZoneForced(boolean defaultValue) {
		return system().get("System.time.zone.forced", defaultValue);
	}

	public static String getRankOneLincenseFile() {
		return system().get("System.rankone.license.file", "rankone.lic");
	}

	/**
	 * The day the transactions are recovered from: "System.recover.transaction.days" days ago.
	 */
	public static Date getRecoverTransactionTime() {
		int days = system().get("System.recover.transaction.days", 1);
		// The long literal makes the product long, so it cannot overflow int: 30 days gives
		// 2592000000 ms, beyond the int range. A negative day count gives a time in the future.
		return new Date(System.currentTimeMillis() - days * 86400000L);
	}

	public static boolean getXpointFilterOnImages() {
		// The only accessor here that reads xpoint(); in single-file mode that is the same store
		// as system().
		return xpoint().get("xpoint.filter.on.images", false);
	}
}
