/*
 * Exposes a network device's settings by forwarding every getter, setter and byte-marshalling call
 * to a NetDeviceBean held in the inherited core field. The constructor puts that core in place
 * right after the superclass constructor runs. Each method casts core back to NetDeviceBean, so
 * the wrapper stores no values of its own and reads and writes go straight to the core object.
 * marshal and unmarshal pass the ByteStore through unchanged, so the byte layout is whatever
 * NetDeviceBean defines.
 */
package axs.wsm.beans;

import axs.object.beans.NetDeviceBean;
import axs.util.ByteStore;
import axs.util.net.pinger.PingSettings;

public class ExtNetDeviceBean extends ExtAxsBean {

	/**
	 * Fixes the serialization identity; changing it makes previously serialized instances of this
	 * class fail to deserialize.
	 */
	final static long serialVersionUID = 2392911080287806460L;

	public ExtNetDeviceBean() {
		super();
		// Must come after super() so this NetDeviceBean replaces whatever core the superclass set;
		// every cast below relies on core being a NetDeviceBean, and assigning any other type
		// would make them throw ClassCastException.
		this.core = new NetDeviceBean();
	}

	@Override
	public int getBeanSize() {
		// Delegates to the core so that the size reported here and the bytes marshal writes both
		// come from the same NetDeviceBean.
		return ((NetDeviceBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((NetDeviceBean)core).getClassName();
	}

	public String getIpAddress() {
		return ((NetDeviceBean)core).getIpAddress();
	}

	public String getIpAddress2() {
		return ((NetDeviceBean)core).getIpAddress2();
	}

	@Override
	public int getNetDeviceId() {
		return ((NetDeviceBean)core).getNetDeviceId();
	}

	public PingSettings getPingSettings() {
		return ((NetDeviceBean)core).getPingSettings();
	}

	public String getRmiHttpURI() {
		return ((NetDeviceBean)core).getRmiHttpURI();
	}

	public String getRmiHttpsURI() {
		return ((NetDeviceBean)core).getRmiHttpsURI();
	}

	public int getRmiPort() {
		return ((NetDeviceBean)core).getRmiPort();
	}

	public int getRmiTimeout() {
		return ((NetDeviceBean)core).getRmiTimeout();
	}

	public byte getSdk() {
		return ((NetDeviceBean)core).getSdk();
	}

	public int getSocketType() {
		return ((NetDeviceBean)core).getSocketType();
	}

	public String getSwVersion() {
		return ((NetDeviceBean)core).getSwVersion();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((NetDeviceBean)core).getTotalFreeSpace();
	}

	public boolean isRmiFirewallEnabled() {
		return ((NetDeviceBean)core).isRmiFirewallEnabled();
	}

	public boolean isSocketEnabled() {
		return ((NetDeviceBean)core).isSocketEnabled();
	}

	@Override
	public void marshal(final ByteStore bs) {
		((NetDeviceBean)core).marshal(bs);
	}

	public void setIpAddress(String ipAddress) {
		((NetDeviceBean)core).setIpAddress(ipAddress);
	}

	public void setIpAddress2(String ipAddress2) {
		((NetDeviceBean)core).setIpAddress2(ipAddress2);
	}

	@Override
	public void setNetDeviceId(int netDeviceId) {
		((NetDeviceBean)core).setNetDeviceId(netDeviceId);
	}

	public void setPingSettings(PingSettings pingSettings) {
		((NetDeviceBean)core).setPingSettings(pingSettings);
	}

	public void setRmiFirewallEnabled(boolean rmiFirewallEnabled) {
		((NetDeviceBean)core).setRmiFirewallEnabled(rmiFirewallEnabled);
	}

	public void setRmiHttpURI(String rmiHttpURI) {
		((NetDeviceBean)core).setRmiHttpURI(rmiHttpURI);
	}

	public void setRmiHttpsURI(String rmiHttpsURI) {
		((NetDeviceBean)core).setRmiHttpsURI(rmiHttpsURI);
	}

	public void setRmiPort(int rmiPort) {
		((NetDeviceBean)core).setRmiPort(rmiPort);
	}

	public void setRmiTimeout(int rmiTimeout) {
		((NetDeviceBean)core).setRmiTimeout(rmiTimeout);
	}

	public void setSdk(byte sdk) {
		((NetDeviceBean)core).setSdk(sdk);
	}

	public void setSocketEnabled(boolean socketEnabled) {
		((NetDeviceBean)core).setSocketEnabled(socketEnabled);
	}

	public void setSocketType(int socketType) {
		((NetDeviceBean)core).setSocketType(socketType);
	}

	public void setSwVersion(String swVersion) {
		((NetDeviceBean)core).setSwVersion(swVersion);
	}

	@Override
	public String toString()  {
		// Keeps the superclass text as it is and appends nothing for the network fields.
		return super.toString();
	}

	@Override
	public void unmarshal(final ByteStore bs)  {
		((NetDeviceBean)core).unmarshal(bs);
	}

}
