/*
 * Keeps the GUI settings in one static Properties object owned by a PropertiesLoader for
 * gui.properties, and offers typed getters and setters over it. Getters go through
 * PropertiesUtils.check with a per-key default, so a key missing from the file still yields a
 * value. Setters turn booleans and ints into strings and write into the same object, so a runtime
 * change is seen by every later getter. A few flags (forced debug, system log, ping, version
 * check) live only in static fields. refresh reloads the file, restores the defaults when that
 * fails, and then pushes the ping settings to WsmConnection; GuiLogger reads the log and
 * logExceptions keys from here.
 */
package axs.gui.util;

import axs.Version;
import axs.client.UrlUtils;
import axs.client.WsmConnection;
import axs.client.http.SelfSignedCertificatePolicy;
import axs.gui.interfaces.IGuiProperties;
import axs.gui.managers.BundleManager;
import axs.gui.managers.TimeZoneManager;
import axs.util.PropertyObfuscator;
import axs.util.StringUtils;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JComponent;

/**
 * Gui properties file manager
 */
public class GuiProperties implements IGuiProperties {

    private static final String PROPERTIES_FILE = "gui.properties";

    /**
     * Every getter and setter reads and writes this loader's Properties object, and refresh asks
     * it to reload from the file.
     */
    private static PropertiesLoader props = new PropertiesLoader(PROPERTIES_FILE);
    /**
     * Runtime-only flags: neither reloading gui.properties nor restoring the defaults touches
     * them.
     */
    private static boolean forceDebug;
    private static boolean systemLog;
    private static boolean pingEnabled;
    /**
     * Once setForcePingDisabled sets it, it stays true, because no method here clears it.
     */
    private static boolean forcePingDisabled;
    private static boolean noCheckVersion;

    static {
        // Runs before the defaults are loaded: locale and time zone go straight to the JVM, and
        // setPingEnabled passes isPingEnabled to WsmConnection using whatever props holds now,
        // with true as the fallback for the pingEnabled key.
        setLocale(Locale.getDefault());
        setTimeZone("Europe/Rome");
        setPingEnabled(true);
        // Writes each default with the same value as the fallback in the matching getter.
        loadDefaults();
    }

    /**
     * Each set overwrites any value already stored under that key; keys not listed here, such as
     * hostUrl, mac or the proxy keys, keep their current values.
     */
    private static void loadDefaults() {
        // Whether this line is written depends on GuiLogger's own enable flag, not on the log key
        // set below.
        GuiLogger.info(GuiProperties.class, "loading default gui properties");
        // transaction mode
        set("wsmProtocol", "rmi");
        // debug
        set("debug", false);

        // jar video mode
        set("runAxessVideoAsJar", false);

        // log enabler
        set("log", true);
        // no translation
        set("noTranslation", false);
        // rmi port
        set("rmiPort", 1100);
        // socket type
        set("socketType", 0);
        // socket timeout
        set("socketTimeout", 600000);
        // http
        set("httpMaxConnections", 10);

        // status polling
        set("statusPollingTime", 10000);
        // extended video polling
        set("slowVideoPollingTime", 5000);
        set("notifyTransactions", false);
        set("notifyCameraEvents", true);
        set("logExceptions", true);
        // ping enabled
        set("pingEnabled", true);
        // descriptor preloading
        set("preloadDescriptors", true);
        set("useLocalProperties", false);
        set("useSpectivaCompiledVersion", true);
        set("manualName", "XatlasHelp.hs");
        set("showCommadOkResult", true);
        set("notValidNetworkDisplayName", "Citrix Virtual Adapter,VirtualBox,VMware Virtual,_Common_SSLVPN-PC-Default,_Common_ENI-VPN-SW-networkaccess,Cisco AnyConnect Secure Mobility Client Virtual");
        GuiLogger.info(GuiProperties.class, "loaded default properties: " + props.getProperties());
    }

    /**
     * Forces a reload of XatlasGui properties from file gui.properties<br>
     * Defaults are loaded when the reload fails, then the ping settings are applied
     * to the connection
     */
    public static void refresh() {
        // When reload reports failure, the defaults are written back; after a successful reload
        // the file's values stand.
        if (!props.reload()) {
            loadDefaults();
        }
        // Ping state is pushed only after the properties settle, so WsmConnection gets the
        // reloaded pingEnabled and sourceAddressDiscovery values, both still gated by the runtime
        // ping flags.
        WsmConnection.disablePingServer();
        WsmConnection.enablePing(isPingEnabled());
        WsmConnection.setSourceAddressDiscovery(isSourceAddressDiscovery());
    }

