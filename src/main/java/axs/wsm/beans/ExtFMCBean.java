/*
 * Wraps an FMCBean held in the inherited core field and exposes its device settings, such as
 * calendars, image downloads, external server calls, transaction control and tunnelling, through
 * pass-through accessors that cast core back to FMCBean. The constructor creates that core, so
 * every forwarding method relies on it staying an FMCBean. FMCBean holds nearly all state, but the
 * SSH settings live in a field of this wrapper instead. That split matters: marshal and unmarshal
 * touch only the core, while cloneTemplate explicitly gives each copy its own SSH settings object.
 */
package axs.wsm.beans;

import axs.object.beans.ExternalServerSettings;
import axs.object.beans.FMCBean;
import axs.object.beans.IpCacheSettings;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.TransactionBasedControlSettings;
import axs.object.beans.WebServerConfiguration;
import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.ConnectionLogicSettings;
import axs.util.FmcSshSettings;
import axs.util.FmcProxySettings;
import axs.util.LockValidity;
import axs.util.TimeField;

/**
 * Accessors are grouped loosely rather than by getter and setter pairs; several read-only values,
 * such as the calendar validity strings, have no setter here.
 */
public class ExtFMCBean extends ExtNetDeviceBean {
	/**
	 * Fixes the serialization version identifier so that serialized instances stay readable as
	 * long as this value is unchanged.
	 */
	static final long serialVersionUID=8679950185323985906L;

	/**
	 * Starts as a fresh FmcSshSettings, so getSshSettings returns a non-null object until
	 * setSshSettings replaces it. Because this field sits on the wrapper and not in core, it is
	 * not part of the ByteStore form.
	 */
	private FmcSshSettings sshSettings = new FmcSshSettings();

	/**
	 * Creates the core that every cast in this class depends on; replacing core with an object of
	 * another type would make the forwarding methods throw ClassCastException.
	 */
	public ExtFMCBean() {
		core=new FMCBean();
	}
	
	/**
	 * The array is returned exactly as FMCBean returns it; this wrapper makes no copy, so whether
	 * changes to it reach the bean depends on the core.
	 */
	public boolean[] getDownloadUserImages() {
		return ((FMCBean)core).getDownloadUserImages();
	}
	public void setDownloadUserImages(boolean[] images) {
		((FMCBean)core).setDownloadUserImages(images);
	}
	public FmcProxySettings getFmcProxySettings() {
		return ((FMCBean)core).getFmcProxySettings();
	}
	public void setFmcProxySettings(FmcProxySettings fmcProxySettings) {
		((FMCBean)core).setFmcProxySettings(fmcProxySettings);
	}
	public String getFmcHttpTunnelIdentifier() {
		return ((FMCBean)core).getFmcHttpTunnelIdentifier();
	}
	public void setFmcHttpTunnelIdentifier(String fmcHttpTunnelIdentifier) {
		((FMCBean)core).setFmcHttpTunnelIdentifier(fmcHttpTunnelIdentifier);
	}
	public boolean isWsmHttpTunnel() {
		return ((FMCBean)core).isWsmHttpTunnel();
	}
	public void setWsmHttpTunnel(boolean wsmHttpTunnel) {
		((FMCBean)core).setWsmHttpTunnel(wsmHttpTunnel);
	}
	public boolean isWsmHttpSecure() {
		return ((FMCBean)core).isWsmHttpSecure();
	}
	public void setWsmHttpSecure(boolean wsmHttpSecure) {
		((FMCBean)core).setWsmHttpSecure(wsmHttpSecure);
	}
	public boolean isWsmHttpReverseTunnel() {
		return ((FMCBean)core).isWsmHttpReverseTunnel();
	}
	public void setWsmHttpReverseTunnel(boolean wsmHttpReverseTunnel) {
		((FMCBean)core).setWsmHttpReverseTunnel(wsmHttpReverseTunnel);
	}
	public String getWsmRmiHttpURI() {
		return ((FMCBean)core).getWsmRmiHttpURI();
	}
	public void setWsmRmiHttpURI(String wsmRmiHttpURI) {
		((FMCBean)core).setWsmRmiHttpURI(wsmRmiHttpURI);
	}
	public String getWsmRmiHttpsURI() {
		return ((FMCBean)core).getWsmRmiHttpsURI();
	}
	public void setWsmRmiHttpsURI(String wsmRmiHttpsURI) {
		((FMCBean)core).setWsmRmiHttpsURI(wsmRmiHttpsURI);
	}
	public boolean isDownloadInternalUserImages() {
		return ((FMCBean)core).isDownloadInternalUserImages();
	}
	public void setDownloadInternalUserImages(boolean b) {
		((FMCBean)core).setDownloadInternalUserImages(b);
	}
	public boolean isOnvifTableManagement() {
		return ((FMCBean)core).isOnvifTableManagement();
	}
	public void setOnvifTableManagement(boolean onvifTableManagement) {
		((FMCBean)core).setOnvifTableManagement(onvifTableManagement);
	}
	
