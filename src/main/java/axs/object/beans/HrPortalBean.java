/*
 * Holds the settings for reaching and using the HR portal and converts them to and from a
 * fixed-width byte form. marshal writes this class's fields after the base class's bytes in a set
 * order, unmarshal reads them back in that same order, and getBeanSize gives the byte count of
 * that form. configurationRequestContext puts the connect and read timeouts into a JAX-WS port's
 * request context. configureProxy turns a host:port string into process-wide HTTP and HTTPS proxy
 * system properties. The login and proxy configuration objects live only in memory, outside the
 * byte form.
 */
package axs.object.beans;

import axs.util.ByteStore;
import org.apache.log4j.Logger;

import javax.xml.ws.BindingProvider;

/**
 * Bean of hr portal objects.
 */
public class HrPortalBean extends AxsBean {

	static final long serialVersionUID = 559787419281467317L;

	/** Bean type of HR portal objects. */
	public static final short TYPE = 255;

	/**
	 * Returns the constant 255 whatever the bean's contents, so every instance reports the same
	 * bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 2 * 64 + 4 + 4 + 4 + 2 * 64 + 4 + 4 + 2 * 40 + 4 + 4 + 4 + 2 * 64 + 2 * 64 + 4 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 4 + 4 + 4 + 4 + 4 + 4 + 2 * 64 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 4;

	/**
	 * Timeouts and intervals come in pairs, a plain value and an MSec value; the plain values have
	 * setters, while the MSec values are filled by unmarshal and read through their getters.
	 */
	private int connectionTimeout;
	private int connectionTimeoutMSec;
	private int dataWaitTimeout;
	private int dataWaitTimeoutMSec;
	/**
	 * String fields start as empty strings, and each string setter turns null into an empty
	 * string.
	 */
	private String environmentcode = "";
	private int exportTransMaxTimeBetweenCall;
	private int exportTransMaxTransForCall;
	private int exportTransMinTimeBetweenCall;
	private String federateERMString = "";
	private int forceElaborationTimerTimeout;
	private int forceElaborationTimerTimeoutMSec;
	private String hostName = "";
	private int hostPort;
	private int interval;
	private int intervalMSec;
	/**
	 * Login credentials held beside the flat userName and password fields; marshal and unmarshal
	 * never touch this object, so it is not carried in the byte form.
	 */
	private HrPortalLoginConfiguration loginConfiguration = new HrPortalLoginConfiguration();
	private String password = "";
	private String plantCode = "";
	private int protocol;
	/**
	 * Proxy settings held beside the flat proxyName, proxyPort and proxyEnabled fields; like
	 * loginConfiguration, this object is not part of the byte form.
	 */
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private String proxyName = "";
	private int proxyPort;
	private String proxyPwd = "";
	private String proxyUserName = "";
	private int pushTransactionsRelayTimeout;
	private int pushTransactionsRelayTimeoutMSec;
	private int retryAttempts;
	private int retryInterval;
	private int retryIntervalMSec;
	private int sslPolicyCertificate;
	private String ssoMD5Encode = "";
	private String terminalIdentifier = "";
	private int terminalPolicy;
	private String userName = "";
	private String webAppName = "";
	/**
	 * The nine booleans take one byte each near the end of the byte form, just before
	 * terminalIdentifierNumber.
	 */
	private boolean exportCanteenTransWithSec;
	private boolean exportPresenceTransWithSec;
	private boolean exportTransEnabled;
	private boolean proxyEnabled;
	private boolean sslPolicyIgnore;
	private boolean uswsFwbAcdeQueueMsgsImplemented;
	private boolean uswsFwbacrunmasseventsImplemented;
	private boolean uswsFwbgetportalinfoImplmented;
	private boolean uswsFwbztsendstampsImplemented;
	private int terminalIdentifierNumber;

