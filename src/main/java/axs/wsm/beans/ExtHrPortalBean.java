/*
 * Wraps an HrPortalBean held in the inherited core field. It forwards the connection, timeout,
 * retry, proxy, login, export-transaction and terminal settings to that core through a cast. The
 * constructor installs the core after super(). The JAX-WS helpers configurationRequestContext and
 * configureProxy, the accessors and the ByteStore marshalling all delegate to it, so the wrapper
 * keeps no state of its own. Several values are readable both as a plain number and as an MSec
 * variant, but only the plain form has a setter here.
 */
package axs.wsm.beans;

import axs.object.beans.HrPortalBean;
import axs.object.beans.HrPortalLoginConfiguration;
import axs.object.beans.HrPortalProxyConfiguration;
import axs.util.ByteStore;

import java.net.MalformedURLException;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

/**
 * Extends ExtClassBean directly rather than ExtFMCBean, so inherited defaults differ from the
 * field-device wrappers.
 */
public class ExtHrPortalBean extends ExtClassBean {

	static final long serialVersionUID = -3819410108756984067L;

	public ExtHrPortalBean() {
		super();
		// Assigned after super(), replacing any core the superclass set. Every cast below depends
		// on core being an HrPortalBean, otherwise each call throws ClassCastException.
		core = new HrPortalBean();
	}

	/**
	 * Passes the JAX-WS port to the core, which decides what goes into its request context.
	 */
	public void configurationRequestContext(BindingProvider port) {
		((HrPortalBean) core).configurationRequestContext(port);
	}

	/**
	 * This overload forwards the caller's timeout unchanged instead of leaving the core to pick
	 * one.
	 */
	public void configurationRequestContext(BindingProvider port, int webServiceTimeout) {
		((HrPortalBean) core).configurationRequestContext(port, webServiceTimeout);
	}

	/**
	 * Any MalformedURLException raised by the core propagates to the caller; this wrapper neither
	 * catches nor logs it.
	 */
	public void configureProxy(String proxy, Logger m_logger) throws MalformedURLException {
		((HrPortalBean) core).configureProxy(proxy, m_logger);
	}

	@Override
	public int getBeanSize() {
		return ((HrPortalBean) core).getBeanSize();
	}

	@Override
	public String getClassName() {
		return ((HrPortalBean) core).getClassName();
	}

	/**
	 * Paired with getConnectionTimeoutMSec. There is a setter for this form only, so callers set
	 * one value and may read it in either form.
	 */
	public int getConnectionTimeout() {
		return ((HrPortalBean) core).getConnectionTimeout();
	}

	public int getConnectionTimeoutMSec() {
		return ((HrPortalBean) core).getConnectionTimeoutMSec();
	}

	public int getDataWaitTimeout() {
		return ((HrPortalBean) core).getDataWaitTimeout();
	}

	public int getDataWaitTimeoutMSec() {
		return ((HrPortalBean) core).getDataWaitTimeoutMSec();
	}

	/**
	 * The name keeps its lower-case "code" and does not match the other camel-case getters.
	 */
	public String getEnvironmentcode() {
		return ((HrPortalBean) core).getEnvironmentcode();
	}

	public int getExportTransMaxTimeBetweenCall() {
		return ((HrPortalBean) core).getExportTransMaxTimeBetweenCall();
	}

	public int getExportTransMaxTransForCall() {
		return ((HrPortalBean) core).getExportTransMaxTransForCall();
	}

	public int getExportTransMinTimeBetweenCall() {
		return ((HrPortalBean) core).getExportTransMinTimeBetweenCall();
	}

	public String getFederateERMString() {
		return ((HrPortalBean) core).getFederateERMString();
	}

	public int getForceElaborationTimerTimeout() {
		return ((HrPortalBean) core).getForceElaborationTimerTimeout();
	}

	public int getForceElaborationTimerTimeoutMSec() {
		return ((HrPortalBean) core).getForceElaborationTimerTimeoutMSec();
	}

	public String getHostName() {
		return ((HrPortalBean) core).getHostName();
	}

	public int getHostPort() {
		return ((HrPortalBean) core).getHostPort();
	}

	public int getInterval() {
		return ((HrPortalBean) core).getInterval();
	}

	public int getIntervalMSec() {
		return ((HrPortalBean) core).getIntervalMSec();
	}

	/**
	 * The login configuration object is exposed alongside the flat user name and password getters.
	 * Both come from the core, and this class does not reconcile them.
	 */
	public HrPortalLoginConfiguration getLoginConfiguration() {
		return ((HrPortalBean) core).getLoginConfiguration();
	}

	@Override
	public int getParentId() {
		return ((HrPortalBean) core).getParentId();
	}

	/**
	 * The value is returned exactly as stored in the core.
	 */
	public String getPassword() {
		return ((HrPortalBean) core).getPassword();
	}

