/*
 * Holds the settings for reaching the Entry365 portal: host and port, protocol, proxy, API key,
 * timeouts, request durations and terminal identifier. marshal writes them after AxsBean's fields
 * as nine fixed-width strings, twelve ints and two booleans, unmarshal reads them back in the same
 * sequence, and getBeanSize adds SIZE to the base size. Reading takes positions only from that
 * sequence, so marshal, unmarshal and the terms of SIZE must stay in step.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of entry365 portal objects.
 */
public class Entry365PortalBean extends AxsBean {

	static final long serialVersionUID = 15178418145042777L;

	/** Bean type of Entry365 portal objects. */
	public static final short TYPE = 268;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 4 + 4 + 2 * 64 + 4 + 4 + 2 * 64 + 2 * 64 + 2 * 40 + 4 + 4 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 4 + 4 + 4 + 4 + 2 * 64 + 1 + 1 + 4;

	/**
	 * String fields start as "" and their setters store "" for null, so these setters never hand
	 * marshal a null string.
	 */
	private String apiKey = "";
	private int cardFormatId;
	private int connectionTimeout;
	private String customerId = "";
	private int daemonExecutionTime;
	private int dataWaitTimeout;
	private String entryPortalVersion = "";
	private String environment = "";
	private String hostName = "";
	private int hostPort;
	private int protocol;
	/**
	 * proxyConfiguration is not written by marshal, not read by unmarshal and not counted in SIZE.
	 * The byte layout carries the proxy only through proxyName, proxyPort, proxyUserName, proxyPwd
	 * and proxyEnabled.
	 */
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private String proxyName = "";
	private int proxyPort;
	private String proxyPwd = "";
	private String proxyUserName = "";
	private int requestDuration;
	private int requestDurationExternal;
	private int requestDurationPartecipant;
	private int requestDurationVisitor;
	private String terminalIdentifier = "";
	private boolean proxyEnabled;
	private boolean visitorActiveOnReservation;
	private int terminalIdentifierNumber;

	@Override
	public int getBeanSize() {
		// Adds 1154 bytes to the base size: eight 64-slot strings at 128 bytes each (1024), one
		// 40-slot string (80), twelve ints (48) and two booleans (2).
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Base fields go first, and unmarshal calls super.unmarshal first too, so both sides start
		// this bean's own fields at the same offset.
		super.marshal(store);
		store.putString(apiKey, 64);
		store.putInt(cardFormatId);
		store.putInt(connectionTimeout);
		store.putString(customerId, 64);
		store.putInt(daemonExecutionTime);
		store.putInt(dataWaitTimeout);
		store.putString(entryPortalVersion, 64);
		store.putString(environment, 64);
		// hostName is the one field written in 40 slots, matching the 2 * 40 term of SIZE; every
		// other string here uses 64.
		store.putString(hostName, 40);
		store.putInt(hostPort);
		store.putInt(protocol);
		store.putString(proxyName, 64);
		store.putInt(proxyPort);
		store.putString(proxyPwd, 64);
		store.putString(proxyUserName, 64);
		store.putInt(requestDuration);
		store.putInt(requestDurationExternal);
		store.putInt(requestDurationPartecipant);
		store.putInt(requestDurationVisitor);
		store.putString(terminalIdentifier, 64);
		// The two booleans sit between terminalIdentifier and the last int, matching the 1 + 1
		// terms near the end of SIZE.
		store.putBoolean(proxyEnabled);
		store.putBoolean(visitorActiveOnReservation);
		store.putInt(terminalIdentifierNumber);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Each string is trimmed after reading, which removes the slot padding but also any
		// leading or trailing blanks in the value itself, such as in apiKey or proxyPwd.
		apiKey = store.getString(64).trim();
		cardFormatId = store.getInt();
		connectionTimeout = store.getInt();
		customerId = store.getString(64).trim();
		daemonExecutionTime = store.getInt();
		dataWaitTimeout = store.getInt();
		entryPortalVersion = store.getString(64).trim();
		environment = store.getString(64).trim();
		hostName = store.getString(40).trim();
		hostPort = store.getInt();
		protocol = store.getInt();
		proxyName = store.getString(64).trim();
		proxyPort = store.getInt();
		proxyPwd = store.getString(64).trim();
		proxyUserName = store.getString(64).trim();
		requestDuration = store.getInt();
		requestDurationExternal = store.getInt();
		requestDurationPartecipant = store.getInt();
		requestDurationVisitor = store.getInt();
		terminalIdentifier = store.getString(64).trim();
		proxyEnabled = store.getBoolean();
		visitorActiveOnReservation = store.getBoolean();
		// terminalIdentifierNumber is the last value read, so a new field has to be appended to
		// marshal, unmarshal and SIZE alike.
		terminalIdentifierNumber = store.getInt();
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey == null ? "" : apiKey;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId == null ? "" : customerId;
	}

	public int getDaemonExecutionTime() {
		return daemonExecutionTime;
	}

	public void setDaemonExecutionTime(int daemonExecutionTime) {
		this.daemonExecutionTime = daemonExecutionTime;
	}

	public int getDataWaitTimeout() {
		return dataWaitTimeout;
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		this.dataWaitTimeout = dataWaitTimeout;
	}

	public String getEntryPortalVersion() {
		return entryPortalVersion;
	}

	public void setEntryPortalVersion(String entryPortalVersion) {
		this.entryPortalVersion = entryPortalVersion == null ? "" : entryPortalVersion;
	}

	public String getEnvironment() {
		return environment;
	}

	public void setEnvironment(String environment) {
		this.environment = environment == null ? "" : environment;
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
		// The given object is kept as is, not copied, so later changes the caller makes to it show
		// in this bean.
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

	public int getRequestDuration() {
		return requestDuration;
	}

	public void setRequestDuration(int requestDuration) {
		this.requestDuration = requestDuration;
	}

	public int getRequestDurationExternal() {
		return requestDurationExternal;
	}

	public void setRequestDurationExternal(int requestDurationExternal) {
		this.requestDurationExternal = requestDurationExternal;
	}

	public int getRequestDurationPartecipant() {
		return requestDurationPartecipant;
	}

	public void setRequestDurationPartecipant(int requestDurationPartecipant) {
		this.requestDurationPartecipant = requestDurationPartecipant;
	}

	public int getRequestDurationVisitor() {
		return requestDurationVisitor;
	}

	public void setRequestDurationVisitor(int requestDurationVisitor) {
		this.requestDurationVisitor = requestDurationVisitor;
	}

	public String getTerminalIdentifier() {
		return terminalIdentifier;
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		this.terminalIdentifier = terminalIdentifier == null ? "" : terminalIdentifier;
	}

	/**
	 * proxyEnabled is stored apart from proxyName and proxyPort, and nothing here checks them
	 * against each other.
	 */
	public boolean isProxyEnabled() {
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyEnabled = proxyEnabled;
	}

	public boolean isVisitorActiveOnReservation() {
		return visitorActiveOnReservation;
	}

	public void setVisitorActiveOnReservation(boolean visitorActiveOnReservation) {
		this.visitorActiveOnReservation = visitorActiveOnReservation;
	}

	public int getTerminalIdentifierNumber() {
		return terminalIdentifierNumber;
	}

	public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
		this.terminalIdentifierNumber = terminalIdentifierNumber;
	}
}
