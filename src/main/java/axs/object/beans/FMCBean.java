/*
 * Holds the configuration shared by field managers and field controllers and turns it into a
 * fixed-layout byte record and back. marshal writes the NetDeviceBean part first and then each
 * field of this class in one fixed order, and unmarshal must read them back in exactly that order,
 * because no field carries a tag or a length. getBeanSize adds SIZE to the parent's size, so SIZE,
 * marshal and unmarshal have to change together whenever a field is added, moved or resized. On
 * reading, nested settings objects are replaced by fresh instances rather than updated in place.
 * The other methods are accessors, typology tests, range-checked slot access, calendar views and
 * comparisons that ignore the calendar.
 */
package axs.object.beans;

import axs.util.AxsCalendar;
import axs.util.ByteStore;
import axs.util.ConnectionLogicSettings;
import axs.util.FmcProxySettings;
import axs.util.FmcSshSettings;
import axs.util.LockValidity;
import axs.util.TimeField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Bean common to field managers and field controllers: calendar, language and time zone, WSM connection, overlying policies, image download, transaction based control and the settings of its services.
 */
public class FMCBean extends NetDeviceBean {

	static final long serialVersionUID = 451010494545571915L;

	/**
	 * Values of typology tested by isPanel, isSecurity and isDisplay; any other value makes all
	 * three tests false.
	 */
	public static final int TYPOLOGY_PANEL = 0;
	public static final int TYPOLOGY_SECURITY = 1;
	public static final int TYPOLOGY_DISPLAY = 2;
	/** Slots of the degraded operating modes and of the transaction based controls. */
	public static final int MODES = 8;
	/** Image kinds of downloadUserImages: internal users, external users, visitors. */
	public static final int IMAGE_INTERNAL = 0;
	public static final int IMAGE_EXTERNAL = 1;
	public static final int IMAGE_VISITOR = 2;
	/**
	 * Byte count of calendar.copyTo's output as SIZE counts it; it must stay in step with what
	 * that call actually writes, or the record length and later offsets shift.
	 */
	private static final int CALENDAR_SIZE = 208;
	/**
	 * URL_LENGTH and PROXY_LENGTH are widths in character slots; SIZE doubles them, so a URL field
	 * counts 2 * 128 = 256 bytes.
	 */
	private static final int URL_LENGTH = 128;
	private static final int PROXY_LENGTH = 64;
	/**
	 * One presence byte plus eight 8-byte deltas; marshal writes all of them whether or not
	 * lockValidity is set, so the record length never depends on it.
	 */
	private static final int LOCK_VALIDITY_SIZE = 1 + 8 * 8;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 1 + 2 * 8 + 2 * 64 + 2 * 64 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 3 + MODES + MODES + 1 + 2 * URL_LENGTH + 1 + 1 + 1 + 2 * URL_LENGTH + 1 + 1 + 2 * IP_ADDRESS_LENGTH + 4 + 4 + 1 + 1 + 1 + 2 * URI_LENGTH + 2 * URI_LENGTH + 2 * 64 + IpCacheSettings.SIZE + SnmpConfiguration.SIZE + WebServerConfiguration.SIZE + ExternalServerSettings.SIZE + TransactionBasedControlSettings.SIZE + CALENDAR_SIZE + 1 + 4 + LOCK_VALIDITY_SIZE + 4 + 4 + 1 + 2 * PROXY_LENGTH + 4 + 2 * PROXY_LENGTH + 2 * PROXY_LENGTH + 1 + 4 + 2 * PROXY_LENGTH;