    // setters and getters

    public static void setNotifyCameraEvents(boolean value) {
        set("notifyCameraEvents", value);
    }

    public static void setUseLocalProperties(boolean value) {
        set("useLocalProperties", value);
    }

    public static void setUseMultipleMonitor(boolean value) {
        set("useMultipleMonitor", value);
    }

    public static void setNotifyTransactions(boolean value) {
        set("notifyTransactions", value);
    }

    /**
     * While true, isDebug returns true whatever the debug key says.
     */
    public static void setForceDebug(boolean forceDebug) {
        GuiProperties.forceDebug = forceDebug;
    }

    public static boolean isForceDebug() {
        return forceDebug;
    }

    /**
     * One-way switch: no method turns it back off.
     */
    public static void setSystemLog() {
        GuiProperties.systemLog = true;
    }

    public static boolean isSystemLog() {
        return GuiProperties.systemLog;
    }

    public static boolean isConsoleToFile() {
        return check("consoleToFile", false);
    }

    public static void setConsoleToFile() {
        set("consoleToFile", true);
    }

    /**
     * Stored under the key mac and returned as-is by getMacAddress, which has no default and so
     * returns null until set.
     */
    public static void setForceMacAddress(String macAddress) {
        set("mac", macAddress);
    }

    public static void setNetDisplayNameNotValid(String names) {
        set("notValidNetworkDisplayName", names);
    }

    public static boolean isUseLocalProperties() {
        return check("useLocalProperties", false);
    }

    public static boolean isUseMultipleMonitor() {
        return check("useMultipleMonitor", false);
    }

    public static boolean isNotifyTransactions() {
        return check("notifyTransactions", false);
    }

    public static boolean isNotifyCameraEvents() {
        return check("notifyCameraEvents", true);
    }

    public static boolean isUseSpectivaCompiledVersion() {
        return check("useSpectivaCompiledVersion", true);
    }

    public static boolean isLogEnabled() {
        return check("log", true);
    }

    public static boolean isLogExceptions() {
        return check("logExceptions", true);
    }

    public static boolean isPreloadDescriptors() {
        return check("preloadDescriptors", true);
    }

    /**
     * Both runtime flags must allow ping before the key is read: with pingEnabled false or
     * forcePingDisabled true the result is false even if the key says true; otherwise the key
     * decides, and true is used when it is absent.
     */
    public static boolean isPingEnabled() {
        return pingEnabled && !forcePingDisabled ? check("pingEnabled", true) : false;
    }

    /**
     * Uses the same runtime gate as isPingEnabled, so turning ping off also turns off source
     * address discovery.
     */
    public static boolean isSourceAddressDiscovery() {
        return pingEnabled && !forcePingDisabled ? check("sourceAddressDiscovery", true) : false;
    }


    /**
     * Format 4 services:<br>
     * IP address<br>
     * HOSTNAME<br>
     * service:xatlas-rmi://address:port/<br>
     * http://address:port<br>
     * always end with '/'
     */
    public static void setHostUri(String hostUri) throws URISyntaxException {
        String checkedHostUrl = checkHostUrl(hostUri);
        GuiLogger.info(GuiProperties.class, "setHostUri(" + hostUri + ")=" + checkedHostUrl);
        set("hostUrl", checkedHostUrl);
    }

