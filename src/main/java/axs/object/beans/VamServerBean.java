/*
 * Holds the settings of a VAM server connection: host, credentials, timeouts, retry policy, export
 * pacing, proxy settings and a version text. marshal writes them after the AxsBean part and
 * unmarshal reads them back in the same order, with the strings at fixed widths. Both must stay in
 * step with SIZE, which getBeanSize adds to the superclass size. The login and proxy configuration
 * objects are not part of these bytes. The String setters turn null into the empty string, so
 * marshal never receives null from them.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of vam server objects.
 */
public class VamServerBean extends AxsBean {

	static final long serialVersionUID = -676948334630782391L;

	/** Bean type of VAM server objects. */
	public static final short TYPE = 274;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 2 * 40 + 4 + 4 + 2 * 64 + 4 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 4 + 4 + 4 + 4 + 2 * 64 + 2 * 64 + 1 + 1;

	private int connectionTimeout;
	private int dataWaitTimeout;
	private int exportTransMaxTimeBetweenCall;
	private int exportTransMaxTransForCall;
	private int exportTransMinTimeBetweenCall;
	private String hostName = "";
	private int hostPort;
	private int interval;
	/**
	 * Marshal and unmarshal leave this object untouched; it is carried only with the Java object
	 * itself.
	 */
	private VamServerLoginConfiguration loginConfiguration = new VamServerLoginConfiguration();
	private String password = "";
	private int protocol;
	/**
	 * Separate from proxyName, proxyPort and the proxy credentials, which are the values marshal
	 * writes; nothing here copies between them.
	 */
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private String proxyName = "";
	private int proxyPort;
	private String proxyPwd = "";
	private String proxyUserName = "";
	private int pushTransactionsRelayTimeout;
	private int retryAttempts;
	private int retryInterval;
	private int sslPolicyCertificate;
	private String userName = "";
	private String vamVersion = "";
	private boolean exportTransEnabled;
	private boolean proxyEnabled;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The superclass part comes first; unmarshal reads it first too, or every field after it
		// is shifted.
		super.marshal(store);
		store.putInt(connectionTimeout);
		store.putInt(dataWaitTimeout);
		store.putInt(exportTransMaxTimeBetweenCall);
		store.putInt(exportTransMaxTransForCall);
		store.putInt(exportTransMinTimeBetweenCall);
		// The host name gets 40 characters, while the other strings get 64. The same width must be
		// used in unmarshal and in SIZE.
		store.putString(hostName, 40);
		store.putInt(hostPort);
		store.putInt(interval);
		store.putString(password, 64);
		store.putInt(protocol);
		store.putString(proxyName, 64);
		store.putInt(proxyPort);
		store.putString(proxyPwd, 64);
		store.putString(proxyUserName, 64);
		store.putInt(pushTransactionsRelayTimeout);
		store.putInt(retryAttempts);
		store.putInt(retryInterval);
		store.putInt(sslPolicyCertificate);
		store.putString(userName, 64);
		store.putString(vamVersion, 64);
		store.putBoolean(exportTransEnabled);
		store.putBoolean(proxyEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		connectionTimeout = store.getInt();
		dataWaitTimeout = store.getInt();
		exportTransMaxTimeBetweenCall = store.getInt();
		exportTransMaxTransForCall = store.getInt();
		exportTransMinTimeBetweenCall = store.getInt();
		// Every string read is trimmed, so a value with surrounding spaces comes back without
		// them.
		hostName = store.getString(40).trim();
		hostPort = store.getInt();
		interval = store.getInt();
		password = store.getString(64).trim();
		protocol = store.getInt();
		proxyName = store.getString(64).trim();
		proxyPort = store.getInt();
		proxyPwd = store.getString(64).trim();
		proxyUserName = store.getString(64).trim();
		pushTransactionsRelayTimeout = store.getInt();
		retryAttempts = store.getInt();
		retryInterval = store.getInt();
		sslPolicyCertificate = store.getInt();
		userName = store.getString(64).trim();
		vamVersion = store.getString(64).trim();
		// The two flags come last, one byte each, as counted at the end of SIZE.
		exportTransEnabled = store.getBoolean();
		proxyEnabled = store.getBoolean();
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		this.dataWaitTimeout = dataWaitTimeout;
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

	public VamServerLoginConfiguration getLoginConfiguration() {
		return loginConfiguration;
	}

	public void setLoginConfiguration(VamServerLoginConfiguration loginConfiguration) {
		this.loginConfiguration = loginConfiguration;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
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

	public int getSslPolicyCertificate() {
		return sslPolicyCertificate;
	}

	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		this.sslPolicyCertificate = sslPolicyCertificate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName == null ? "" : userName;
	}

	public String getVamVersion() {
		return vamVersion;
	}

	public void setVamVersion(String vamVersion) {
		this.vamVersion = vamVersion == null ? "" : vamVersion;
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
}
