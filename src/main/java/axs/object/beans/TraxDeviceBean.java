/*
 * Adds the Trax terminal settings to the LegacyDeviceBean fields. These cover fixed-width
 * credentials and addresses, timing and type codes, a reason filter mask and a run of flags.
 * marshal writes them after the superclass part, and unmarshal reads them back in the same order,
 * so a field added, removed or moved must change both methods and SIZE together. The gate settings
 * and the properties array are not among the marshalled bytes. getBeanSize adds SIZE to the
 * superclass size so the store can be sized to what marshal writes.
 */
package axs.object.beans;

import axs.interfaces.IReasonFilter;
import axs.util.ByteStore;
import axs.util.TransactionMask;
import axs.util.TraxLikeType;

/**
 * Bean of Trax Device objects.
 */
public class TraxDeviceBean extends LegacyDeviceBean implements IReasonFilter {

	static final long serialVersionUID = -607366738970569944L;

	/** Bean type of Trax Device objects. */
	public static final short TYPE = 82;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 2 * 64 + 2 * 64 + 2 * 32 + 2 * 40 + 4 + 1 + 1 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private String encryptionPassword = "";
	private String ftpPassword = "";
	private String ftpUsername = "";
	/**
	 * Marshal and unmarshal leave this object as it is; it is carried only with the Java object
	 * itself.
	 */
	private GateSettings gateSettings = new GateSettings();
	private String group = "";
	private String masterIp = "";
	private int msgTime;
	private byte noFinger;
	/** Properties of the terminal by tag, carried by serialization; null when none are configured. */
	private TraxValue[] properties;
	private TransactionMask reasonFilter = new TransactionMask();
	/**
	 * Stored as its numeric code so it fits an int in the byte layout; getTraxLikeType converts it
	 * on each call.
	 */
	private int traxLikeType;
	/** Bytes of the optional slave address at the end of a transaction code; zero for none. */
	private int transactionAddressLength;
	private boolean encrypted;
	private boolean encryptionSupported;
	private boolean externalServerEnabled;
	private boolean ftpEnabled;
	private boolean masterForced;
	private boolean reasonFilterEnabled;
	private boolean reasonSend;
	private boolean runAction;
	private boolean sapTerminal;
	private boolean sendAccessControlTables;
	private boolean sendPropertiesOnConfiguration;
	private boolean sendShellExtOnConfiguration;
	private boolean sendTablesOnConfiguration;
	private boolean sendUserTables;
	private boolean tableSendInterruptable;
	private boolean tcpProtocol;
	private boolean transactionDownloaderEnabled;
	private boolean transactionFastDownload;
	private boolean transactionLockEnabled;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// The widths passed here (64, 64, 64, 32, 40) must equal those in unmarshal and in SIZE,
		// or every later field is read at the wrong offset.
		store.putString(encryptionPassword, 64);
		store.putString(ftpPassword, 64);
		store.putString(ftpUsername, 64);
		store.putString(group, 32);
		store.putString(masterIp, 40);
		store.putInt(msgTime);
		store.putByte(noFinger);
		// Only the mask's transaction type byte is stored, one byte wide.
		store.putByte(reasonFilter.getTransactionType());
		store.putInt(traxLikeType);
		store.putInt(transactionAddressLength);
		store.putBoolean(encrypted);
		store.putBoolean(encryptionSupported);
		store.putBoolean(externalServerEnabled);
		store.putBoolean(ftpEnabled);
		store.putBoolean(masterForced);
		store.putBoolean(reasonFilterEnabled);
		store.putBoolean(reasonSend);
		store.putBoolean(runAction);
		store.putBoolean(sapTerminal);
		store.putBoolean(sendAccessControlTables);
		store.putBoolean(sendPropertiesOnConfiguration);
		store.putBoolean(sendShellExtOnConfiguration);
		store.putBoolean(sendTablesOnConfiguration);
		store.putBoolean(sendUserTables);
		store.putBoolean(tableSendInterruptable);
		store.putBoolean(tcpProtocol);
		store.putBoolean(transactionDownloaderEnabled);
		store.putBoolean(transactionFastDownload);
		store.putBoolean(transactionLockEnabled);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Values come back trimmed, so a string set with surrounding spaces does not survive a
		// marshal and unmarshal unchanged.
		encryptionPassword = store.getString(64).trim();
		ftpPassword = store.getString(64).trim();
		ftpUsername = store.getString(64).trim();
		group = store.getString(32).trim();
		masterIp = store.getString(40).trim();
		msgTime = store.getInt();
		noFinger = store.getByte();
		// Builds a new mask object, so a reference to the old mask taken before unmarshal keeps
		// the old value.
		reasonFilter = new TransactionMask(store.getByte());
		traxLikeType = store.getInt();
		transactionAddressLength = store.getInt();
		encrypted = store.getBoolean();
		encryptionSupported = store.getBoolean();
		externalServerEnabled = store.getBoolean();
		ftpEnabled = store.getBoolean();
		masterForced = store.getBoolean();
		reasonFilterEnabled = store.getBoolean();
		reasonSend = store.getBoolean();
		runAction = store.getBoolean();
		sapTerminal = store.getBoolean();
		sendAccessControlTables = store.getBoolean();
		sendPropertiesOnConfiguration = store.getBoolean();
		sendShellExtOnConfiguration = store.getBoolean();
		sendTablesOnConfiguration = store.getBoolean();
		sendUserTables = store.getBoolean();
		tableSendInterruptable = store.getBoolean();
		tcpProtocol = store.getBoolean();
		transactionDownloaderEnabled = store.getBoolean();
		transactionFastDownload = store.getBoolean();
		transactionLockEnabled = store.getBoolean();
	}

	public String getEncryptionPassword() {
		return encryptionPassword;
	}

	public void setEncryptionPassword(String encryptionPassword) {
		// Maps null to the empty string, which marshal can then write.
		this.encryptionPassword = encryptionPassword == null ? "" : encryptionPassword;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public String getFtpUsername() {
		return ftpUsername;
	}

	public GateSettings getGateSettings() {
		return gateSettings;
	}

	public void setGateSettings(GateSettings gateSettings) {
		this.gateSettings = gateSettings;
	}

	/** The group of terminals that share one data directory (empty: none). */
	public String getGroup() {
		return group;
	}

	public String getMasterIp() {
		return masterIp;
	}

	public int getMsgTime() {
		return msgTime;
	}

	public byte getNoFinger() {
		return noFinger;
	}

	public TraxValue[] getProperties() {
		return properties;
	}

	public void setProperties(TraxValue[] properties) {
		this.properties = properties;
	}

	/** @return the transaction types whose reasons are sent when the reason filter is enabled */
	@Override
	public TransactionMask getReasonFilter() {
		return reasonFilter;
	}

	/** @return the kind of device the terminal stands for (stored as its code) */
	public TraxLikeType getTraxLikeType() {
		// Converts the stored code each time, so the result follows whatever unmarshal last read.
		return TraxLikeType.valueOf(traxLikeType);
	}

	/** @return the bytes of the optional slave address that end a transaction code; zero for none */
	public int getTransactionAddressLength() {
		return transactionAddressLength;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	public boolean isEncryptionSupported() {
		return encryptionSupported;
	}

	public void setEncryptionSupported(boolean encryptionSupported) {
		this.encryptionSupported = encryptionSupported;
	}

	public boolean isExternalServerEnabled() {
		return externalServerEnabled;
	}

	public boolean isFtpEnabled() {
		return ftpEnabled;
	}

	public boolean isMasterForced() {
		return masterForced;
	}

	public boolean isReasonFilterEnabled() {
		return reasonFilterEnabled;
	}

	public boolean isReasonSend() {
		return reasonSend;
	}

	public boolean isRunAction() {
		return runAction;
	}

	public boolean isSapTerminal() {
		return sapTerminal;
	}

	public boolean isSendAccessControlTables() {
		return sendAccessControlTables;
	}

	public boolean isSendPropertiesOnConfiguration() {
		return sendPropertiesOnConfiguration;
	}

	public boolean isSendShellExtOnConfiguration() {
		return sendShellExtOnConfiguration;
	}

	public boolean isSendTablesOnConfiguration() {
		return sendTablesOnConfiguration;
	}

	public boolean isSendUserTables() {
		return sendUserTables;
	}

	public boolean isTableSendInterruptable() {
		return tableSendInterruptable;
	}

	public boolean isTcpProtocol() {
		return tcpProtocol;
	}

	public boolean isTransactionDownloaderEnabled() {
		return transactionDownloaderEnabled;
	}

	public boolean isTransactionFastDownload() {
		return transactionFastDownload;
	}

	public boolean isTransactionLockEnabled() {
		return transactionLockEnabled;
	}
}