	private int typology;
	private boolean xpoint;
	private String language = "en";
	private String timeZone = "";
	private String fmcNtpServer = "";
	private int apbGroupId;
	private int sharedLoadGroupId;
	private int originalParentId;
	private int plantIdentifier;
	private int dataCollectionRetries;
	private boolean alarmOverlying;
	private boolean eventOverlying;
	private boolean transitOverlying;
	private boolean notificationOverlying;
	private boolean printJobOverlying;
	private boolean antiManumission;
	private boolean powerSupply;
	private boolean slowVideo;
	private boolean localFDServer;
	private boolean localKeyManager;
	private boolean sendConnectionClosed;
	private boolean onvifTableManagement;
	private boolean downloadSapTable;
	/**
	 * Indexed by IMAGE_INTERNAL, IMAGE_EXTERNAL and IMAGE_VISITOR; marshal, unmarshal and the
	 * per-kind accessors index it directly, so it must hold at least three entries.
	 */
	private boolean[] downloadUserImages = new boolean[3];
	/**
	 * Both slot arrays must keep at least MODES entries: marshal and unmarshal walk all of them,
	 * while only the indexed accessors check the range.
	 */
	private boolean[] degradedOperatingMode = new boolean[MODES];
	private boolean[] transactionBasedControl = new boolean[MODES];
	private byte externalCallType;
	private String externalServerUrl = "";
	private boolean externalServerSendIds;
	private boolean externalServerSendUserInfo;
	private byte sendTransactionCallType;
	private String sendTransactionUrl = "";
	private boolean sendTransactionSendIds;
	private boolean sendTransactionSendUserInfo;
	private String wsmIpAddress = "";
	private int wsmPort = 1099;
	private int wsmSocketType;
	private boolean wsmHttpTunnel;
	private boolean wsmHttpSecure;
	private boolean wsmHttpReverseTunnel;
	private String wsmRmiHttpURI = "";
	private String wsmRmiHttpsURI = "";
	private String fmcHttpTunnelIdentifier = "";
	private IpCacheSettings ipCache = new IpCacheSettings();
	private SnmpConfiguration snmpConfiguration = new SnmpConfiguration();
	private WebServerConfiguration webServerConfig = new WebServerConfiguration();
	private ExternalServerSettings externalServerSettings = new ExternalServerSettings();
	private TransactionBasedControlSettings transactionBasedControlSettings = new TransactionBasedControlSettings();
	private AxsCalendar calendar = new AxsCalendar();
	/**
	 * Only its enabled flag and its delay are written and read back; unmarshal builds a new
	 * instance from those two values.
	 */
	private ConnectionLogicSettings connectionLogicSettings = new ConnectionLogicSettings();
	/** Null when not set: the readers then take the lock deltas from the settings. */
	private LockValidity lockValidity;
	/**
	 * Both timeouts are written as whole seconds in an int and read back with TimeField.seconds.
	 */
	private TimeField repeatedTransactionTimeout = TimeField.seconds(0);
	private TimeField versusCheckTimeout = TimeField.seconds(0);
	/**
	 * Written field by field rather than through a copyTo, with each string PROXY_LENGTH slots
	 * wide.
	 */
	private FmcProxySettings fmcProxySettings = new FmcProxySettings();
	/**
	 * Has a getter but no setter; unmarshal is the only code here that replaces it.
	 */
	private FmcSshSettings sshSettings = new FmcSshSettings();