    public static URI getHostUri() {
        // Null when hostUrl was never set; new URI(null) then throws NullPointerException, which
        // the catch handles like a parse error.
        String property = getProperty("hostUrl");
        URI uri = null;
        try {
            uri = new URI(property);
        } catch (Exception e) {
            GuiLogger.printDebugEx(e);
            // retry with localhost
            try {
                // Falls back to the local machine; if that fails too, the method returns null, so
                // callers must handle a null URI.
                uri = UrlUtils.getWsmURI("127.0.0.1");
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
        }
        return uri;
    }


    public static void setWsmProtocol(String protocol) {
        set("wsmProtocol", protocol);
    }

    public static void seManualName(String manualName) {
        set("manualName", manualName);
    }


    public static String getWsmProtocol() {
        return check("wsmProtocol", "rmi");
    }

    public static void setHttpPort(int port) {
        set("httpPort", port);
    }

    public static int getHttpPort() {
        return check("httpPort", 8080);
    }

    public static void setHttpsParams(String httpsProtocol, int webserverGuiTruststorePolicy, String httpsKeystore) {
        set("httpsProtocol", httpsProtocol);
        set("webServer.gui.truststore.policy", webserverGuiTruststorePolicy);
        set("httpsKeystore", httpsKeystore);
        SelfSignedCertificatePolicy.set();
    }


    public static String getHttpsProtocol() {
        return check("httpsProtocol", "TLS");
    }

    public static int getWebserverGuiTruststorePolicy() {
        return check("webServer.gui.truststore.policy", 1);
    }

    /**
     * @return true when keystore policy is keystore+self signed (3)
     */
    public static boolean isHttpsSelfSigned() {
        // With the fallback policy 1 this is false; only a stored 3 makes it true.
        return getWebserverGuiTruststorePolicy() == 3;
    }

    /**
     * @return true when keystore policy is 1 or 2
     */
    public static boolean isIgnoreHostnameVerifier() {
        // Policy 1 is also the fallback when the key is missing, so hostname verification is
        // ignored by default; 3 or any other value gives false.
        switch (getWebserverGuiTruststorePolicy()) {
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static String getHttpsKeystore() {
        return check("httpsKeystore", "");
    }

    public static boolean hasHttpsKeystore() {
        // The empty string is the fallback, so an unset keystore gives false.
        return !StringUtils.isEmptyString(getHttpsKeystore());
    }

    public static int getStatusPollingTime() {
        // Passes 1000 as the minimum and 10000 as the default to PropertiesUtils.check.
        return check("statusPollingTime", 1000, 10000);
    }

    public static boolean isNoTranslation() {
        return check("noTranslation", false);
    }

    public static int getSocketType() {
        return check("socketType", 0);
    }

    public static int getSocketTimeout() {
        return check("socketTimeout", 600000);
    }

    public static int getHttpMaxConnections() {
        // Clamped to at least 1, so a stored 0 or negative value yields one connection.
        return Math.max(1, check("httpMaxConnections", 10));
    }

    public static int getRmiPort() {
        return check("rmiPort", 1100);
    }

    public static String getMacAddress() {
        return getProperty("mac");
    }

    /**
     * @return comma separated list of network display names to be ignored
     */
    public static String getNetDisplayNameNotValid() {
        // This fallback list matches the one written in loadDefaults; change both together.
        return check("notValidNetworkDisplayName", "Citrix Virtual Adapter,VirtualBox,VMware Virtual,_Common_SSLVPN-PC-Default,_Common_ENI-VPN-SW-networkaccess,Cisco AnyConnect Secure Mobility Client Virtual");
    }


    public static int getSlowVideoPollingTime() {
        // Minimum 100 and default 5000, read the same way as getStatusPollingTime.
        return check("slowVideoPollingTime", 100, 5000);
    }

    public static String getLibSfmSdk() {
        // Development builds look for the library in a lib folder under the working directory,
        // other builds in a lib folder one level up; the biometric.lib.sfmsdk key overrides both.
        return check("biometric.lib.sfmsdk", Version.isDevelopment() ? ".\\lib\\SFM_SDK.dll" : "..\\lib\\SFM_SDK.dll");
    }

    public static String getLibDllWrapper() {
        return check("biometric.lib.dllwrapper", Version.isDevelopment() ? ".\\lib\\DllWrapper.dll" : "..\\lib\\DllWrapper.dll");
    }

    /**
     * The key spelling showCommadOkResult is shared with loadDefaults and the getter; renaming it
     * in only one place would split the setting.
     */
    public static void setShowCommandOkResult(boolean value) {
        set("showCommadOkResult", value);
    }

    public static boolean isShowCommandOkResult() {
        return check("showCommadOkResult", true);
    }

    public static void setLocale(Locale locale) {
        GuiLogger.info(GuiProperties.class, "try to set locale: " + locale);
        Locale target;
        // An unsupported locale is not rejected: English from getDefaultLocale is used instead.
        if (LocaleUtils.isSupportedLocale(locale)) {
            target = locale;
        } else {
            GuiLogger.info(GuiProperties.class, "required locale " + locale.getLanguage() + " is not available, using default locale " + getDefaultLocale().getLanguage());
            target = getDefaultLocale();
        }
        // Nothing is changed or fired when the target already equals the JVM default, so listeners
        // hear only real changes.
        if (LocaleUtils.equals(target, Locale.getDefault())) {
            GuiLogger.info(GuiProperties.class, "current locale: " + Locale.getDefault().getLanguage() + " not changed");
        } else {
            GuiLogger.info(GuiProperties.class, "set locale: " + target);
            // Sets both the JVM default and the Swing component default before notifying
            // BundleManager, which is passed getCurrentLocale and so the new value.
            Locale.setDefault(target);
            JComponent.setDefaultLocale(target);
            BundleManager.getInstance().fireLanguageChanged(getCurrentLocale());
        }
    }

    public static Locale getDefaultLocale() {
        return LocaleUtils.getLocale(LocaleUtils.LOCALE_ENGLISH);
    }

    public static Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public static void setTimeZone(String zoneId) {
        try {
            // TimeZone.getTimeZone returns GMT for an id it does not recognise instead of
            // throwing, so the catch covers only failures in setting the default or in
            // TimeZoneManager listeners.
            TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
            GuiLogger.info(GuiProperties.class, "default timezone is: " + TimeZone.getDefault());
            TimeZoneManager.fireTimeZoneChanged(getCurrentTimeZone());
        } catch (Throwable e) {
            GuiLogger.printEx(e);
        }
    }

    public static TimeZone getCurrentTimeZone() {
        return TimeZone.getDefault();
    }


    public static boolean isDebug() {
        if (forceDebug) {
            return true;
        }
        return check("debug", false);
    }

    public static boolean isRunAxessVideoAsJar() {
        return check("runAxessVideoAsJar", false);
    }

    // 'true' with debug flag and alpha/development snapshot
    public static boolean isAlphaVersion() {
        // Requires the debug setting (or forceDebug) and, in addition, a development or snapshot
        // build.
        return isDebug() && (Version.isDevelopment() || Version.isSnapshot());
    }


    public static void setDebugGraphics() {
        set("debugGraphics", true);
    }

    public static void setDebugBorders() {
        set("debugBorders", true);
    }

    public static void setDebugEDT() {
        set("debugEDT", true);
    }

    public static void setDebugTranslations() {
        set("debugTranslations", true);
    }

    public static boolean isDebugGraphics() {
        return check("debugGraphics", false);
    }

    public static boolean isDebugBorders() {
        return check("debugBorders", false);
    }

    public static boolean isDebugEDT() {
        return check("debugEDT", false);
    }

    public static boolean isDebugTranslations() {
        return check("debugTranslations", false);
    }

    // outer authentication
    public static boolean isUseOuterAuthentication() {
        // True whenever getCookieSsoSession returns non-null.
        return GuiProperties.getCookieSsoSession() != null;
    }

    // tools

    private static void set(String key, boolean value) {
        // Booleans are stored as "true" or "false" and ints in decimal, which the check overloads
        // read back.
        setProperty(key, Boolean.valueOf(value).toString());
    }

    private static void set(String key, int value) {
        setProperty(key, String.valueOf(value));
    }

    private static void set(String key, String value) {
        setProperty(key, value);
    }

    private static String getProperty(String key) {
        return props.getProperties().getProperty(key);
    }

    private static void setProperty(String key, String value) {
        // Properties is a Hashtable, so a null value throws NullPointerException; a key cannot be
        // cleared through these setters.
        props.getProperties().setProperty(key, value);
    }

    private static String check(String key, String defaultValue) {
        return PropertiesUtils.check(props.getProperties(), key, defaultValue);
    }

    private static int check(String key, int defaultValue) {
        return PropertiesUtils.check(props.getProperties(), key, defaultValue);
    }

    private static int check(String key, int minValue, int defaultValue) {
        return PropertiesUtils.check(props.getProperties(), key, minValue, defaultValue);
    }

    private static boolean check(String key, boolean defaultValue) {
        return PropertiesUtils.check(props.getProperties(), key, defaultValue);
    }


    /**
     * Format 4 services:<br>
     * HOSTNAME<br>
     * service:xatlas-rmi://address:port/<br>
     * always end with '/'
     *
     * @param host
     * @return host
     */
    private static String checkHostUrl(String host) throws URISyntaxException {
        // The scheme test ignores case and uses Locale.ENGLISH so it does not depend on the
        // default locale set by setLocale; a null host skips this branch.
        if (host != null && (host.toLowerCase(Locale.ENGLISH).startsWith("http://") || host.toLowerCase(Locale.ENGLISH).startsWith("https://"))) {
            // HTTP URL
            URI uri = new URI(host);
            if (StringUtils.isEmptyString(uri.getPath())) {
                uri = uri.resolve("/");
            } else if (!uri.getPath().endsWith("/")) {
                uri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath() + "/", uri.getQuery(), uri.getFragment());
            }
            return uri.toString();
        } else {
            // RMI URL
            URI uri; // WSM URL
            try {
                // A host that is not http(s) is resolved first, and its address plus the current
                // rmiPort build the WSM URI; a later change to rmiPort does not update an already
                // stored hostUrl.
                InetAddress byName = InetAddress.getByName(host);
                GuiLogger.info(GuiProperties.class, "InetAddress(" + host + ")=" + byName);
                uri = UrlUtils.getWsmURI(byName.getHostAddress(), getRmiPort());
            } catch (UnknownHostException e) {
                GuiLogger.printDebugEx(e);
                // When resolution fails, a literal IP address is still used with the RMI port,
                // while any other string is parsed as it stands and may throw URISyntaxException
                // to the caller.
                if (StringUtils.checkIpAddress(host)) {
                    uri = UrlUtils.getWsmURI(host, getRmiPort());
                } else {
                    uri = new URI(host);
                }
            }
            return uri.toString();
        }
    }


    public static String getPropertiesSource() {
        return props.getPropertiesFileName() + " [" + props.getSourceString() + "]";
    }

    // disable version check
    public static void setNoCheckVersion() {
        // One-way: nothing here resets it.
        noCheckVersion = true;
    }

    public static boolean isNoCheckVersion() {
        return noCheckVersion;
    }

    public static void setPingEnabled(boolean pingEnabled) {
        // Stores the runtime flag, then pushes the combined result of isPingEnabled to
        // WsmConnection.
        GuiProperties.pingEnabled = pingEnabled;
        WsmConnection.enablePing(isPingEnabled());
    }

    // forcePingDisabled
    public static void setForcePingDisabled() {
        // Order matters: setPingEnabled(false) pushes false to WsmConnection first; then the flag
        // makes every later isPingEnabled and isSourceAddressDiscovery return false, even after
        // setPingEnabled(true).
        setPingEnabled(false);
        forcePingDisabled = true;
    }
    public static boolean isForcePingDisabled() {
        return forcePingDisabled;
    }

    public static void setCookieJSessionId(String sessionId) {
        set("JSESSIONID", sessionId);
    }

    public static String getCookieJSessionId() {
        return check("JSESSIONID", null);
    }

    public static void setCookieSsoSession(String session) {
        set("SMSESSION", session);
    }

    public static String getCookieSsoSession() {
        return check("SMSESSION", null);
    }

    public static void setCookieSsoSessionName(String sessionName) {
        set("SMSESSIONCOOKIE", sessionName);
    }

    public static String getCookieSsoSessionName() {
        // The SSO cookie name falls back to SMSESSION when none is stored.
        return check("SMSESSIONCOOKIE", "SMSESSION");
    }

    public static void setCookieSsoUsername(String username) {
        set("SMUSERNAME", username);
    }

    public static String getCookieSsoUsername() {
        return check("SMUSERNAME", null);
    }

    public static boolean isDecoratorCheckEnabled() {
        return check("decoratorCheckEnabled", true);
    }

    public static boolean isDecoratorCustomImageEnabled() {
        return check("decoratorCustomImage", false);
    }

    public static String getHelpOnLineName() {
        return check("manualName", "XatlasHelp.hs");
    }

    public static int getTraceRefreshTime() {
        // Unlike the polling times, this value has no minimum.
        return check("traceRefreshTime", 5000);
    }

	public static void setProxyParams(Map<String, String> proxyParams) {
        String host = proxyParams.get("proxy.host");
        String port = proxyParams.get("proxy.port");
        String user = PropertyObfuscator.toPlainFromHex(proxyParams.get("proxy.user"));
        String password = PropertyObfuscator.toPlainFromHex(proxyParams.get("proxy.password"));

        // All four values must be non-null; otherwise nothing is stored and any earlier proxy
        // settings stay.
        if ((host != null) && (port != null) && (user != null) && (password != null)) {
            set("proxy.host", host);
            set("proxy.port", port);
            set("proxy.user", user);
            set("proxy.password", password);
        }
    }

	public static String getProxyHost() {
        return getProperty("proxy.host");
    }

	public static String getProxyPort() {
        return getProperty("proxy.port");
    }

	public static String getProxyUser() {
        return getProperty("proxy.user");
    }

    public static String getProxyPassword() {
        return getProperty("proxy.password");
    }

    public static void setHpd5000PrinterQuestionEnabled(boolean enabled) {
        set("hpd5000.printer.question.enabled", enabled);
    }

    public static boolean isHpd5000PrinterQuestionEnabled() {
        return check("hpd5000.printer.question.enabled", true);
    }
}
