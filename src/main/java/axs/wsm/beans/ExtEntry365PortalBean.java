/*
 * Wraps an Entry365PortalBean held in the inherited core field and exposes its settings through
 * plain pass-through accessors. The constructor creates that core, and every getter, setter,
 * marshal and unmarshal call casts core back to Entry365PortalBean and forwards to it unchanged.
 * The wrapper keeps no state of its own, so all values, checks and the byte layout written to a
 * ByteStore belong to the core. No call order is needed beyond construction, which always leaves a
 * core in place.
 */
package axs.wsm.beans;

import axs.object.beans.Entry365PortalBean;
import axs.object.beans.HrPortalProxyConfiguration;
import axs.util.ByteStore;

/**
 * Each method re-casts core on every call instead of caching a typed reference, so the wrapper
 * stays correct only while core still holds an Entry365PortalBean.
 */
public class ExtEntry365PortalBean extends ExtClassBean {
    
    /**
     * The type of core fixed here is what every accessor below relies on; if core were later
     * replaced by an object of another class, each of them would throw ClassCastException.
     */
    public ExtEntry365PortalBean() {
        core=new Entry365PortalBean();
    }

    public String getApiKey() {
        return ((Entry365PortalBean) core).getApiKey();
    }

    /**
     * The size comes entirely from the core, since this wrapper adds no fields that could count
     * towards it.
     */
    public int getBeanSize() {
        return ((Entry365PortalBean) core).getBeanSize();
    }

    public int getCardFormatId() {
        return ((Entry365PortalBean) core).getCardFormatId();
    }

    public String getClassName() {
        return ((Entry365PortalBean) core).getClassName();
    }

    public int getConnectionTimeout() {
        return ((Entry365PortalBean) core).getConnectionTimeout();
    }

    public String getCustomerId() {
        return ((Entry365PortalBean) core).getCustomerId();
    }

    public int getDaemonExecutionTime() {
        return ((Entry365PortalBean) core).getDaemonExecutionTime();
    }

    public int getDataWaitTimeout() {
        return ((Entry365PortalBean) core).getDataWaitTimeout();
    }

    public String getEntryPortalVersion() {
        return ((Entry365PortalBean) core).getEntryPortalVersion();
    }

    public String getEnvironment() {
        return ((Entry365PortalBean) core).getEnvironment();
    }

    public String getHostName() {
        return ((Entry365PortalBean) core).getHostName();
    }

    public int getHostPort() {
        return ((Entry365PortalBean) core).getHostPort();
    }

    /**
     * The protocol travels as a bare int in both directions; this wrapper neither checks nor maps
     * it, and the same holds for every setter below.
     */
    public int getProtocol() {
        return ((Entry365PortalBean) core).getProtocol();
    }

    /**
     * The proxy configuration object and the separate proxy name, port, user name and password
     * accessors are all forwarded independently; nothing here keeps them consistent with each
     * other.
     */
    public HrPortalProxyConfiguration getProxyConfiguration() {
        return ((Entry365PortalBean) core).getProxyConfiguration();
    }

    public String getProxyName() {
        return ((Entry365PortalBean) core).getProxyName();
    }

    public int getProxyPort() {
        return ((Entry365PortalBean) core).getProxyPort();
    }

    public String getProxyPwd() {
        return ((Entry365PortalBean) core).getProxyPwd();
    }

    public String getProxyUserName() {
        return ((Entry365PortalBean) core).getProxyUserName();
    }

    public int getRequestDuration() {
        return ((Entry365PortalBean) core).getRequestDuration();
    }

    public int getRequestDurationExternal() {
        return ((Entry365PortalBean) core).getRequestDurationExternal();
    }

    public int getRequestDurationPartecipant() {
        return ((Entry365PortalBean) core).getRequestDurationPartecipant();
    }

    public int getRequestDurationVisitor() {
        return ((Entry365PortalBean) core).getRequestDurationVisitor();
    }

    public String getTerminalIdentifier() {
        return ((Entry365PortalBean) core).getTerminalIdentifier();
    }

    public boolean isProxyEnabled() {
        return ((Entry365PortalBean) core).isProxyEnabled();
    }