	@Override
	public int getBeanSize() {
		// Parent bytes plus this class's fixed SIZE; the total does not depend on field values
		// because every string is written at a fixed width.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The parent's fields come first, so a reader of this record has to consume the parent
		// part before anything of this class.
		super.marshal(store);
		store.putInt(typology);
		store.putBoolean(xpoint);
		// Each string takes a fixed width in slots whatever its length; SIZE counts two bytes a
		// slot, so language with 8 slots takes 16 bytes.
		store.putString(language, 8);
		store.putString(timeZone, 64);
		store.putString(fmcNtpServer, 64);
		store.putInt(apbGroupId);
		store.putInt(sharedLoadGroupId);
		store.putInt(originalParentId);
		store.putInt(plantIdentifier);
		store.putInt(dataCollectionRetries);
		store.putBoolean(alarmOverlying);
		store.putBoolean(eventOverlying);
		store.putBoolean(transitOverlying);
		store.putBoolean(notificationOverlying);
		store.putBoolean(printJobOverlying);
		store.putBoolean(antiManumission);
		store.putBoolean(powerSupply);
		store.putBoolean(slowVideo);
		store.putBoolean(localFDServer);
		store.putBoolean(localKeyManager);
		store.putBoolean(sendConnectionClosed);
		store.putBoolean(onvifTableManagement);
		store.putBoolean(downloadSapTable);
		// Three image flags in IMAGE_INTERNAL, IMAGE_EXTERNAL, IMAGE_VISITOR order, then the MODES
		// degraded-mode flags, then the MODES transaction-control flags.
		for (int i = 0; i < 3; i++) {
			store.putBoolean(downloadUserImages[i]);
		}
		for (int i = 0; i < MODES; i++) {
			store.putBoolean(degradedOperatingMode[i]);
		}
		for (int i = 0; i < MODES; i++) {
			store.putBoolean(transactionBasedControl[i]);
		}
		// Each external call block is a one-byte call type, a URL of URL_LENGTH slots and two
		// flags; the send-transaction block below has the same shape.
		store.putByte(externalCallType);
		store.putString(externalServerUrl, URL_LENGTH);
		store.putBoolean(externalServerSendIds);
		store.putBoolean(externalServerSendUserInfo);
		store.putByte(sendTransactionCallType);
		store.putString(sendTransactionUrl, URL_LENGTH);
		store.putBoolean(sendTransactionSendIds);
		store.putBoolean(sendTransactionSendUserInfo);
		store.putString(wsmIpAddress, IP_ADDRESS_LENGTH);
		store.putInt(wsmPort);
		store.putInt(wsmSocketType);
		store.putBoolean(wsmHttpTunnel);
		store.putBoolean(wsmHttpSecure);
		store.putBoolean(wsmHttpReverseTunnel);
		store.putString(wsmRmiHttpURI, URI_LENGTH);
		store.putString(wsmRmiHttpsURI, URI_LENGTH);
		store.putString(fmcHttpTunnelIdentifier, 64);
		// Nested settings write themselves in this order; each writes its own SIZE bytes, and SIZE
		// adds those constants.
		ipCache.copyTo(store);
		snmpConfiguration.copyTo(store);
		webServerConfig.copyTo(store);
		externalServerSettings.copyTo(store);
		transactionBasedControlSettings.copyTo(store);
		calendar.copyTo(store);
		// Read back through the getters; a null connectionLogicSettings cannot reach here, because
		// the setter replaces null with a default.
		store.putBoolean(connectionLogicSettings.isEnabled());
		store.putInt(connectionLogicSettings.getDelay());
		// Presence flag that tells unmarshal whether to rebuild a LockValidity or to drop the
		// deltas that follow.
		store.putBoolean(lockValidity != null);
		for (int i = 0; i < 8; i++) {
			// Slot i gives the three flags from bits 4, 2 and 1 of i; for example, i = 6 yields
			// (true, true, false) and i = 1 yields (false, false, true). Zeros fill all eight
			// slots when lockValidity is null.
			store.putLong(lockValidity == null ? 0 : lockValidity.getDeltaMillis((i & 4) != 0, (i & 2) != 0, (i & 1) != 0));
		}
		// Cast to int because each timeout takes a four-byte slot in the layout counted by SIZE.
		store.putInt((int) repeatedTransactionTimeout.toSeconds());
		store.putInt((int) versusCheckTimeout.toSeconds());
		// Proxy block: enabled flag, host, port, user and password, in the order unmarshal reads
		// them.
		store.putBoolean(fmcProxySettings.isProxyEnabled());
		store.putString(fmcProxySettings.getProxyHost(), PROXY_LENGTH);
		store.putInt(fmcProxySettings.getProxyPort());
		store.putString(fmcProxySettings.getProxyUser(), PROXY_LENGTH);
		store.putString(fmcProxySettings.getProxyPwd(), PROXY_LENGTH);
		// SSH block: enabled flag, port and user; the user field reuses PROXY_LENGTH as its width.
		store.putBoolean(sshSettings.isEnabled());
		store.putInt(sshSettings.getPort());
		store.putString(sshSettings.getUser(), PROXY_LENGTH);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Reads in exactly marshal's order; any change to one side without the other shifts every
		// later field.
		super.unmarshal(store);
		typology = store.getInt();
		xpoint = store.getBoolean();
		// trim removes padding up to the fixed width, but it also strips leading or trailing
		// blanks that the original value had.
		language = store.getString(8).trim();
		timeZone = store.getString(64).trim();
		fmcNtpServer = store.getString(64).trim();
		apbGroupId = store.getInt();
		sharedLoadGroupId = store.getInt();
		originalParentId = store.getInt();
		plantIdentifier = store.getInt();
		dataCollectionRetries = store.getInt();
		alarmOverlying = store.getBoolean();
		eventOverlying = store.getBoolean();
		transitOverlying = store.getBoolean();
		notificationOverlying = store.getBoolean();
		printJobOverlying = store.getBoolean();
		antiManumission = store.getBoolean();
		powerSupply = store.getBoolean();
		slowVideo = store.getBoolean();
		localFDServer = store.getBoolean();
		localKeyManager = store.getBoolean();
		sendConnectionClosed = store.getBoolean();
		onvifTableManagement = store.getBoolean();
		downloadSapTable = store.getBoolean();
		for (int i = 0; i < 3; i++) {
			downloadUserImages[i] = store.getBoolean();
		}
		for (int i = 0; i < MODES; i++) {
			degradedOperatingMode[i] = store.getBoolean();
		}
		for (int i = 0; i < MODES; i++) {
			transactionBasedControl[i] = store.getBoolean();
		}
		externalCallType = store.getByte();
		externalServerUrl = store.getString(URL_LENGTH).trim();
		externalServerSendIds = store.getBoolean();
		externalServerSendUserInfo = store.getBoolean();
		sendTransactionCallType = store.getByte();
		sendTransactionUrl = store.getString(URL_LENGTH).trim();
		sendTransactionSendIds = store.getBoolean();
		sendTransactionSendUserInfo = store.getBoolean();
		wsmIpAddress = store.getString(IP_ADDRESS_LENGTH).trim();
		wsmPort = store.getInt();
		wsmSocketType = store.getInt();
		wsmHttpTunnel = store.getBoolean();
		wsmHttpSecure = store.getBoolean();
		wsmHttpReverseTunnel = store.getBoolean();
		wsmRmiHttpURI = store.getString(URI_LENGTH).trim();
		wsmRmiHttpsURI = store.getString(URI_LENGTH).trim();
		fmcHttpTunnelIdentifier = store.getString(64).trim();
		// Fresh instances rather than set on the existing ones, so objects handed out earlier by
		// the getters, or shared with a clone, are not changed by a read.
		ipCache = new IpCacheSettings();
		ipCache.set(store);
		snmpConfiguration = new SnmpConfiguration();
		snmpConfiguration.set(store);
		webServerConfig = new WebServerConfiguration();
		webServerConfig.set(store);
		externalServerSettings = new ExternalServerSettings();
		externalServerSettings.set(store);
		transactionBasedControlSettings = new TransactionBasedControlSettings();
		transactionBasedControlSettings.set(store);
		calendar = new AxsCalendar();
		calendar.set(store);
		// Rebuilt from the two values that marshal wrote; any other state of the previous instance
		// is dropped.
		connectionLogicSettings = new ConnectionLogicSettings();
		connectionLogicSettings.setEnabled(store.getBoolean());
		connectionLogicSettings.setDelay(store.getInt());
		// All eight longs are read even when the flag is false, so the store position stays
		// aligned with the fields that follow.
		LockValidity validity = store.getBoolean() ? new LockValidity() : null;
		for (int i = 0; i < 8; i++) {
			long millis = store.getLong();
			if (validity != null) {
				validity.setDeltaMillis((i & 4) != 0, (i & 2) != 0, (i & 1) != 0, millis);
			}
		}
		// Assigned only after every delta is filled, so lockValidity is never left half set from
		// this record.
		lockValidity = validity;
		repeatedTransactionTimeout = TimeField.seconds(store.getInt());
		versusCheckTimeout = TimeField.seconds(store.getInt());
		// Proxy and SSH settings are rebuilt through their setters, in the order marshal wrote the
		// values.
		fmcProxySettings = new FmcProxySettings();
		fmcProxySettings.setProxyEnabled(store.getBoolean());
		fmcProxySettings.setProxyHost(store.getString(PROXY_LENGTH).trim());
		fmcProxySettings.setProxyPort(store.getInt());
		fmcProxySettings.setProxyUser(store.getString(PROXY_LENGTH).trim());
		fmcProxySettings.setProxyPwd(store.getString(PROXY_LENGTH).trim());
		sshSettings = new FmcSshSettings();
		sshSettings.setEnabled(store.getBoolean());
		sshSettings.setPort(store.getInt());
		sshSettings.setUser(store.getString(PROXY_LENGTH).trim());
	}

