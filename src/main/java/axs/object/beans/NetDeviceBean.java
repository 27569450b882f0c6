/*
 * Extends the AxsBean record with the network data of a device: two IP addresses, RMI port,
 * timeout and HTTP/HTTPS URIs, firewall and socket flags, a socket type, an SDK byte and a
 * software version. marshal writes these after the parent's fields in a fixed order and width,
 * unmarshal reads them back in the same order, and getBeanSize adds SIZE to the parent's size. The
 * string setters turn null into an empty string, so marshal always has a value to write.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.net.pinger.PingSettings;

/**
 * Bean of a networked field module: its addresses, RMI and socket access, software version and ping settings.
 */
public class NetDeviceBean extends AxsBean {

	static final long serialVersionUID = -837660138573358398L;

	public static final int IP_ADDRESS_LENGTH = 40;
	public static final int URI_LENGTH = 128;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * IP_ADDRESS_LENGTH + 2 * IP_ADDRESS_LENGTH + 4 + 4 + 2 * URI_LENGTH + 2 * URI_LENGTH + 1 + 1 + 4 + 1 + 2 * 32;

	private String ipAddress = "";
	private String ipAddress2 = "";
	/**
	 * Defaults to 1099, the standard RMI registry port.
	 */
	private int rmiPort = 1099;
	private int rmiTimeout = 0;
	private String rmiHttpURI = "";
	private String rmiHttpsURI = "";
	private boolean rmiFirewallEnabled;
	private boolean socketEnabled;
	private int socketType;
	private byte sdk;
	private String swVersion = "";
	/**
	 * Not written by marshal nor read by unmarshal, so a bean filled from a ByteStore keeps
	 * whatever PingSettings it already held.
	 */
	private PingSettings pingSettings = new PingSettings();

	@Override
	public int getBeanSize() {
		// SIZE works out to 80 + 80 + 4 + 4 + 256 + 256 + 1 + 1 + 4 + 1 + 64 = 751 bytes, two per
		// string character, so changing a field width in marshal or unmarshal means changing SIZE
		// too.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(ipAddress, IP_ADDRESS_LENGTH);
		store.putString(ipAddress2, IP_ADDRESS_LENGTH);
		store.putInt(rmiPort);
		store.putInt(rmiTimeout);
		store.putString(rmiHttpURI, URI_LENGTH);
		store.putString(rmiHttpsURI, URI_LENGTH);
		store.putBoolean(rmiFirewallEnabled);
		store.putBoolean(socketEnabled);
		store.putInt(socketType);
		store.putByte(sdk);
		store.putString(swVersion, 32);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Each string comes back trimmed of leading and trailing whitespace and control
		// characters, so a value stored with such ends is not returned unchanged.
		ipAddress = store.getString(IP_ADDRESS_LENGTH).trim();
		ipAddress2 = store.getString(IP_ADDRESS_LENGTH).trim();
		rmiPort = store.getInt();
		rmiTimeout = store.getInt();
		rmiHttpURI = store.getString(URI_LENGTH).trim();
		rmiHttpsURI = store.getString(URI_LENGTH).trim();
		rmiFirewallEnabled = store.getBoolean();
		socketEnabled = store.getBoolean();
		socketType = store.getInt();
		sdk = store.getByte();
		swVersion = store.getString(32).trim();
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	/** second address, used when the first does not answer */
	public String getIpAddress2() {
		return ipAddress2;
	}

	public void setIpAddress2(String ipAddress2) {
		this.ipAddress2 = ipAddress2 == null ? "" : ipAddress2;
	}

	public int getRmiPort() {
		return rmiPort;
	}

	public void setRmiPort(int rmiPort) {
		this.rmiPort = rmiPort;
	}

	/** RMI timeout in milliseconds, 0 for the default */
	public int getRmiTimeout() {
		return rmiTimeout;
	}

	public void setRmiTimeout(int rmiTimeout) {
		this.rmiTimeout = rmiTimeout;
	}

	public String getRmiHttpURI() {
		return rmiHttpURI;
	}

	public void setRmiHttpURI(String rmiHttpURI) {
		this.rmiHttpURI = rmiHttpURI == null ? "" : rmiHttpURI;
	}

	public String getRmiHttpsURI() {
		return rmiHttpsURI;
	}

	public void setRmiHttpsURI(String rmiHttpsURI) {
		this.rmiHttpsURI = rmiHttpsURI == null ? "" : rmiHttpsURI;
	}

	public boolean isRmiFirewallEnabled() {
		return rmiFirewallEnabled;
	}

	public void setRmiFirewallEnabled(boolean rmiFirewallEnabled) {
		this.rmiFirewallEnabled = rmiFirewallEnabled;
	}

	public boolean isSocketEnabled() {
		return socketEnabled;
	}

	public void setSocketEnabled(boolean socketEnabled) {
		this.socketEnabled = socketEnabled;
	}

	public int getSocketType() {
		return socketType;
	}

	public void setSocketType(int socketType) {
		this.socketType = socketType;
	}

	public byte getSdk() {
		return sdk;
	}

	public void setSdk(byte sdk) {
		this.sdk = sdk;
	}

	public String getSwVersion() {
		return swVersion;
	}

	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion == null ? "" : swVersion;
	}

	public PingSettings getPingSettings() {
		return pingSettings;
	}

	public void setPingSettings(PingSettings pingSettings) {
		this.pingSettings = pingSettings;
	}
}