	public boolean isDownloadSapTable() {
		return ((FMCBean)core).isDownloadSapTable();
	}
	
	public void setDownloadSapTable(boolean downloadSapTable) {
		((FMCBean)core).setDownloadSapTable(downloadSapTable);
	}
	public String getCalendarStartValidity() {
		return ((FMCBean)core).getCalendarStartValidity();
	}
	public String getCalendarStopValidity() {
		return ((FMCBean)core).getCalendarStopValidity();
	}

	/**
	 * The argument is forwarded unchanged; this wrapper does not unwrap another ExtFMCBean to its
	 * core, so how such an argument is compared is left to FMCBean.
	 */
	public int compareToCalendarInsensitive(Object o) {
		return ((FMCBean)core).compareToCalendarInsensitive(o);
	}
	/**
	 * Like the compare method above, the object is passed through as given, without unwrapping, to
	 * FMCBean's calendar-insensitive equality.
	 */
	public boolean equalsCalendarInsensitive(Object obj) {
		return ((FMCBean)core).equalsCalendarInsensitive(obj);
	}
	public int getApbGroupId() {
		return ((FMCBean)core).getApbGroupId();
	}
	public int getBeanSize() {
		return ((FMCBean)core).getBeanSize();
	}
	public AxsCalendar getCalendar() {
		return ((FMCBean)core).getCalendar();
	}
	public String getCalendarDays() {
		return ((FMCBean)core).getCalendarDays();
	}
	public ConnectionLogicSettings getConnectionLogicSettings() {
		return ((FMCBean)core).getConnectionLogicSettings();
	}
	public int getDataCollectionRetries() {
		return ((FMCBean)core).getDataCollectionRetries();
	}
	public boolean[] getDegradedOperatingMode() {
		return ((FMCBean)core).getDegradedOperatingMode();
	}
	/**
	 * Reads one entry of the degraded operating mode flags by position; range checking for index
	 * is left to the core.
	 */
	public boolean getDegradedOperatingMode(int index) {
		return ((FMCBean)core).getDegradedOperatingMode(index);
	}
	/**
	 * The call type is a raw byte passed straight through; this wrapper gives it no meaning and
	 * performs no check.
	 */
	public byte getExternalCallType() {
		return ((FMCBean)core).getExternalCallType();
	}
	public ExternalServerSettings getExternalServerSettings() {
		return ((FMCBean)core).getExternalServerSettings();
	}
	public String getExternalServerUrl() {
		return ((FMCBean)core).getExternalServerUrl();
	}
	public String getFmcNtpServer() {
		return ((FMCBean)core).getFmcNtpServer();
	}
	public IpCacheSettings getIpCache() {
		return ((FMCBean)core).getIpCache();
	}
	public String getLanguage() {
		return ((FMCBean)core).getLanguage();
	}
	public LockValidity getLockValidity() {
		return ((FMCBean)core).getLockValidity();
	}
	public int getOriginalParentId() {
		return ((FMCBean)core).getOriginalParentId();
	}
	public int getPlantIdentifier() {
		return ((FMCBean)core).getPlantIdentifier();
	}
	public TimeField getRepeatedTransactionTimeout() {
		return ((FMCBean)core).getRepeatedTransactionTimeout();
	}
	public byte getSendTransactionCallType() {
		return ((FMCBean)core).getSendTransactionCallType();
	}
	public String getSendTransactionUrl() {
		return ((FMCBean)core).getSendTransactionUrl();
	}
	public int getSharedLoadGroupId() {
		return ((FMCBean)core).getSharedLoadGroupId();
	}
	public SnmpConfiguration getSnmpConfiguration() {
		return ((FMCBean)core).getSnmpConfiguration();
	}
	public String getTimeZone() {
		return ((FMCBean)core).getTimeZone();
	}
	public int getTotalFreeSpace() {
		return ((FMCBean)core).getTotalFreeSpace();
	}
	/**
	 * Like the degraded operating mode flags, transaction based control comes both as a whole
	 * array and, in the next method, as a single indexed entry.
	 */
	public boolean[] getTransactionBasedControl() {
		return ((FMCBean)core).getTransactionBasedControl();
	}
	public boolean getTransactionBasedControl(int index) {
		return ((FMCBean)core).getTransactionBasedControl(index);
	}
	public TransactionBasedControlSettings getTransactionBasedControlSettings() {
		return ((FMCBean)core).getTransactionBasedControlSettings();
	}
	public int getTypology() {
		return ((FMCBean)core).getTypology();
	}
	public TimeField getVersusCheckTimeout() {
		return ((FMCBean)core).getVersusCheckTimeout();
	}
	public WebServerConfiguration getWebServerConfig() {
		return ((FMCBean)core).getWebServerConfig();
	}
	public boolean hasSharedLoadGroup() {
		return ((FMCBean)core).hasSharedLoadGroup();
	}
	public boolean isAlarmOverlying() {
		return ((FMCBean)core).isAlarmOverlying();
	}
	public boolean isAntiManumission() {
		return ((FMCBean)core).isAntiManumission();
	}
	public boolean isDataCollection() {
		return ((FMCBean)core).isDataCollection();
	}
	public boolean isDisplay() {
		return ((FMCBean)core).isDisplay();
	}
	public boolean isDownloadExternalUserImages() {
		return ((FMCBean)core).isDownloadExternalUserImages();
	}
	/**
	 * The image type is a raw short forwarded to the core, which decides which download flag it
	 * selects.
	 */
	public boolean isDownloadImage(short imageType) {
		return ((FMCBean)core).isDownloadImage(imageType);
	}
	public boolean isDownloadVisitorImages() {
		return ((FMCBean)core).isDownloadVisitorImages();
	}
	public boolean isEventOverlying() {
		return ((FMCBean)core).isEventOverlying();
	}
	public boolean isExternalServerSendIds() {
		return ((FMCBean)core).isExternalServerSendIds();
	}
	public boolean isExternalServerSendUserInfo() {
		return ((FMCBean)core).isExternalServerSendUserInfo();
	}
	public boolean isImpossibileTaControlEnabled() {
		return ((FMCBean)core).isImpossibileTaControlEnabled();
	}
	public boolean isLocalFDServer() {
		return ((FMCBean)core).isLocalFDServer();
	}
	public boolean isLocalKeyManager() {
		return ((FMCBean)core).isLocalKeyManager();
	}
	public boolean isNotificationOverlying() {
		return ((FMCBean)core).isNotificationOverlying();
	}
	public boolean isPanel() {
		return ((FMCBean)core).isPanel();
	}
	public boolean isPowerSupply() {
		return ((FMCBean)core).isPowerSupply();
	}
	public boolean isPrintJobOverlying() {
		return ((FMCBean)core).isPrintJobOverlying();
	}
	public boolean isSecurity() {
		return ((FMCBean)core).isSecurity();
	}
	public boolean isSendConnectionClosed() {
		return ((FMCBean)core).isSendConnectionClosed();
	}
	public boolean isSendTransactionSendIds() {
		return ((FMCBean)core).isSendTransactionSendIds();
	}
	public boolean isSendTransactionSendUserInfo() {
		return ((FMCBean)core).isSendTransactionSendUserInfo();
	}
	public boolean isSlowVideo() {
		return ((FMCBean)core).isSlowVideo();
	}
	public boolean isTransactionBasedControlAllowNullUsers() {
		return ((FMCBean)core).isTransactionBasedControlAllowNullUsers();
	}
	public boolean isTransactionBasedControlEnabled() {
		return ((FMCBean)core).isTransactionBasedControlEnabled();
	}
	public boolean isTransitOverlying() {
		return ((FMCBean)core).isTransitOverlying();
	}
	public boolean isXpoint() {
		return ((FMCBean)core).isXpoint();
	}
	/**
	 * Writes only the core's state into bs; the sshSettings field of this wrapper is not included.
	 */
	public void marshal(ByteStore bs) {
		((FMCBean)core).marshal(bs);
	}
	public void setAlarmOverlying(boolean alarmOverlying) {
		((FMCBean)core).setAlarmOverlying(alarmOverlying);
	}
	public void setAntiManumission(boolean antiManumission) {
		((FMCBean)core).setAntiManumission(antiManumission);
	}
	public void setApbGroupId(int apbGroupId) {
		((FMCBean)core).setApbGroupId(apbGroupId);
	}
	public void setCalendar(AxsCalendar calendar) {
		((FMCBean)core).setCalendar(calendar);
	}
	public void setConnectionLogicSettings(ConnectionLogicSettings connectionLogicSettings) {
		((FMCBean)core).setConnectionLogicSettings(connectionLogicSettings);
	}
	public void setDataCollectionRetries(int dataCollectionRetries) {
		((FMCBean)core).setDataCollectionRetries(dataCollectionRetries);
	}
	/**
	 * The flag value comes first and the index second, the reverse of the indexed getter's single
	 * argument, so callers must keep this order.
	 */
	public void setDegradedOperatingMode(boolean degradedOperatingMode, int index) {
		((FMCBean)core).setDegradedOperatingMode(degradedOperatingMode,index);
	}
	/**
	 * Replaces all degraded operating mode flags at once with the given array, handed to the core
	 * as is.
	 */
	public void setDegradedOperatingMode(boolean[] degradedOperatingModes) {
		((FMCBean)core).setDegradedOperatingMode(degradedOperatingModes);
	}
	public void setDownloadExternalUserImages(boolean downloadExternalUserImages) {
		((FMCBean)core).setDownloadExternalUserImages(downloadExternalUserImages);
	}
	public void setDownloadVisitorImages(boolean downloadVisitorImages) {
		((FMCBean)core).setDownloadVisitorImages(downloadVisitorImages);
	}
	public void setEventOverlying(boolean eventOverlying) {
		((FMCBean)core).setEventOverlying(eventOverlying);
	}
	public void setExternalCallType(byte externalCallType) {
		((FMCBean)core).setExternalCallType(externalCallType);
	}
	public void setExternalServerSendIds(boolean externalServerSendIds) {
		((FMCBean)core).setExternalServerSendIds(externalServerSendIds);
	}
	public void setExternalServerSendUserInfo(boolean externalServerSendUserInfo) {
		((FMCBean)core).setExternalServerSendUserInfo(externalServerSendUserInfo);
	}
	public void setExternalServerSettings(ExternalServerSettings externalServerSettings) {
		((FMCBean)core).setExternalServerSettings(externalServerSettings);
	}
	public void setExternalServerUrl(String externalServerUrl) {
		((FMCBean)core).setExternalServerUrl(externalServerUrl);
	}
	public void setFmcNtpServer(String ntpServer) {
		((FMCBean)core).setFmcNtpServer(ntpServer);
	}
	public void setIpCache(IpCacheSettings ipCache) {
		((FMCBean)core).setIpCache(ipCache);
	}
	public void setLanguage(String language) {
		((FMCBean)core).setLanguage(language);
	}
	public void setLocalFDServer(boolean localFDServer) {
		((FMCBean)core).setLocalFDServer(localFDServer);
	}
	public void setLocalKeyManager(boolean localKeyManager) {
		((FMCBean)core).setLocalKeyManager(localKeyManager);
	}
	public void setLockValidity(LockValidity lockValidity) {
		((FMCBean)core).setLockValidity(lockValidity);
	}
	public void setNotificationOverlying(boolean notificationOverlying) {
		((FMCBean)core).setNotificationOverlying(notificationOverlying);
	}
	public void setOriginalParentId(int originalParentId) {
		((FMCBean)core).setOriginalParentId(originalParentId);
	}
	public void setPlantIdentifier(int plantIdentifier) {
		((FMCBean)core).setPlantIdentifier(plantIdentifier);
	}
	public void setPowerSupply(boolean powerSupply) {
		((FMCBean)core).setPowerSupply(powerSupply);
	}
	public void setPrintJobOverlying(boolean printJobOverlying) {
		((FMCBean)core).setPrintJobOverlying(printJobOverlying);
	}
	public void setRepeatedTransactionTimeout(TimeField repeatedTransactionTimeout) {
		((FMCBean)core).setRepeatedTransactionTimeout(repeatedTransactionTimeout);
	}
	public void setSendConnectionClosed(boolean sendConnectionClosed) {
		((FMCBean)core).setSendConnectionClosed(sendConnectionClosed);
	}
	public void setSendTransactionCallType(byte sendTransactionCallType) {
		((FMCBean)core).setSendTransactionCallType(sendTransactionCallType);
	}
	public void setSendTransactionSendIds(boolean sendTransactionSendIds) {
		((FMCBean)core).setSendTransactionSendIds(sendTransactionSendIds);
	}
	public void setSendTransactionSendUserInfo(boolean sendTransactionSendUserInfo) {
		((FMCBean)core).setSendTransactionSendUserInfo(sendTransactionSendUserInfo);
	}
	public void setSendTransactionUrl(String sendTransactionUrl) {
		((FMCBean)core).setSendTransactionUrl(sendTransactionUrl);
	}
	public void setSharedLoadGroupId(int sharedLoadGroupId) {
		((FMCBean)core).setSharedLoadGroupId(sharedLoadGroupId);
	}
	public void setSlowVideo(boolean slowVideo) {
		((FMCBean)core).setSlowVideo(slowVideo);
	}
	public void setSnmpConfiguration(SnmpConfiguration snmpConfiguration) {
		((FMCBean)core).setSnmpConfiguration(snmpConfiguration);
	}
	public void setTimeZone(String timeZone) {
		((FMCBean)core).setTimeZone(timeZone);
	}
	/**
	 * Same argument order as the indexed degraded mode setter: value first, then index.
	 */
	public void setTransactionBasedControl(boolean b, int index) {
		 ((FMCBean)core).setTransactionBasedControl(b,index);
	}
	/**
	 * Sets the whole transaction based control array in one call, passing the caller's array to
	 * the core unchanged.
	 */
	public void setTransactionBasedControl(boolean[] b) {
		 ((FMCBean)core).setTransactionBasedControl(b);
	}
	public void setTransactionBasedControlSettings(TransactionBasedControlSettings transactionBasedControlSettings) {
		((FMCBean)core).setTransactionBasedControlSettings(transactionBasedControlSettings);
	}
	public void setTransitOverlying(boolean transitOverlying) {
		((FMCBean)core).setTransitOverlying(transitOverlying);
	}
	public void setTypology(int typology) {
		((FMCBean)core).setTypology(typology);
	}
	public void setVersusCheckTimeout(TimeField versusCheckTimeout) {
		((FMCBean)core).setVersusCheckTimeout(versusCheckTimeout);
	}
	public void setWebServerConfig(WebServerConfiguration webServerConfig) {
		((FMCBean)core).setWebServerConfig(webServerConfig);
	}
	public void setXpoint(boolean xpoint) {
		((FMCBean)core).setXpoint(xpoint);
	}
	/**
	 * Overridden only to defer to the superclass, so the text comes from ExtNetDeviceBean's
	 * implementation.
	 */
	public String toString() {
		return super.toString();
	}
	/**
	 * Restores only the core from bs; sshSettings keeps whatever object this instance held before,
	 * so it has to be set separately after a round trip.
	 */
	public void unmarshal(ByteStore bs) {
		((FMCBean)core).unmarshal(bs);
	}

	/**
	 * Returns the live object held by this wrapper, so changes made through it affect this bean
	 * directly.
	 */
	public FmcSshSettings getSshSettings() {
		return sshSettings;
	}

	/**
	 * Stores the reference given, without copying. A null value is accepted here, but
	 * cloneTemplate then fails, because it calls clone on this field.
	 */
	public void setSshSettings(FmcSshSettings sshSettings) {
		this.sshSettings = sshSettings;
	}

	/**
	 * Builds the copy through the superclass and then gives it an SSH settings object of its own.
	 * Without that second step, the copy would keep whatever the superclass copy left in the
	 * field, which could be the same object as this bean's.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// The cast holds only if the superclass copy has the runtime class of this bean, as an
		// Object.clone-based copy would.
		ExtFMCBean clonedBean = (ExtFMCBean) super.cloneTemplate();

		// Requires sshSettings to be non-null; the result of clone replaces the copied reference,
		// so later changes to either bean's SSH settings object do not show in the other.
		clonedBean.setSshSettings(this.getSshSettings().clone());

		return clonedBean;
	}
}