	@Override
	public Object clone() {
		// The three flag arrays get their own copies so that slot setters on the copy do not reach
		// the original; other reference fields stay as the parent's clone left them.
		FMCBean copy = (FMCBean) super.clone();
		copy.downloadUserImages = downloadUserImages.clone();
		copy.degradedOperatingMode = degradedOperatingMode.clone();
		copy.transactionBasedControl = transactionBasedControl.clone();
		return copy;
	}

	public int getTypology() {
		return typology;
	}

	public void setTypology(int typology) {
		this.typology = typology;
	}

	public boolean isXpoint() {
		return xpoint;
	}

	public void setXpoint(boolean xpoint) {
		this.xpoint = xpoint;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		// Each string setter stores "" for null, so marshal never passes a null string to
		// putString.
		this.language = language == null ? "" : language;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone == null ? "" : timeZone;
	}

	public String getFmcNtpServer() {
		return fmcNtpServer;
	}

	public void setFmcNtpServer(String fmcNtpServer) {
		this.fmcNtpServer = fmcNtpServer == null ? "" : fmcNtpServer;
	}

	public int getApbGroupId() {
		return apbGroupId;
	}

	public void setApbGroupId(int apbGroupId) {
		this.apbGroupId = apbGroupId;
	}

	public int getSharedLoadGroupId() {
		return sharedLoadGroupId;
	}

