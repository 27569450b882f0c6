/*
 * Holds the connection settings of a controllable IP camera (address, port, protocol, login, and
 * an optional proxy with its own login) and turns them into a fixed-size block of bytes after
 * those of AxsBean. marshal writes the fields in one order, and unmarshal must read them back in
 * exactly that order; each starts with the superclass so its bytes come first. getBeanSize reports
 * the total, so a buffer can be sized before marshal. String setters turn null into an empty
 * string, so marshal always has a value to write.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of ipcamera controllable objects.
 */
public class IPCameraControllableBean extends AxsBean {

	static final long serialVersionUID = 719646543612248387L;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 40 + 2 * 64 + 4 + 4 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 2 * 64 + 1;

	private String ipAddress = "";
	private String password = "";
	private int port;
	private int protocol;
	/**
	 * Not written by marshal or read by unmarshal, so it does not travel in the byte form;
	 * proxyName, proxyPort and the other proxy fields are what do.
	 */
	private HrPortalProxyConfiguration proxyConfiguration = new HrPortalProxyConfiguration();
	private String proxyName = "";
	private int proxyPort;
	private String proxyPwd = "";
	private String proxyUserName = "";
	private String user = "";
	private boolean proxyEnabled;

	@Override
	public int getBeanSize() {
		// SIZE adds the fields in marshal order, counting each string width twice (2 * 40 for the
		// 40-wide address) and each int as 4, for 733 bytes on top of the superclass size.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(ipAddress, 40);
		store.putString(password, 64);
		store.putInt(port);
		store.putInt(protocol);
		store.putString(proxyName, 64);
		store.putInt(proxyPort);
		store.putString(proxyPwd, 64);
		store.putString(proxyUserName, 64);
		store.putString(user, 64);
		store.putBoolean(proxyEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// trim strips surrounding whitespace from each fixed-width string, so a value set with
		// leading or trailing spaces comes back without them.
		ipAddress = store.getString(40).trim();
		password = store.getString(64).trim();
		port = store.getInt();
		protocol = store.getInt();
		proxyName = store.getString(64).trim();
		proxyPort = store.getInt();
		proxyPwd = store.getString(64).trim();
		proxyUserName = store.getString(64).trim();
		user = store.getString(64).trim();
		proxyEnabled = store.getBoolean();
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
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

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user == null ? "" : user;
	}

	public boolean isProxyEnabled() {
		return proxyEnabled;
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		this.proxyEnabled = proxyEnabled;
	}
}