	public String getPlantCode() {
		return ((HrPortalBean) core).getPlantCode();
	}

	public int getProtocol() {
		return ((HrPortalBean) core).getProtocol();
	}

	/**
	 * As with login, the configuration object sits beside the individual proxy name, port, user
	 * and password accessors, and both are read from the core.
	 */
	public HrPortalProxyConfiguration getProxyConfiguration() {
		return ((HrPortalBean) core).getProxyConfiguration();
	}

	public String getProxyName() {
		return ((HrPortalBean) core).getProxyName();
	}

	public int getProxyPort() {
		return ((HrPortalBean) core).getProxyPort();
	}

	public String getProxyPwd() {
		return ((HrPortalBean) core).getProxyPwd();
	}

	public String getProxyUserName() {
		return ((HrPortalBean) core).getProxyUserName();
	}

	public int getPushTransactionsRelayTimeout() {
		return ((HrPortalBean) core).getPushTransactionsRelayTimeout();
	}

	public int getPushTransactionsRelayTimeoutMSec() {
		return ((HrPortalBean) core).getPushTransactionsRelayTimeoutMSec();
	}

	public int getRetryAttempts() {
		return ((HrPortalBean) core).getRetryAttempts();
	}

	public int getRetryInterval() {
		return ((HrPortalBean) core).getRetryInterval();
	}

	public int getRetryIntervalMSec() {
		return ((HrPortalBean) core).getRetryIntervalMSec();
	}

	/**
	 * This returns an int policy, while the related isSslPolicyIgnore is a boolean with no setter
	 * in this class.
	 */
	public int getSslPolicyCertificate() {
		return ((HrPortalBean) core).getSslPolicyCertificate();
	}

	public String getSsoMD5Encode() {
		return ((HrPortalBean) core).getSsoMD5Encode();
	}

	public String getTerminalIdentifier() {
		return ((HrPortalBean) core).getTerminalIdentifier();
	}

	public int getTerminalPolicy() {
		return ((HrPortalBean) core).getTerminalPolicy();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((HrPortalBean) core).getTotalFreeSpace();
	}

	public String getUserName() {
		return ((HrPortalBean) core).getUserName();
	}

	public String getWebAppName() {
		return ((HrPortalBean) core).getWebAppName();
	}

	public boolean isExportCanteenTransWithSec() {
		return ((HrPortalBean) core).isExportCanteenTransWithSec();
	}

	public boolean isExportPresenceTransWithSec() {
		return ((HrPortalBean) core).isExportPresenceTransWithSec();
	}

	public boolean isExportTransEnabled() {
		return ((HrPortalBean) core).isExportTransEnabled();
	}

	public boolean isProxyEnabled() {
		return ((HrPortalBean) core).isProxyEnabled();
	}

	public boolean isSslPolicyIgnore() {
		return ((HrPortalBean) core).isSslPolicyIgnore();
	}

	/**
	 * The isUsws flags are read-only in this wrapper, with no matching setters, so they can only
	 * change through the core or unmarshal.
	 */
	public boolean isUswsFwbAcdeQueueMsgsImplemented() {
		return ((HrPortalBean) core).isUswsFwbAcdeQueueMsgsImplemented();
	}

	public boolean isUswsFwbacrunmasseventsImplemented() {
		return ((HrPortalBean) core).isUswsFwbacrunmasseventsImplemented();
	}

	public boolean isUswsFwbgetportalinfoImplmented() {
		return ((HrPortalBean) core).isUswsFwbgetportalinfoImplmented();
	}

	public boolean isUswsFwbztsendstampsImplemented() {
		return ((HrPortalBean) core).isUswsFwbztsendstampsImplemented();
	}

	/**
	 * Only the core's fields are written. Round-tripping depends on HrPortalBean's marshal and
	 * unmarshal matching field for field.
	 */
	@Override
	public void marshal(ByteStore stream) {
		((HrPortalBean) core).marshal(stream);
	}