	public void setSharedLoadGroupId(int sharedLoadGroupId) {
		this.sharedLoadGroupId = sharedLoadGroupId;
	}

	public int getOriginalParentId() {
		return originalParentId;
	}

	public void setOriginalParentId(int originalParentId) {
		this.originalParentId = originalParentId;
	}

	public int getPlantIdentifier() {
		return plantIdentifier;
	}

	public void setPlantIdentifier(int plantIdentifier) {
		this.plantIdentifier = plantIdentifier;
	}

	public int getDataCollectionRetries() {
		return dataCollectionRetries;
	}

	public void setDataCollectionRetries(int dataCollectionRetries) {
		this.dataCollectionRetries = dataCollectionRetries;
	}

	public boolean isAlarmOverlying() {
		return alarmOverlying;
	}

	public void setAlarmOverlying(boolean alarmOverlying) {
		this.alarmOverlying = alarmOverlying;
	}

	public boolean isEventOverlying() {
		return eventOverlying;
	}

	public void setEventOverlying(boolean eventOverlying) {
		this.eventOverlying = eventOverlying;
	}

	public boolean isTransitOverlying() {
		return transitOverlying;
	}

	public void setTransitOverlying(boolean transitOverlying) {
		this.transitOverlying = transitOverlying;
	}

	public boolean isNotificationOverlying() {
		return notificationOverlying;
	}

	public void setNotificationOverlying(boolean notificationOverlying) {
		this.notificationOverlying = notificationOverlying;
	}

	public boolean isPrintJobOverlying() {
		return printJobOverlying;
	}

	public void setPrintJobOverlying(boolean printJobOverlying) {
		this.printJobOverlying = printJobOverlying;
	}

	public boolean isAntiManumission() {
		return antiManumission;
	}

	public void setAntiManumission(boolean antiManumission) {
		this.antiManumission = antiManumission;
	}

	public boolean isPowerSupply() {
		return powerSupply;
	}

	public void setPowerSupply(boolean powerSupply) {
		this.powerSupply = powerSupply;
	}

	public boolean isSlowVideo() {
		return slowVideo;
	}

	public void setSlowVideo(boolean slowVideo) {
		this.slowVideo = slowVideo;
	}

	public boolean isLocalFDServer() {
		return localFDServer;
	}

	public void setLocalFDServer(boolean localFDServer) {
		this.localFDServer = localFDServer;
	}

	public boolean isLocalKeyManager() {
		return localKeyManager;
	}

	public void setLocalKeyManager(boolean localKeyManager) {
		this.localKeyManager = localKeyManager;
	}

	public boolean isSendConnectionClosed() {
		return sendConnectionClosed;
	}

	public void setSendConnectionClosed(boolean sendConnectionClosed) {
		this.sendConnectionClosed = sendConnectionClosed;
	}

	public boolean isOnvifTableManagement() {
		return onvifTableManagement;
	}

	public void setOnvifTableManagement(boolean onvifTableManagement) {
		this.onvifTableManagement = onvifTableManagement;
	}

	public boolean isDownloadSapTable() {
		return downloadSapTable;
	}

	public void setDownloadSapTable(boolean downloadSapTable) {
		this.downloadSapTable = downloadSapTable;
	}

	/**
	 * Returns the live array, not a copy: writing into it changes this bean, and the change is
	 * seen by the next marshal.
	 */
	public boolean[] getDownloadUserImages() {
		return downloadUserImages;
	}

	/**
	 * Stored by reference; a null or shorter array makes marshal and the per-kind accessors fail,
	 * because they index it without a check.
	 */
	public void setDownloadUserImages(boolean[] downloadUserImages) {
		this.downloadUserImages = downloadUserImages;
	}

	public boolean[] getDegradedOperatingMode() {
		return degradedOperatingMode;
	}

	public void setDegradedOperatingMode(boolean[] degradedOperatingMode) {
		this.degradedOperatingMode = degradedOperatingMode;
	}