	/**
	 * Adds this class's 1585 bytes to the base size: 22 ints at 4 bytes (88), eleven 64-character
	 * strings and one 40-character string at 2 bytes per character (1408 + 80), and 9 booleans at
	 * 1 byte.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * The base class fields go first, then these fields in a fixed order; unmarshal must read in
	 * exactly this order, and SIZE must change whenever a field here is added, removed or resized.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(connectionTimeout);
		store.putInt(connectionTimeoutMSec);
		store.putInt(dataWaitTimeout);
		store.putInt(dataWaitTimeoutMSec);
		// Strings are written at a fixed width, 64 characters here, and unmarshal must read each
		// one back with the same width.
		store.putString(environmentcode, 64);
		store.putInt(exportTransMaxTimeBetweenCall);
		store.putInt(exportTransMaxTransForCall);
		store.putInt(exportTransMinTimeBetweenCall);
		store.putString(federateERMString, 64);
		store.putInt(forceElaborationTimerTimeout);
		store.putInt(forceElaborationTimerTimeoutMSec);
		// hostName is the only string written at width 40 instead of 64, which matches the 2 * 40
		// term in SIZE.
		store.putString(hostName, 40);
		store.putInt(hostPort);
		store.putInt(interval);
		store.putInt(intervalMSec);
		store.putString(password, 64);
		store.putString(plantCode, 64);
		store.putInt(protocol);
		store.putString(proxyName, 64);
		store.putInt(proxyPort);
		store.putString(proxyPwd, 64);
		store.putString(proxyUserName, 64);
		store.putInt(pushTransactionsRelayTimeout);
		store.putInt(pushTransactionsRelayTimeoutMSec);
		store.putInt(retryAttempts);
		store.putInt(retryInterval);
		store.putInt(retryIntervalMSec);
		store.putInt(sslPolicyCertificate);
		store.putString(ssoMD5Encode, 64);
		store.putString(terminalIdentifier, 64);
		store.putInt(terminalPolicy);
		store.putString(userName, 64);
		store.putString(webAppName, 64);
		store.putBoolean(exportCanteenTransWithSec);
		store.putBoolean(exportPresenceTransWithSec);
		store.putBoolean(exportTransEnabled);
		store.putBoolean(proxyEnabled);
		store.putBoolean(sslPolicyIgnore);
		store.putBoolean(uswsFwbAcdeQueueMsgsImplemented);
		store.putBoolean(uswsFwbacrunmasseventsImplemented);
		store.putBoolean(uswsFwbgetportalinfoImplmented);
		store.putBoolean(uswsFwbztsendstampsImplemented);
		// terminalIdentifierNumber is the last field of the byte form, after the booleans.
		store.putInt(terminalIdentifierNumber);
	}

	/**
	 * Reads the fields in the same order and widths as marshal; any mismatch shifts every field
	 * that follows.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		connectionTimeout = store.getInt();
		connectionTimeoutMSec = store.getInt();
		dataWaitTimeout = store.getInt();
		dataWaitTimeoutMSec = store.getInt();
		// trim removes leading and trailing whitespace from the fixed-width text, so a stored "
		// abc " comes back as "abc".
		environmentcode = store.getString(64).trim();
		exportTransMaxTimeBetweenCall = store.getInt();
		exportTransMaxTransForCall = store.getInt();
		exportTransMinTimeBetweenCall = store.getInt();
		federateERMString = store.getString(64).trim();
		forceElaborationTimerTimeout = store.getInt();
		forceElaborationTimerTimeoutMSec = store.getInt();
		hostName = store.getString(40).trim();
		hostPort = store.getInt();
		interval = store.getInt();
		intervalMSec = store.getInt();
		password = store.getString(64).trim();
		plantCode = store.getString(64).trim();
		protocol = store.getInt();
		proxyName = store.getString(64).trim();
		proxyPort = store.getInt();
		proxyPwd = store.getString(64).trim();
		proxyUserName = store.getString(64).trim();
		pushTransactionsRelayTimeout = store.getInt();
		pushTransactionsRelayTimeoutMSec = store.getInt();
		retryAttempts = store.getInt();
		retryInterval = store.getInt();
		retryIntervalMSec = store.getInt();
		sslPolicyCertificate = store.getInt();
		ssoMD5Encode = store.getString(64).trim();
		terminalIdentifier = store.getString(64).trim();
		terminalPolicy = store.getInt();
		userName = store.getString(64).trim();
		webAppName = store.getString(64).trim();
		exportCanteenTransWithSec = store.getBoolean();
		exportPresenceTransWithSec = store.getBoolean();
		exportTransEnabled = store.getBoolean();
		proxyEnabled = store.getBoolean();
		sslPolicyIgnore = store.getBoolean();
		uswsFwbAcdeQueueMsgsImplemented = store.getBoolean();
		uswsFwbacrunmasseventsImplemented = store.getBoolean();
		uswsFwbgetportalinfoImplmented = store.getBoolean();
		uswsFwbztsendstampsImplemented = store.getBoolean();
		terminalIdentifierNumber = store.getInt();
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getConnectionTimeoutMSec() {
		return connectionTimeoutMSec;
	}

	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		this.dataWaitTimeout = dataWaitTimeout;
	}

	public int getDataWaitTimeoutMSec() {
		return dataWaitTimeoutMSec;
	}

	public String getEnvironmentcode() {
		return environmentcode;
	}

	public void setEnvironmentcode(String environmentcode) {
		// Null becomes an empty string, so putString in marshal never gets null from this field;
		// the other string setters keep the same rule.
		this.environmentcode = environmentcode == null ? "" : environmentcode;
	}

	public int getExportTransMaxTimeBetweenCall() {
		return exportTransMaxTimeBetweenCall;
	}

	public void setExportTransMaxTimeBetweenCall(int exportTransMaxTimeBetweenCall) {
		this.exportTransMaxTimeBetweenCall = exportTransMaxTimeBetweenCall;
	}

	public int getExportTransMaxTransForCall() {
		return exportTransMaxTransForCall;
	}

	public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
		this.exportTransMaxTransForCall = exportTransMaxTransForCall;
	}

	public int getExportTransMinTimeBetweenCall() {
		return exportTransMinTimeBetweenCall;
	}

	public void setExportTransMinTimeBetweenCall(int exportTransMinTimeBetweenCall) {
		this.exportTransMinTimeBetweenCall = exportTransMinTimeBetweenCall;
	}

	public String getFederateERMString() {
		return federateERMString;
	}

	public void setFederateERMString(String federateERMString) {
		this.federateERMString = federateERMString == null ? "" : federateERMString;
	}

	public int getForceElaborationTimerTimeout() {
		return forceElaborationTimerTimeout;
	}

	public void setForceElaborationTimerTimeout(int forceElaborationTimerTimeout) {
		this.forceElaborationTimerTimeout = forceElaborationTimerTimeout;
	}

	public int getForceElaborationTimerTimeoutMSec() {
		return forceElaborationTimerTimeoutMSec;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName == null ? "" : hostName;
	}

	public int getHostPort() {
		return hostPort;
	}

	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getIntervalMSec() {
		return intervalMSec;
	}

	public HrPortalLoginConfiguration getLoginConfiguration() {
		return loginConfiguration;
	}

	/**
	 * Stored as given; unlike the string setters, null is not replaced, so getLoginConfiguration
	 * can return null afterwards.
	 */
	public void setLoginConfiguration(HrPortalLoginConfiguration loginConfiguration) {
		this.loginConfiguration = loginConfiguration;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode == null ? "" : plantCode;
	}

