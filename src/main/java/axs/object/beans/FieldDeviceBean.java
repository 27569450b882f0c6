package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DeviceLinkSettings;
import axs.util.TcpLinkSettings;

/**
 * Bean of Field Device objects.
 */
public class FieldDeviceBean extends AxsBean {

	static final long serialVersionUID = 746410538228356317L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 2 * 64;

	private int supervisorId;
	private DeviceLinkSettings linkSettings;
	private int channelId;
	private byte serialAddress;
	private TcpLinkSettings tcpSettings;
	private boolean encrypted;
	private boolean osdp;
	private boolean powerSupply;
	private boolean sendConfiguration;
	private boolean tcp;
	private String fwVersion = "";

	@Override
	public int getBeanSize() {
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
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public void setSupervisorId(int supervisorId) {
		this.supervisorId = supervisorId;
	}

	public DeviceLinkSettings getLinkSettings() {
		return linkSettings;
	}

	public void setLinkSettings(DeviceLinkSettings linkSettings) {
		this.linkSettings = linkSettings;
	}

	public int getChannelId() {
		return channelId;
	}

	public byte getSerialAddress() {
		return serialAddress;
	}

	public TcpLinkSettings getTcpSettings() {
		return tcpSettings;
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
		this.fwVersion = fwVersion == null ? "" : fwVersion;
	}
}