	public boolean[] getTransactionBasedControl() {
		return transactionBasedControl;
	}

	public void setTransactionBasedControl(boolean[] transactionBasedControl) {
		this.transactionBasedControl = transactionBasedControl;
	}

	public byte getExternalCallType() {
		return externalCallType;
	}

	public void setExternalCallType(byte externalCallType) {
		this.externalCallType = externalCallType;
	}

	public String getExternalServerUrl() {
		return externalServerUrl;
	}

	public void setExternalServerUrl(String externalServerUrl) {
		this.externalServerUrl = externalServerUrl == null ? "" : externalServerUrl;
	}

	public boolean isExternalServerSendIds() {
		return externalServerSendIds;
	}

	public void setExternalServerSendIds(boolean externalServerSendIds) {
		this.externalServerSendIds = externalServerSendIds;
	}

	public boolean isExternalServerSendUserInfo() {
		return externalServerSendUserInfo;
	}

	public void setExternalServerSendUserInfo(boolean externalServerSendUserInfo) {
		this.externalServerSendUserInfo = externalServerSendUserInfo;
	}

	public byte getSendTransactionCallType() {
		return sendTransactionCallType;
	}

	public void setSendTransactionCallType(byte sendTransactionCallType) {
		this.sendTransactionCallType = sendTransactionCallType;
	}

	public String getSendTransactionUrl() {
		return sendTransactionUrl;
	}

	public void setSendTransactionUrl(String sendTransactionUrl) {
		this.sendTransactionUrl = sendTransactionUrl == null ? "" : sendTransactionUrl;
	}

	public boolean isSendTransactionSendIds() {
		return sendTransactionSendIds;
	}

	public void setSendTransactionSendIds(boolean sendTransactionSendIds) {
		this.sendTransactionSendIds = sendTransactionSendIds;
	}

	public boolean isSendTransactionSendUserInfo() {
		return sendTransactionSendUserInfo;
	}

	public void setSendTransactionSendUserInfo(boolean sendTransactionSendUserInfo) {
		this.sendTransactionSendUserInfo = sendTransactionSendUserInfo;
	}

	public String getWsmIpAddress() {
		return wsmIpAddress;
	}

	public void setWsmIpAddress(String wsmIpAddress) {
		this.wsmIpAddress = wsmIpAddress == null ? "" : wsmIpAddress;
	}

	public int getWsmPort() {
		return wsmPort;
	}

	public void setWsmPort(int wsmPort) {
		this.wsmPort = wsmPort;
	}

	public int getWsmSocketType() {
		return wsmSocketType;
	}

	public void setWsmSocketType(int wsmSocketType) {
		this.wsmSocketType = wsmSocketType;
	}

	public boolean isWsmHttpTunnel() {
		return wsmHttpTunnel;
	}

	public void setWsmHttpTunnel(boolean wsmHttpTunnel) {
		this.wsmHttpTunnel = wsmHttpTunnel;
	}

	public boolean isWsmHttpSecure() {
		return wsmHttpSecure;
	}

	public void setWsmHttpSecure(boolean wsmHttpSecure) {
		this.wsmHttpSecure = wsmHttpSecure;
	}

	public boolean isWsmHttpReverseTunnel() {
		return wsmHttpReverseTunnel;
	}

	public void setWsmHttpReverseTunnel(boolean wsmHttpReverseTunnel) {
		this.wsmHttpReverseTunnel = wsmHttpReverseTunnel;
	}

	public String getWsmRmiHttpURI() {
		return wsmRmiHttpURI;
	}

	public void setWsmRmiHttpURI(String wsmRmiHttpURI) {
		this.wsmRmiHttpURI = wsmRmiHttpURI == null ? "" : wsmRmiHttpURI;
	}

	public String getWsmRmiHttpsURI() {
		return wsmRmiHttpsURI;
	}

	public void setWsmRmiHttpsURI(String wsmRmiHttpsURI) {
		this.wsmRmiHttpsURI = wsmRmiHttpsURI == null ? "" : wsmRmiHttpsURI;
	}

	public String getFmcHttpTunnelIdentifier() {
		return fmcHttpTunnelIdentifier;
	}

	public void setFmcHttpTunnelIdentifier(String fmcHttpTunnelIdentifier) {
		this.fmcHttpTunnelIdentifier = fmcHttpTunnelIdentifier == null ? "" : fmcHttpTunnelIdentifier;
	}

	public IpCacheSettings getIpCache() {
		return ipCache;
	}

