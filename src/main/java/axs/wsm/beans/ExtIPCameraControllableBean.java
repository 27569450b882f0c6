/*
 * Exposes the connection settings of a controllable IP camera by forwarding each call to the
 * inherited core cast to IPCameraControllableBean. These settings cover address, port, protocol,
 * user credentials and proxy details. The class is abstract with no constructor of its own, so a
 * subclass must place a compatible core before use, as ExtIPAxisCameraControllableBean does in its
 * constructor. Credentials pass through here as plain Strings with no transformation. Marshal and
 * unmarshal leave the byte layout to the core.
 */
package axs.wsm.beans;

import axs.object.beans.HrPortalProxyConfiguration;
import axs.object.beans.IPCameraControllableBean;
import axs.util.ByteStore;

public abstract class ExtIPCameraControllableBean extends ExtAxsBean {
	
	@Override
	public int getBeanSize() {
		return ((IPCameraControllableBean) core).getBeanSize();
	}
	
	public String getIpAddress() {
		return ((IPCameraControllableBean) core).getIpAddress();
	}
	
	/**
	 * Overrides the superclass parent id so the value is read from the camera core instead of the
	 * superclass implementation.
	 */
	@Override
	public int getParentId() {
		return ((IPCameraControllableBean) core).getParentId();
	}
	
	public String getPassword() {
		return ((IPCameraControllableBean) core).getPassword();
	}
	
	public int getPort() {
		return ((IPCameraControllableBean) core).getPort();
	}
	
	public int getProtocol() {
		return ((IPCameraControllableBean) core).getProtocol();
	}
	
	/**
	 * The configuration object is returned as the core hands it over; this wrapper makes no copy.
	 */
	public HrPortalProxyConfiguration getProxyConfiguration() {
		return ((IPCameraControllableBean) core).getProxyConfiguration();
	}
	
	public String getProxyName() {
		return ((IPCameraControllableBean) core).getProxyName();
	}
	
	public int getProxyPort() {
		return ((IPCameraControllableBean) core).getProxyPort();
	}
	
	public String getProxyPwd() {
		return ((IPCameraControllableBean) core).getProxyPwd();
	}
	
	public String getProxyUserName() {
		return ((IPCameraControllableBean) core).getProxyUserName();
	}
	
	public String getUser() {
		return ((IPCameraControllableBean) core).getUser();
	}
	
	public boolean isProxyEnabled() {
		return ((IPCameraControllableBean) core).isProxyEnabled();
	}
	
	@Override
	public void marshal(ByteStore bs) {
		((IPCameraControllableBean) core).marshal(bs);
	}
	
	/**
	 * The address string is not parsed or validated here; null or malformed text reaches the core
	 * as given.
	 */
	public void setIpAddress(String ip) {
		((IPCameraControllableBean) core).setIpAddress(ip);
	}
	
	public void setParentId(int id) {
		((IPCameraControllableBean) core).setParentId(id);
	}
	
	public void setPassword(String pwd) {
		((IPCameraControllableBean) core).setPassword(pwd);
	}
	
	/**
	 * No check that the int lies in 0..65535; the value reaches the core unchanged.
	 */
	public void setPort(int port) {
		((IPCameraControllableBean) core).setPort(port);
	}
	
	public void setProtocol(int p) {
		((IPCameraControllableBean) core).setProtocol(p);
	}
	
	public void setProxyConfiguration(HrPortalProxyConfiguration pc) {
		((IPCameraControllableBean) core).setProxyConfiguration(pc);
	}
	
	public void setProxyEnabled(boolean enable) {
		((IPCameraControllableBean) core).setProxyEnabled(enable);
	}
	
	public void setProxyName(String name) {
		((IPCameraControllableBean) core).setProxyName(name);
	}
	
	public void setProxyPort(int port) {
		((IPCameraControllableBean) core).setProxyPort(port);
	}
	
	public void setProxyPwd(String pwd) {
		((IPCameraControllableBean) core).setProxyPwd(pwd);
	}
	
	public void setProxyUserName(String userName) {
		((IPCameraControllableBean) core).setProxyUserName(userName);
	}
	
	public void setUser(String user) {
		((IPCameraControllableBean) core).setUser(user);
	}
	
	/**
	 * Forwards to the superclass implementation rather than to the core, unlike the other members.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
	/**
	 * This class declares no instance fields, so reading into the core is the whole update;
	 * getters then report what the core read.
	 */
	@Override
	public void unmarshal(ByteStore bs) {
    	((IPCameraControllableBean) core).unmarshal(bs);
    }
}