	public int getProtocol() {
		return protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public HrPortalProxyConfiguration getProxyConfiguration() {
		return proxyConfiguration;
	}

	/**
	 * As with setLoginConfiguration, the argument is stored as given, null included.
	 */
	public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
		this.proxyConfiguration = proxyConfiguration;
	}

	public String getProxyName() {
		return proxyName;
	}

	public void setProxyName(String proxyName) {
		this.proxyName = proxyName == null ? "" : proxyName;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyPwd() {
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd == null ? "" : proxyPwd;
	}

	public String getProxyUserName() {
		return proxyUserName;
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyUserName = proxyUserName == null ? "" : proxyUserName;
	}

	public int getPushTransactionsRelayTimeout() {
		return pushTransactionsRelayTimeout;
	}

	public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
		this.pushTransactionsRelayTimeout = pushTransactionsRelayTimeout;
	}

	public int getPushTransactionsRelayTimeoutMSec() {
		return pushTransactionsRelayTimeoutMSec;
	}

	public int getRetryAttempts() {
		return retryAttempts;
	}

	public void setRetryAttempts(int retryAttempts) {
		this.retryAttempts = retryAttempts;
	}

	public int getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}

	public int getRetryIntervalMSec() {
		return retryIntervalMSec;
	}

	public int getSslPolicyCertificate() {
		return sslPolicyCertificate;
	}

	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		this.sslPolicyCertificate = sslPolicyCertificate;
	}

	public String getSsoMD5Encode() {
		return ssoMD5Encode;
	}

	public void setSsoMD5Encode(String ssoMD5Encode) {
		this.ssoMD5Encode = ssoMD5Encode == null ? "" : ssoMD5Encode;
	}

	public String getTerminalIdentifier() {
		return terminalIdentifier;
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		this.terminalIdentifier = terminalIdentifier == null ? "" : terminalIdentifier;
	}

	public int getTerminalPolicy() {
		return terminalPolicy;
	}

	public void setTerminalPolicy(int terminalPolicy) {
		this.terminalPolicy = terminalPolicy;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName == null ? "" : userName;
	}

	public String getWebAppName() {
		return webAppName;
	}

	public void setWebAppName(String webAppName) {
		this.webAppName = webAppName == null ? "" : webAppName;
	}

	public boolean isExportCanteenTransWithSec() {
		return exportCanteenTransWithSec;
	}

	public void setExportCanteenTransWithSec(boolean exportCanteenTransWithSec) {
		this.exportCanteenTransWithSec = exportCanteenTransWithSec;
	}

	public boolean isExportPresenceTransWithSec() {
		return exportPresenceTransWithSec;
	}

	public void setExportPresenceTransWithSec(boolean exportPresenceTransWithSec) {
		this.exportPresenceTransWithSec = exportPresenceTransWithSec;
	}

	public boolean isExportTransEnabled() {
		return exportTransEnabled;
	}

	public void setExportTransEnabled(boolean exportTransEnabled) {
		this.exportTransEnabled = exportTransEnabled;
	}

	public boolean isProxyEnabled() {
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyEnabled = proxyEnabled;
	}

	public boolean isSslPolicyIgnore() {
		return sslPolicyIgnore;
	}

	public boolean isUswsFwbAcdeQueueMsgsImplemented() {
		return uswsFwbAcdeQueueMsgsImplemented;
	}

	public boolean isUswsFwbacrunmasseventsImplemented() {
		return uswsFwbacrunmasseventsImplemented;
	}

	public boolean isUswsFwbgetportalinfoImplmented() {
		return uswsFwbgetportalinfoImplmented;
	}

	public boolean isUswsFwbztsendstampsImplemented() {
		return uswsFwbztsendstampsImplemented;
	}

	public int getTerminalIdentifierNumber() {
		return terminalIdentifierNumber;
	}

	public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
		this.terminalIdentifierNumber = terminalIdentifierNumber;
	}

	/** Sets the connection and read timeouts of the portal on a web service port. */
	public void configurationRequestContext(BindingProvider port) {
		// Uses dataWaitTimeoutMSec as the read timeout; this value is filled by unmarshal.
		configurationRequestContext(port, getDataWaitTimeoutMSec());
	}

	/** Sets the connection timeout of the portal and the read timeout given on a web service port. */
	public void configurationRequestContext(BindingProvider port, int readTimeoutMSec) {
		// The request context of a JAX-WS port; entries put here apply to the calls made
		// afterwards through that port, so this must run before the calls it is meant to affect.
		java.util.Map<String, Object> ctx = port.getRequestContext();
		// The connect timeout comes from connectionTimeoutMSec, not connectionTimeout; both keys
		// are JAX-WS reference implementation properties that take milliseconds as an Integer.
		ctx.put("com.sun.xml.ws.connect.timeout", Integer.valueOf(getConnectionTimeoutMSec()));
		// The request timeout is the argument, so the two overloads differ only in where this
		// value comes from.
		ctx.put("com.sun.xml.ws.request.timeout", Integer.valueOf(readTimeoutMSec));
	}

	/**
	 * Applies a proxy given as host:port to the HTTP connections of the process; an empty proxy
	 * leaves them direct.
	 */
	public void configureProxy(String proxy, Logger logger) {
		// A null or blank proxy returns before any system property is written, so values set by an
		// earlier call remain in force.
		if (proxy == null || proxy.trim().length() == 0) {
			return;
		}
		String p = proxy.trim();
		// lastIndexOf splits at the final colon, so "proxy.local:3128" gives host "proxy.local"
		// and port "3128".
		int colon = p.lastIndexOf(':');
		// With no colon, or with one only at index 0, the whole trimmed text is the host and the
		// port falls back to "8080"; for example, "proxy.local" gives proxy.local:8080.
		String host = colon > 0 ? p.substring(0, colon) : p;
		String port = colon > 0 ? p.substring(colon + 1) : "8080";
		// These are JVM-wide system properties, so the proxy applies to every connection in the
		// process that reads them, not only to portal calls.
		System.setProperty("http.proxyHost", host);
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", host);
		System.setProperty("https.proxyPort", port);
		// The logger is optional; a null logger skips only the log line, and the properties are
		// still set.
		if (logger != null) {
			logger.info("HR portal proxy: " + host + ":" + port);
		}
	}
}
