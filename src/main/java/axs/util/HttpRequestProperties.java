/*
 * Gathers, for one card controller, the settings used when calling an external server or sending
 * transactions. The constructor reads flags from the controller's HttpRequestSettings and
 * per-device URLs and send options from DbUtils. It also takes the controller's terminal, reader
 * and gate acronyms, plus connection limits and timeouts from AcSettings, and keeps them all in
 * fields that setters can later override. Static helpers resolve a URL, call type or charset,
 * using a per-device value where one is present and otherwise a global AcSettings value. selectUrl
 * swaps the external URL for a local servlet URL when the internal servlet type calls for one, and
 * internal-servlet mode also forces ids and user info to be sent.
 */
package axs.util;

import axs.db.store.DbUtils;
import axs.interfaces.CardController;
import axs.interfaces.ExternalServerProtocolParameters;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.InternalServletsConstant;
import axs.util.properties.AcSettings;
import axs.util.properties.StoreSettings;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpRequestProperties implements ExternalServerProtocolParameters, InternalServletsConstant {

    private int externalServerMaxConnectionsPerHost;
    private int externalServerMaxTotalConnections;
    private boolean externalServerEnabled;
    private boolean externalServerPerformLocalControl;
    private boolean externalServerSendOnAccessGranted;
    private boolean externalServerSendOnAccessDenied;
    /**
     * Holds the degraded-mode behavior code taken from the settings; its values are not
     * interpreted in this class.
     */
    private int externalServermanageDisconnection;

    private final String terminal;
    private final String gate;
    private final String reader;

    private int requestTimeOut;
    private int requestMaxLen;

    private boolean externalServerSendIds;
    private boolean sendTransactionSendIds;

    private final String url;
    private String saveTransactionUrl;

    private boolean externalServerSendUserInfo;
    private boolean saveTransactionSendUserInfo;

    private boolean externalServerSendUserImage;
    private boolean saveTransactionSendUserImage;

    /**
     * Read once at construction from global settings, with no setter to change it.
     */
    private final boolean failOnAddToPayloadError;

    /**
     * Kept after construction because getInternalServlet, selectUrl, isInternalServlet and
     * readSaveTransactionServerEnabled query it directly instead of reading copied fields.
     */
    private final HttpRequestSettings hrs;
    
    public HttpRequestProperties(final CardController cc) {
        // Must be assigned first, since readExternalServerSettings reads every flag from hrs.
        hrs = cc.getHttpRequestSettings();
        readExternalServerSettings();
        // url is final, so it is resolved once here and no setter can change it.
        url = readExternalUrl(cc.getNetDeviceId());
        setSaveTransactionUrl(readSendTransactionUrl(cc.getNetDeviceId()));
        setExternalServerSendIds(DbUtils.isExternalServerSendIds(cc.getNetDeviceId()));
        setSendTransactionSendIds(DbUtils.isSendTransactionSendIds(cc.getNetDeviceId()));
        setExternalServerSendUserInfo(DbUtils.isExternalServerSendUserInfo(cc.getNetDeviceId()));
        setSaveTransactionSendUserInfo(DbUtils.isSendTransactionSendUserInfo(cc.getNetDeviceId()));
        setExternalServerSendUserImage(DbUtils.isExternalServerSendUserImage(cc.getNetDeviceId()));
        setSaveTransactionSendUserImage(DbUtils.isSendTransactionSendUserImage(cc.getNetDeviceId()));
        terminal = cc.getAcronym();
        reader = cc.getReaderAcronym();
        gate = cc.getGateAcronym();
        // Timeouts and connection limits come from global settings with no device id, so every
        // controller starts with the same values.
        readAcSettings();

        this.failOnAddToPayloadError = AcSettings.isExternalServerFailOnAddToPayloadError();
    }

    /**
     * Uses the per-device URL unless StringUtils reports it empty, then falls back to the global
     * external server URL.
     */
    private static String readExternalUrl(final int netDeviceId) {
        String rv = DbUtils.getExternalServerUrl(netDeviceId);
        if (StringUtils.isEmptyString(rv)) {
            rv = AcSettings.getExternalServerUrl();
        }
        return rv;
    }

    /**
     * Same fallback as readExternalUrl, but public and static so callers can resolve the
     * save-transaction URL without building an instance.
     */
    public static String readSendTransactionUrl(final int netDeviceId) {
        String rv = DbUtils.getSendTransactionUrl(netDeviceId);
        if (StringUtils.isEmptyString(rv)) {
            rv = AcSettings.getExternalServerUrlToSaveTransaction();
        }
        return rv;
    }

    public static CallType readExternalCallType(final int netDeviceId) {
        return readCallType("external",  DbUtils.getExternalCallType(netDeviceId));
    }

    public static CallType readSendTransactionCallType(final int netDeviceId) {
        return readCallType("save.transaction", DbUtils.getSendTransactionCallType(netDeviceId));
    }

    /**
     * A null per-device call type falls back to the prefixed global setting, with URL as its
     * default; the setting's text must exactly match a CallType constant name, or valueOf throws
     * IllegalArgumentException. For example, prefix external with nothing configured gives
     * CallType.URL.
     */
    private static CallType readCallType(String prefix, CallType rv) {
        return rv == null ? CallType.valueOf(AcSettings.getExternalServerUrlCallType(prefix, CallType.URL.name())): rv;
    }

    public static String charsetOnExternal(final int netDeviceId) {
        return charset("external", netDeviceId);
    }

    public static String charsetOnSaveTransaction(final int netDeviceId) {
        return charset("save.transaction", netDeviceId);
    }

    /**
     * The result is the prefixed global charset setting, or UTF-8 when that setting is unset.
     */
    private static String charset(String prefix, final int netDeviceId) {
        String rv = null;
        if (StringUtils.isEmptyString(rv)) {
            rv = AcSettings.getExternalServerUrlCharset(prefix, "UTF-8");
        }
        return rv;
    }

    /**
     * URL and XML look up a content type keyed by the call type's name, defaulting to text/plain
     * and text/xml respectively; any other call type gets text/plain with no lookup. A null
     * callType throws NullPointerException at the switch.
     */
    public static final String contentType(CallType callType) {
        switch(callType) {
            case URL: return AcSettings.getExternalServerUrlContentType(callType.name(), "text/plain");
            case XML: return AcSettings.getExternalServerUrlContentType(callType.name(), "text/xml");
            default: return "text/plain";
        }
    }

    private void readExternalServerSettings() {
        externalServerEnabled = hrs.isExternalServerEnabled();
        externalServerPerformLocalControl = hrs.isExternalServerPerformLocalControl();
        externalServerSendOnAccessGranted = hrs.isExternalServerSendOnAccessGranted();
        externalServerSendOnAccessDenied = hrs.isExternalServerSendOnAccessDenied();
        externalServermanageDisconnection = hrs.getDegradedModeBehavior();
    }

    /**
     * Queried from the settings on every call rather than cached, unlike the external server flags
     * copied in the constructor.
     */
    public boolean readSaveTransactionServerEnabled() {
        return hrs.isSaveTransactionServerEnabled();
    }

    private void readAcSettings() {
        requestTimeOut = AcSettings.getExternalServerRequestTimeOut();
        requestMaxLen = AcSettings.getExternalServerRequestMaxLen();
        externalServerMaxConnectionsPerHost = AcSettings.getExternalServerMaxConnectionsPerHost();
        externalServerMaxTotalConnections = AcSettings.getExternalServerMaxTotalConnections();
    }

    public final int getExternalServerMaxConnectionsPerHost() {
        return externalServerMaxConnectionsPerHost;
    }

    public final void setExternalServerMaxConnectionsPerHost(final int externalServerMaxConnectionsPerHost) {
        this.externalServerMaxConnectionsPerHost = externalServerMaxConnectionsPerHost;
    }

    public final int getExternalServerMaxTotalConnections() {
        return externalServerMaxTotalConnections;
    }

    public final void setExternalServerMaxTotalConnections(final int externalServerMaxTotalConnections) {
        this.externalServerMaxTotalConnections = externalServerMaxTotalConnections;
    }

    public final boolean isExternalServerEnabled() {
        return externalServerEnabled;
    }

    public final void setExternalServerEnabled(boolean externalServerEnabled) {
        this.externalServerEnabled = externalServerEnabled;
    }

    public void setExternalServerPerformLocalControl(boolean externalServerPerformLocalControl) {
        this.externalServerPerformLocalControl = externalServerPerformLocalControl;
    }

    public boolean isExternalServerPerformLocalControl() {
        return externalServerPerformLocalControl;
    }

    public void setExternalServerSendOnAccessGranted(boolean externalServerSendOnAccessGranted) {
        this.externalServerSendOnAccessGranted = externalServerSendOnAccessGranted;
    }
    public boolean isExternalServerSendOnAccessGranted() {
        return externalServerSendOnAccessGranted;
    }

    public void setExternalServerSendOnAccessDenied(boolean externalServerSendOnAccessDenied) {
        this.externalServerSendOnAccessDenied = externalServerSendOnAccessDenied;
    }

    public boolean isExternalServerSendOnAccessDenied() {
        return externalServerSendOnAccessDenied;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getReader() {
        return reader;
    }

    public String getGate() {
        return gate;
    }

    public void setExternalServerSendIds(boolean externalServerSendIds) {
        this.externalServerSendIds = externalServerSendIds;
    }

    public void setSendTransactionSendIds(boolean sendTransactionSendIds) {
        this.sendTransactionSendIds = sendTransactionSendIds;
    }

    /**
     * Internal-servlet mode always sends ids, overriding both the value read at construction and
     * any value given to the setter.
     */
    public boolean isExternalServerSendIds() {
        if (isInternalServlet()) {
            return true;
        }

        return externalServerSendIds;
    }

    public boolean isSendTransactionSendIds() {
        return sendTransactionSendIds;
    }

    public void setRequestTimeOut(int requestTimeOut) {
        this.requestTimeOut = requestTimeOut;
    }

    public int getRequestTimeOut() {
        return requestTimeOut;
    }

    public void setRequestMaxLen(int requestMaxLen) {
        this.requestMaxLen = requestMaxLen;
    }

    public int getRequestMaxLen() {
        return requestMaxLen;
    }

    public String getUrl() {
        return url;
    }

    public void setExternalServerManageDisconnection(int externalServermanageDisconnection) {
        this.externalServermanageDisconnection = externalServermanageDisconnection;
    }

    public int getExternalServerManageDisconnection() {
        return externalServermanageDisconnection;
    }

    public void setSaveTransactionUrl(String saveTransactionUrl) {
        this.saveTransactionUrl = saveTransactionUrl;
    }

    public String getSaveTransactionUrl() {
        return saveTransactionUrl;
    }

    public void setExternalServerSendUserImage(boolean externalServerSendUserImage) {
        this.externalServerSendUserImage = externalServerSendUserImage;
    }

    public boolean isExternalServerSendUserImage() {
        return externalServerSendUserImage;
    }

    public void setSaveTransactionSendUserImage(boolean saveTransactionSendUserImage) {
        this.saveTransactionSendUserImage = saveTransactionSendUserImage;
    }

    public boolean isSaveTransactionSendUserImage() {
        return saveTransactionSendUserImage;
    }

    public void setExternalServerSendUserInfo(boolean externalServerSendUserInfo) {
        this.externalServerSendUserInfo = externalServerSendUserInfo;
    }

    /**
     * As with ids, internal-servlet mode overrides the stored flag and always reports true.
     */
    public boolean isExternalServerSendUserInfo() {
        if (isInternalServlet()) {
            return true;
        }
        return externalServerSendUserInfo;
    }

    public void setSaveTransactionSendUserInfo(boolean saveTransactionSendUserInfo) {
        this.saveTransactionSendUserInfo = saveTransactionSendUserInfo;
    }

    public boolean isSaveTransactionSendUserInfo() {
        return saveTransactionSendUserInfo;
    }

    public int getInternalServlet() {
        return hrs.getInternalServletType();
    }
    
    private String getUrlInternalServlet(final String s) throws MalformedURLException {
        final String protocol = hrs.isUseHttps() ? "https" : "http";

        return new URL(protocol, StoreSettings.getWsmIp(), hrs.getWsmPort(), s).toString() ;
    }

    /**
     * Types 1, 2 and 3 map to local servlet paths; any other value returns the external URL
     * resolved at construction.
     */
    public String selectUrl() throws MalformedURLException {
        switch(hrs.getInternalServletType()) {
            case 1: return getUrlInternalServlet("/check_in");
            case 2: return getUrlInternalServlet("/vehicle_auto_enroll");
            case 3:
                return getUrlInternalServlet("/check_qr_reservation");

            default:
                return getUrl();
        }
    }
    
    public boolean isInternalServlet() {
        return hrs.isInternalServlet();
    }

    public boolean isFailOnAddToPayloadError() {
        return this.failOnAddToPayloadError;
    }
}