	public void setIpCache(IpCacheSettings ipCache) {
		// Each nested-settings setter replaces null with a default instance, so marshal can call
		// copyTo on it without a null test.
		this.ipCache = ipCache == null ? new IpCacheSettings() : ipCache;
	}

	public SnmpConfiguration getSnmpConfiguration() {
		return snmpConfiguration;
	}

	public void setSnmpConfiguration(SnmpConfiguration snmpConfiguration) {
		this.snmpConfiguration = snmpConfiguration == null ? new SnmpConfiguration() : snmpConfiguration;
	}

	public WebServerConfiguration getWebServerConfig() {
		return webServerConfig;
	}

	public void setWebServerConfig(WebServerConfiguration webServerConfig) {
		this.webServerConfig = webServerConfig == null ? new WebServerConfiguration() : webServerConfig;
	}

	public ExternalServerSettings getExternalServerSettings() {
		return externalServerSettings;
	}

	public void setExternalServerSettings(ExternalServerSettings externalServerSettings) {
		this.externalServerSettings = externalServerSettings == null ? new ExternalServerSettings() : externalServerSettings;
	}

	public TransactionBasedControlSettings getTransactionBasedControlSettings() {
		return transactionBasedControlSettings;
	}

	public void setTransactionBasedControlSettings(TransactionBasedControlSettings transactionBasedControlSettings) {
		this.transactionBasedControlSettings = transactionBasedControlSettings == null ? new TransactionBasedControlSettings() : transactionBasedControlSettings;
	}

	public AxsCalendar getCalendar() {
		return calendar;
	}

	public void setCalendar(AxsCalendar calendar) {
		// Unlike the other nested setters, this one keeps null; getSortedDays then sees no days.
		this.calendar = calendar;
	}

	public ConnectionLogicSettings getConnectionLogicSettings() {
		return connectionLogicSettings;
	}

	public void setConnectionLogicSettings(ConnectionLogicSettings connectionLogicSettings) {
		this.connectionLogicSettings = connectionLogicSettings == null ? new ConnectionLogicSettings() : connectionLogicSettings;
	}

	public LockValidity getLockValidity() {
		return lockValidity;
	}

	/**
	 * Null means no lock validity: marshal then writes a false flag and eight zero deltas.
	 */
	public void setLockValidity(LockValidity lockValidity) {
		this.lockValidity = lockValidity;
	}

	public TimeField getRepeatedTransactionTimeout() {
		return repeatedTransactionTimeout;
	}

	public void setRepeatedTransactionTimeout(TimeField repeatedTransactionTimeout) {
		// Null becomes zero seconds, so marshal can always call toSeconds on it.
		this.repeatedTransactionTimeout = repeatedTransactionTimeout == null ? TimeField.seconds(0) : repeatedTransactionTimeout;
	}

	public TimeField getVersusCheckTimeout() {
		return versusCheckTimeout;
	}

	public void setVersusCheckTimeout(TimeField versusCheckTimeout) {
		this.versusCheckTimeout = versusCheckTimeout == null ? TimeField.seconds(0) : versusCheckTimeout;
	}

	public FmcProxySettings getFmcProxySettings() {
		return fmcProxySettings;
	}

	public void setFmcProxySettings(FmcProxySettings fmcProxySettings) {
		this.fmcProxySettings = fmcProxySettings == null ? new FmcProxySettings() : fmcProxySettings;
	}

	public FmcSshSettings getSshSettings() {
		return sshSettings;
	}

	public boolean isPanel() {
		// Typology 0 alone is not enough: a bean with xpoint set is not a panel even at
		// TYPOLOGY_PANEL.
		return typology == TYPOLOGY_PANEL && !xpoint;
	}

	public boolean isSecurity() {
		return typology == TYPOLOGY_SECURITY;
	}

	public boolean isDisplay() {
		return typology == TYPOLOGY_DISPLAY;
	}

	/** @return true when transactions are collected, that is when collection is retried */
	public boolean isDataCollection() {
		// A count of zero or below gives false.
		return dataCollectionRetries > 0;
	}

	public boolean hasSharedLoadGroup() {
		// Ids of zero or below count as no group.
		return sharedLoadGroupId > 0;
	}

	public boolean getDegradedOperatingMode(int index) {
		// An index outside 0 to MODES - 1, for example -1 or 8, gives false instead of throwing.
		return index >= 0 && index < MODES && degradedOperatingMode[index];
	}

