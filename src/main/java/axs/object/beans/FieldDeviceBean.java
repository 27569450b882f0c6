/*
 * Carries a field device's supervisor and channel, its flags, its firmware version and how it is
 * reached: either an RS485 serial address, or a TCP address, port and SSL flag. marshal appends
 * these after the AxsBean fields in a fixed order that unmarshal reads back identically, and
 * getBeanSize adds their 275 bytes. The tcp flag chooses which link fields getLinkSettings and
 * getTcpSettings build from; the other link's fields stay stored but unused.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;
import axs.util.TcpLinkSettings;

/**
 * Bean of Field Device objects.
 */
public class FieldDeviceBean extends AxsBean {

	static final long serialVersionUID = 746410538228356317L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 2 * 64 + 2 * 64 + 4 + 1;

	private int supervisorId;
	private int channelId;
	private byte serialAddress;
	private boolean encrypted;
	private boolean osdp;
	private boolean powerSupply;
	private boolean sendConfiguration;
	private boolean tcp;
	private String fwVersion = "";
	private String tcpIp = "";
	private int tcpPort;
	private boolean tcpSsl;

	@Override
	public int getBeanSize() {
		// SIZE adds 275: two ints (8), six single-byte values (6), two 64-long strings at 2 * 64
		// bytes each (256), the port (4) and the SSL flag (1).
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(supervisorId);
		store.putInt(channelId);
		store.putByte(serialAddress);
		store.putBoolean(encrypted);
		store.putBoolean(osdp);
		store.putBoolean(powerSupply);
		store.putBoolean(sendConfiguration);
		store.putBoolean(tcp);
		store.putString(fwVersion, 64);
		store.putString(tcpIp, 64);
		store.putInt(tcpPort);
		store.putBoolean(tcpSsl);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		supervisorId = store.getInt();
		channelId = store.getInt();
		serialAddress = store.getByte();
		encrypted = store.getBoolean();
		osdp = store.getBoolean();
		powerSupply = store.getBoolean();
		sendConfiguration = store.getBoolean();
		tcp = store.getBoolean();
		fwVersion = store.getString(64).trim();
		tcpIp = store.getString(64).trim();
		tcpPort = store.getInt();
		tcpSsl = store.getBoolean();
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public void setSupervisorId(int supervisorId) {
		this.supervisorId = supervisorId;
	}

	/** @return how the device is reached: its network address when tcp, else its RS485 address */
	public DeviceLinkSettings getLinkSettings() {
		return tcp ? getTcpSettings() : new RS485LinkSettings(serialAddress);
	}

	public void setLinkSettings(DeviceLinkSettings linkSettings) {
		// Any settings that are not TcpLinkSettings, null included, switch the device to serial.
		// The stored TCP fields are left in place, and for null or another kind the serial address
		// is kept too.
		tcp = linkSettings instanceof TcpLinkSettings;
		if (tcp) {
			TcpLinkSettings t = (TcpLinkSettings) linkSettings;
			tcpIp = t.getIp();
			tcpPort = t.getPt();
			tcpSsl = t.isSsl();
		} else if (linkSettings instanceof RS485LinkSettings) {
			serialAddress = ((RS485LinkSettings) linkSettings).getAddress();
		}
	}

	public int getChannelId() {
		return channelId;
	}

	public byte getSerialAddress() {
		return serialAddress;
	}

	/** @return the network address of a tcp device, null for another */
	public TcpLinkSettings getTcpSettings() {
		return tcp ? new TcpLinkSettings(tcpIp, tcpPort, tcpSsl) : null;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public boolean isOsdp() {
		return osdp;
	}

	public boolean isPowerSupply() {
		return powerSupply;
	}

	public boolean isSendConfiguration() {
		return sendConfiguration;
	}

	public boolean isTcp() {
		return tcp;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public void setFwVersion(String fwVersion) {
		// null is stored as an empty string, so getFwVersion does not return null after this
		// setter.
		this.fwVersion = fwVersion == null ? "" : fwVersion;
	}
}
