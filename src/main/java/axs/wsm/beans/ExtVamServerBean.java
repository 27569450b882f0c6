/*
 * Extends the class-bean wrapper with a VamServerBean as its core. Each accessor casts the
 * inherited core to VamServerBean and forwards the call: connection and data-wait timeouts, host
 * and port, credentials, proxy settings, retries, export-transaction limits and the push relay
 * timeout. marshal and unmarshal are forwarded the same way. The wrapper keeps no state of its
 * own, so a read always returns the core's current value right after a set. Only toString is
 * answered by the superclass.
 */
package axs.wsm.beans;

import axs.object.beans.HrPortalProxyConfiguration;
import axs.object.beans.VamServerBean;
import axs.object.beans.VamServerLoginConfiguration;
import axs.util.ByteStore;

/**
 * Wraps a VamServerBean and delegates to it.
 */
public class ExtVamServerBean 
	extends ExtClassBean
{

	/** Creates new ExtVamServerBean wrapping a VamServerBean */
	public ExtVamServerBean() {
		// Every method below casts core to VamServerBean. Replacing core with another type would
		// make them throw ClassCastException.
		this.core = new VamServerBean();
	}
	
	/** see VamServerBean */
	public int getBeanSize() {
		return ((VamServerBean)core).getBeanSize();
	}
	
	/** see VamServerBean */
	public String getClassName() {
		return ((VamServerBean)core).getClassName();
	}

	/** see VamServerBean */
	public int getConnectionTimeout() {
		// Read directly from the core. The wrapper applies no unit conversion or range check to
		// either timeout.
		return ((VamServerBean)core).getConnectionTimeout();
	}
	
	/** see VamServerBean */
	public int getDataWaitTimeout() {
		return ((VamServerBean)core).getDataWaitTimeout();
	}
	
	/** see VamServerBean */
	public int getExportTransMaxTimeBetweenCall() {
		// The minimum and maximum time between calls and the maximum transactions per call are
		// separate core values. This wrapper does not relate them to each other.
		return ((VamServerBean)core).getExportTransMaxTimeBetweenCall();
	}
	
	/** see VamServerBean */
	public int getExportTransMaxTransForCall() {
		return ((VamServerBean)core).getExportTransMaxTransForCall();
	}
	
	/** see VamServerBean */
	public int getExportTransMinTimeBetweenCall() {
		return ((VamServerBean)core).getExportTransMinTimeBetweenCall();
	}
	
	/** see VamServerBean */
	public String getHostName() {
		// The host name and port are separate from the proxy name and port below. Each pair is
		// forwarded on its own to the core.
		return ((VamServerBean)core).getHostName();
	}
	
	/** see VamServerBean */
	public int getHostPort() {
		return ((VamServerBean)core).getHostPort();
	}
	
	/** see VamServerBean */
	public int getInterval() {
		return ((VamServerBean)core).getInterval();
	}
	
	/** see VamServerBean */
	public VamServerLoginConfiguration getLoginConfiguration() {
		// Returns the object the core hands back. Whether later changes to it affect the core
		// depends on VamServerBean.
		return ((VamServerBean)core).getLoginConfiguration();
	}	

	/** see VamServerBean */
	public String getPassword() {
		return ((VamServerBean)core).getPassword();
	}
	
	/** see VamServerBean */
	public int getProtocol() {
		return ((VamServerBean)core).getProtocol();
	}
	
	/** see VamServerBean */
	public HrPortalProxyConfiguration getProxyConfiguration() {
		// The proxy configuration object and the individual proxy name, port, user and password
		// accessors are all forwarded separately. The wrapper does not keep them in step.
		return ((VamServerBean)core).getProxyConfiguration();
	}
	
	/** see VamServerBean */
	public String getProxyName() {
		return ((VamServerBean)core).getProxyName();
	}
	
	/** see VamServerBean */
	public int getProxyPort() {
		return ((VamServerBean)core).getProxyPort();
	}
	
	/** see VamServerBean */
	public String getProxyPwd() {
		return ((VamServerBean)core).getProxyPwd();
	}
	
	/** see VamServerBean */
	public String getProxyUserName() {
		return ((VamServerBean)core).getProxyUserName();
	}
	
	/** see VamServerBean */
	public int getPushTransactionsRelayTimeout() {
		return ((VamServerBean)core).getPushTransactionsRelayTimeout();
	}	
	
	/** see VamServerBean */
	public int getRetryAttempts() {
		return ((VamServerBean)core).getRetryAttempts();
	}
	
	/** see VamServerBean */
	public int getRetryInterval() {
		return ((VamServerBean)core).getRetryInterval();
	}
	
	/** see VamServerBean */
	public int getSslPolicyCertificate() {
		return ((VamServerBean)core).getSslPolicyCertificate();
	}
	
	/** see VamServerBean */
	public String getUserName() {
		return ((VamServerBean)core).getUserName();
	}	
	
	/** see VamServerBean */
	public String getVamVersion() {
		return ((VamServerBean)core).getVamVersion();
	}	
	
	/** see VamServerBean */
	public boolean isExportTransEnabled() {
		return ((VamServerBean)core).isExportTransEnabled();
	}
	
	/** see VamServerBean */
	public boolean isProxyEnabled() {
		return ((VamServerBean)core).isProxyEnabled();
	}	

	/** see VamServerBean */
	public void marshal(ByteStore bstore) {
		((VamServerBean)core).marshal(bstore);
	}
	
	/** see VamServerBean */
	public void setConnectionTimeout(int timeout) {
		((VamServerBean)core).setConnectionTimeout(timeout);
	}
	
	/** see VamServerBean */
	public void setDataWaitTimeout(int timeout) {
		((VamServerBean)core).setDataWaitTimeout(timeout);
	}
	
	/** see VamServerBean */
	public void setExportTransEnabled(boolean en) {
		((VamServerBean)core).setExportTransEnabled(en);
	}	

	/** see VamServerBean */
	public void setExportTransMaxTimeBetweenCall(int time) {
		((VamServerBean)core).setExportTransMaxTimeBetweenCall(time);
	}
	
	/** see VamServerBean */
	public void setExportTransMaxTransForCall(int time) {
		((VamServerBean)core).setExportTransMaxTransForCall(time);
	}
	
	/** see VamServerBean */
	public void setExportTransMinTimeBetweenCall(int time) {
		((VamServerBean)core).setExportTransMinTimeBetweenCall(time);
	}	
	
	/** see VamServerBean */
	public void setHostName(String hostName) {
		((VamServerBean)core).setHostName(hostName);
	}
	
	/** see VamServerBean */
	public void setHostPort(int hostPort) {
		((VamServerBean)core).setHostPort(hostPort);
	}	
	
	/** see VamServerBean */
	public void setInterval(int interval) {
		((VamServerBean)core).setInterval(interval);
	}
	
	/** see VamServerBean */
	public void setLoginConfiguration(VamServerLoginConfiguration vslc) {
		((VamServerBean)core).setLoginConfiguration(vslc);
	}	
	
	/** see VamServerBean */
	public void setPassword(String password) {
		((VamServerBean)core).setPassword(password);
	}
	
	/** see VamServerBean */
	public void setProtocol(int protocol) {
		((VamServerBean)core).setProtocol(protocol);
	}
	
	/** see VamServerBean */
	public void setProxyConfiguration(HrPortalProxyConfiguration hppc) {
		((VamServerBean)core).setProxyConfiguration(hppc);
	}
	
	/** see VamServerBean */
	public void setProxyEnabled(boolean en) {
		((VamServerBean)core).setProxyEnabled(en);
	}	

	/** see VamServerBean */
	public void setProxyName(String proxyName) {
		((VamServerBean)core).setProxyName(proxyName);
	}
	
	/** see VamServerBean */
	public void setProxyPort(int proxyPort) {
		((VamServerBean)core).setProxyPort(proxyPort);
	}	
	
	/** see VamServerBean */
	public void setProxyPwd(String proxyPwd) {
		((VamServerBean)core).setProxyPwd(proxyPwd);
	}	
	
	/** see VamServerBean */
	public void setProxyUserName(String proxyUserName) {
		((VamServerBean)core).setProxyUserName(proxyUserName);
	}	

	/** see VamServerBean */
	public void setPushTransactionsRelayTimeout(int timeout) {
		((VamServerBean)core).setPushTransactionsRelayTimeout(timeout);
	}	
	
	/** see VamServerBean */
	public void setRetryAttempts(int attempts) {
		((VamServerBean)core).setRetryAttempts(attempts);
	}	
	
	/** see VamServerBean */
	public void setRetryInterval(int interval) {
		((VamServerBean)core).setRetryInterval(interval);
	}	
	
	/** see VamServerBean */
	public void setSslPolicyCertificate(int n) {
		((VamServerBean)core).setSslPolicyCertificate(n);
	}	
	
	/** see VamServerBean */
	public void setUserName(String userName) {
		((VamServerBean)core).setUserName(userName);
	}	
	
	/** see VamServerBean */
	public void setVamVersion(String version) {
		((VamServerBean)core).setVamVersion(version);
	}	
	
	/**
	 * Uses the superclass text rather than anything from VamServerBean.
	 */
	public String toString() {
		return super.toString();
	}
	/** see VamServerBean */
	public void unmarshal(ByteStore bstore) {
		((VamServerBean)core).unmarshal(bstore);
	}
}