	public void setDegradedOperatingMode(boolean value, int index) {
		// An out-of-range index is ignored without any error.
		if (index >= 0 && index < MODES) {
			degradedOperatingMode[index] = value;
		}
	}

	public boolean getTransactionBasedControl(int index) {
		return index >= 0 && index < MODES && transactionBasedControl[index];
	}

	public void setTransactionBasedControl(boolean value, int index) {
		if (index >= 0 && index < MODES) {
			transactionBasedControl[index] = value;
		}
	}

	public boolean isTransactionBasedControlEnabled() {
		// The transaction-control tests read the nested settings object, not the per-slot
		// transactionBasedControl flags.
		return transactionBasedControlSettings.isEnabled();
	}

	public boolean isTransactionBasedControlAllowNullUsers() {
		return transactionBasedControlSettings.isAllowNullUsers();
	}

	public boolean isImpossibileTaControlEnabled() {
		return transactionBasedControlSettings.isImpossibleTaControl();
	}

	public boolean isDownloadInternalUserImages() {
		// Fixed index into downloadUserImages; it relies on that array holding at least three
		// entries.
		return downloadUserImages[IMAGE_INTERNAL];
	}

	public void setDownloadInternalUserImages(boolean value) {
		downloadUserImages[IMAGE_INTERNAL] = value;
	}

	public boolean isDownloadExternalUserImages() {
		return downloadUserImages[IMAGE_EXTERNAL];
	}

	public void setDownloadExternalUserImages(boolean value) {
		downloadUserImages[IMAGE_EXTERNAL] = value;
	}

	public boolean isDownloadVisitorImages() {
		return downloadUserImages[IMAGE_VISITOR];
	}

	public void setDownloadVisitorImages(boolean value) {
		downloadUserImages[IMAGE_VISITOR] = value;
	}

	/**
	 * @param imageType the bean type of the owner of the image: internal user (28), external
	 * user (29) or visitor (33)
	 * @return true when images of that kind of owner are downloaded to the module
	 */
	public boolean isDownloadImage(short imageType) {
		// Any other bean type gives false, so images of owners that are not listed are not
		// downloaded.
		switch (imageType) {
		case 28:
			return isDownloadInternalUserImages();
		case 29:
			return isDownloadExternalUserImages();
		case 33:
			return isDownloadVisitorImages();
		default:
			return false;
		}
	}

	private List<String> getSortedDays() {
		// Collects the text form of each calendar day; a null calendar or a null day collection
		// gives an empty list.
		List<String> days = new ArrayList<String>();
		Collection<?> all = calendar == null ? null : calendar.getDays();
		if (all != null) {
			for (Object day : all) {
				days.add(String.valueOf(day));
			}
		}
		// Sorted as text, not as dates, so the first and last entries follow chronological order
		// only when the day strings sort that way.
		java.util.Collections.sort(days);
		return days;
	}

	/** @return the days of the calendar */
	public String getCalendarDays() {
		// List.toString form, for example "[a, b]"; a calendar without days gives "[]".
		return getSortedDays().toString();
	}

	/** @return the first day of the calendar, empty without days */
	public String getCalendarStartValidity() {
		// Each call rebuilds and sorts the whole day list.
		List<String> days = getSortedDays();
		return days.isEmpty() ? "" : days.get(0);
	}

	/** @return the last day of the calendar, empty without days */
	public String getCalendarStopValidity() {
		List<String> days = getSortedDays();
		return days.isEmpty() ? "" : days.get(days.size() - 1);
	}

	private FMCBean withoutCalendar() {
		// Works on a clone, so the calendar of this bean is never touched.
		FMCBean copy = (FMCBean) clone();
		// Every copy gets the same empty calendar, so the calendars cannot make two beans differ.
		copy.calendar = new AxsCalendar();
		return copy;
	}

	/** @return true when obj has the same configuration as this bean, whatever the calendar */
	public boolean equalsCalendarInsensitive(Object obj) {
		// Both sides lose their calendars before the status-insensitive comparison; an obj that is
		// not an FMCBean gives false.
		return obj instanceof FMCBean && withoutCalendar().equalsStatusInsensitive(((FMCBean) obj).withoutCalendar());
	}

	public int compareToCalendarInsensitive(Object obj) {
		// obj must be an FMCBean: there is no type check, so any other object makes the cast
		// throw.
		return withoutCalendar().compareToStatusInsensitive(((FMCBean) obj).withoutCalendar());
	}
}