    public boolean isVisitorActiveOnReservation() {
        return ((Entry365PortalBean) core).isVisitorActiveOnReservation();
    }

    /**
     * With no fields of its own on the wrapper, the core's state written into bs is the whole
     * serialized form of this bean.
     */
    public void marshal(ByteStore bs) {
        ((Entry365PortalBean) core).marshal(bs);
    }

    public void setApiKey(String apiKey) {
        ((Entry365PortalBean) core).setApiKey(apiKey);
    }

    public void setCardFormatId(int cardFormatId) {
        ((Entry365PortalBean) core).setCardFormatId(cardFormatId);
    }

    public void setConnectionTimeout(int connectionTimeout) {
        ((Entry365PortalBean) core).setConnectionTimeout(connectionTimeout);
    }

    public void setCustomerId(String customerId) {
        ((Entry365PortalBean) core).setCustomerId(customerId);
    }

    public void setDaemonExecutionTime(int daemonExecutionTime) {
        ((Entry365PortalBean) core).setDaemonExecutionTime(daemonExecutionTime);
    }

    public void setDataWaitTimeout(int dataWaitTimeout) {
        ((Entry365PortalBean) core).setDataWaitTimeout(dataWaitTimeout);
    }

    public void setEntryPortalVersion(String entryPortalVersion) {
        ((Entry365PortalBean) core).setEntryPortalVersion(entryPortalVersion);
    }

    public void setEnvironment(String environment) {
        ((Entry365PortalBean) core).setEnvironment(environment);
    }

    public void setHostName(String hostName) {
        ((Entry365PortalBean) core).setHostName(hostName);
    }

    public void setHostPort(int hostPort) {
        ((Entry365PortalBean) core).setHostPort(hostPort);
    }

    public void setProtocol(int protocol) {
        ((Entry365PortalBean) core).setProtocol(protocol);
    }

    public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
        ((Entry365PortalBean) core).setProxyConfiguration(proxyConfiguration);
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        ((Entry365PortalBean) core).setProxyEnabled(proxyEnabled);
    }

    public void setProxyName(String proxyName) {
        ((Entry365PortalBean) core).setProxyName(proxyName);
    }

    public void setProxyPort(int proxyPort) {
        ((Entry365PortalBean) core).setProxyPort(proxyPort);
    }

    public void setProxyPwd(String proxyPwd) {
        ((Entry365PortalBean) core).setProxyPwd(proxyPwd);
    }

    public void setProxyUserName(String proxyUserName) {
        ((Entry365PortalBean) core).setProxyUserName(proxyUserName);
    }

    public void setRequestDuration(int requestDuration) {
        ((Entry365PortalBean) core).setRequestDuration(requestDuration);
    }

    public void setRequestDurationExternal(int requestDurationExternal) {
        ((Entry365PortalBean) core).setRequestDurationExternal(requestDurationExternal);
    }

    public void setRequestDurationPartecipant(int requestDurationPartecipant) {
        ((Entry365PortalBean) core).setRequestDurationPartecipant(requestDurationPartecipant);
    }

    public void setRequestDurationVisitor(int requestDurationVisitor) {
        ((Entry365PortalBean) core).setRequestDurationVisitor(requestDurationVisitor);
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        ((Entry365PortalBean) core).setTerminalIdentifier(terminalIdentifier);
    }

    /**
     * The wrapper offers no int getter to match this setter; only the String getTerminalIdentifier
     * reads a terminal identifier back.
     */
    public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
        ((Entry365PortalBean) core).setTerminalIdentifierNumber(terminalIdentifierNumber);
    }

    public void setVisitorActiveOnReservation(boolean visitorActiveOnReservation) {
        ((Entry365PortalBean) core).setVisitorActiveOnReservation(visitorActiveOnReservation);
    }

    /**
     * Overridden only to defer to the superclass, so the text comes from ExtClassBean's
     * implementation.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Fills the core this wrapper already owns, so it expects the bytes marshal produced; the
     * field order is set by Entry365PortalBean alone.
     */
    public void unmarshal(ByteStore bs) {
        ((Entry365PortalBean) core).unmarshal(bs);
    }
    
}