	/**
	 * No setConnectionTimeoutMSec exists here. The same holds for data wait, force elaboration,
	 * interval, push relay and retry interval, whose MSec getters have no setters.
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		((HrPortalBean) core).setConnectionTimeout(connectionTimeout);
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		((HrPortalBean) core).setDataWaitTimeout(dataWaitTimeout);
	}

	public void setEnvironmentcode(String environmentcode) {
		((HrPortalBean) core).setEnvironmentcode(environmentcode);
	}

	public void setExportCanteenTransWithSec(boolean exportCanteenTransWithSec) {
		((HrPortalBean) core).setExportCanteenTransWithSec(exportCanteenTransWithSec);
	}

	public void setExportPresenceTransWithSec(boolean exportPresenceTransWithSec) {
		((HrPortalBean) core).setExportPresenceTransWithSec(exportPresenceTransWithSec);
	}

	public void setExportTransEnabled(boolean exportTransEnabled) {
		((HrPortalBean) core).setExportTransEnabled(exportTransEnabled);
	}

	public void setExportTransMaxTimeBetweenCall(int exportTransMaxTimeBetweenCall) {
		((HrPortalBean) core).setExportTransMaxTimeBetweenCall(exportTransMaxTimeBetweenCall);
	}

	/**
	 * The count is forwarded without a check, so zero or negative values reach the core unchanged.
	 */
	public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
		((HrPortalBean) core).setExportTransMaxTransForCall(exportTransMaxTransForCall);
	}

	public void setExportTransMinTimeBetweenCall(int exportTransMinTimeBetweenCall) {
		((HrPortalBean) core).setExportTransMinTimeBetweenCall(exportTransMinTimeBetweenCall);
	}

	public void setFederateERMString(String federateERMString) {
		((HrPortalBean) core).setFederateERMString(federateERMString);
	}

	public void setForceElaborationTimerTimeout(int forceElaborationTimerTimeout) {
		((HrPortalBean) core).setForceElaborationTimerTimeout(forceElaborationTimerTimeout);
	}

	public void setHostName(String hostName) {
		((HrPortalBean) core).setHostName(hostName);
	}

	public void setHostPort(int hostPort) {
		((HrPortalBean) core).setHostPort(hostPort);
	}

	public void setInterval(int interval) {
		((HrPortalBean) core).setInterval(interval);
	}

	public void setLoginConfiguration(HrPortalLoginConfiguration loginConfiguration) {
		((HrPortalBean) core).setLoginConfiguration(loginConfiguration);
	}

	/**
	 * The string passes to the core as given; this wrapper applies no encoding or null check.
	 */
	public void setPassword(String password) {
		((HrPortalBean) core).setPassword(password);
	}

	public void setPlantCode(String plantCode) {
		((HrPortalBean) core).setPlantCode(plantCode);
	}

	public void setProtocol(int protocol) {
		((HrPortalBean) core).setProtocol(protocol);
	}

	public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
		((HrPortalBean) core).setProxyConfiguration(proxyConfiguration);
	}

	public void setProxyEnabled(boolean proxyEnabled) {
		((HrPortalBean) core).setProxyEnabled(proxyEnabled);
	}

	public void setProxyName(String proxyName) {
		((HrPortalBean) core).setProxyName(proxyName);
	}

	public void setProxyPort(int proxyPort) {
		((HrPortalBean) core).setProxyPort(proxyPort);
	}

	public void setProxyPwd(String proxyPwd) {
		((HrPortalBean) core).setProxyPwd(proxyPwd);
	}

	public void setProxyUserName(String proxyUserName) {
		((HrPortalBean) core).setProxyUserName(proxyUserName);
	}

	public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
		((HrPortalBean) core).setPushTransactionsRelayTimeout(pushTransactionsRelayTimeout);
	}

	public void setRetryAttempts(int retryAttempts) {
		((HrPortalBean) core).setRetryAttempts(retryAttempts);
	}

	public void setRetryInterval(int retryInterval) {
		((HrPortalBean) core).setRetryInterval(retryInterval);
	}

	/**
	 * This sets the int policy read back by getSslPolicyCertificate. isSslPolicyIgnore has no
	 * counterpart setter.
	 */
	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		((HrPortalBean) core).setSslPolicyCertificate(sslPolicyCertificate);
	}

	public void setSsoMD5Encode(String ssoMD5Encode) {
		((HrPortalBean) core).setSsoMD5Encode(ssoMD5Encode);
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		((HrPortalBean) core).setTerminalIdentifier(terminalIdentifier);
	}

	/**
	 * This takes an int and has no matching getter in this class. getTerminalIdentifier returns a
	 * String, and how the two relate is left to the core.
	 */
	public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
		((HrPortalBean) core).setTerminalIdentifierNumber(terminalIdentifierNumber);
	}

	public void setTerminalPolicy(int terminalPolicy) {
		((HrPortalBean) core).setTerminalPolicy(terminalPolicy);
	}

	public void setUserName(String userName) {
		((HrPortalBean) core).setUserName(userName);
	}

	public void setWebAppName(String webAppName) {
		((HrPortalBean) core).setWebAppName(webAppName);
	}

	@Override
	public String toString() {
		// The text comes from ExtClassBean's implementation, not from HrPortalBean.
		return super.toString();
	}

	/**
	 * The stream is handed to the existing core rather than to a new instance, so the core keeps
	 * its identity across the call.
	 */
	@Override
	public void unmarshal(ByteStore stream) {
		((HrPortalBean) core).unmarshal(stream);
	}

}
