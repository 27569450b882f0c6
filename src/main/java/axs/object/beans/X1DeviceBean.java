/*
 * Extends a device bean with X1 reader, FTP, table-sending and reason settings and turns the
 * scalar ones into a ByteStore record placed after the superclass's record. marshal and unmarshal
 * walk the same fields in the same order, and getBeanSize adds this class's fixed byte count, so
 * the three must be kept in step. Nested settings objects, the printer, the reason filter mask and
 * the siren array are held in the bean but are not written by marshal here. Two index-based
 * lookups map reader numbers 0, 1 and 2 to primary, secondary and external reader data:
 * getSwipeConversion gives the conversion byte and getX1ReaderSettings gives the settings object,
 * and they treat other numbers differently.
 */
package axs.object.beans;

import axs.db.types.SerialPrinterConfiguration;
import axs.interfaces.CardEncoder;
import axs.interfaces.IReasonFilter;
import axs.object.beans.x1.SirenX1;
import axs.util.ByteStore;
import axs.util.TransactionMask;

/**
 * Bean of x1 device objects.
 */
public class X1DeviceBean extends EthChorusDeviceBean implements IReasonFilter, CardEncoder {

	static final long serialVersionUID = -837871453414583766L;

	/** Bean type of X1 device objects. */
	public static final short TYPE = 131;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1 + 2 * 64 + 2 * 64 + 2 * 64 + 4 + 1 + 2 * 64 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 4 + 1 + 4 + 1;

	private byte acZipTableSendMode;
	private byte audio;
	/**
	 * This and the other settings objects created here start non-null and are kept in the bean,
	 * but marshal writes none of them.
	 */
	private BiometricConfiguration biometricConfiguration = new BiometricConfiguration();
	private byte biometricModality;
	private X1DeviceProtocolSettings deviceProtocolSettings = new X1DeviceProtocolSettings();
	private X1ExternalReaderSettings externalReaderSettings = new X1ExternalReaderSettings();
	private String ftpPassword = "";
	private FtpSettings ftpSettings = new FtpSettings();
	private String ftpUsername = "";
	private X1DeviceGateSettingsVers2 gateSettings = new X1DeviceGateSettingsVers2();
	private String idleMessage = "";
	/**
	 * Starts null, unlike most settings objects here, so callers must check it before use.
	 */
	private IdleSettings idleSettings;
	private int logLevel;
	private X1PrimaryReaderSettings primaryReaderSettings = new X1PrimaryReaderSettings();
	/**
	 * Starts null as well.
	 */
	private SerialPrinterConfiguration printer;
	/**
	 * The mask object is separate from the reasonFilterEnabled flag; only the flag is written by
	 * marshal.
	 */
	private TransactionMask reasonFilter = new TransactionMask();
	private byte reasonOrder;
	/**
	 * A 64-character text kept beside reasonOrder; both are written, but within this class the
	 * text is only assigned by unmarshal, since no setter exists for it.
	 */
	private String reasonOrderToString = "";
	private byte rs485Type;
	private X1SecondaryReaderSettings secondaryReaderSettings = new X1SecondaryReaderSettings();
	private SecurityAlarmCausalsSettings securityCentralCausal = new SecurityAlarmCausalsSettings();
	/**
	 * Starts null, has no fixed length and is not written by marshal.
	 */
	private SirenX1[] sirensX1;
	private byte swipeConversionExternal;
	private byte swipeConversionSecondary;
	private byte templateType;
	/**
	 * The nineteen flags from here to zipTableAuto are written in this declaration order and count
	 * one byte each in SIZE.
	 */
	private boolean acZipTableSend;
	private boolean codeAllowed;
	private boolean encrypted;
	private boolean enquiryEnabled;
	private boolean fkeyEnabled;
	private boolean ftpEnabled;
	private boolean http;
	private boolean indexing;
	private boolean mandatoryFunction;
	private boolean massiveTableSend;
	private boolean multiFormat;
	private boolean reasonFilterEnabled;
	private boolean reasonSend;
	private boolean runAction;
	private boolean sendAccessControlTables;
	private boolean sendConfiguration;
	private boolean sendMechatronicsLockTable;
	private boolean tamperSend;
	private boolean zipTableAuto;
	/**
	 * extCardFormatId (int) and extFormatId (byte) are separate values at separate positions in
	 * the record.
	 */
	private int extCardFormatId;
	private byte extFormatId;
	private int port;
	/**
	 * Written as the last byte of this class's record, after port.
	 */
	private boolean sendingTables;

	/**
	 * SIZE counts one byte per byte or boolean field, four per int and 2 * 64 per 64-character
	 * string; any value added to marshal needs a matching term there, or the reported size no
	 * longer matches what is written.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * Writes the superclass's part first, then this class's fields in the exact order unmarshal
	 * reads them; a field moved here but not there shifts every later value.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(acZipTableSendMode);
		store.putByte(audio);
		store.putByte(biometricModality);
		// Strings go out at a fixed 64-character width, so the record length does not vary with
		// their content.
		store.putString(ftpPassword, 64);
		store.putString(ftpUsername, 64);
		store.putString(idleMessage, 64);
		// The int log level sits between the three strings and reasonOrder.
		store.putInt(logLevel);
		store.putByte(reasonOrder);
		store.putString(reasonOrderToString, 64);
		store.putByte(rs485Type);
		store.putByte(swipeConversionExternal);
		store.putByte(swipeConversionSecondary);
		store.putByte(templateType);
		// From here to zipTableAuto the flags follow declaration order, and unmarshal reads them
		// in the same sequence.
		store.putBoolean(acZipTableSend);
		store.putBoolean(codeAllowed);
		store.putBoolean(encrypted);
		store.putBoolean(enquiryEnabled);
		store.putBoolean(fkeyEnabled);
		store.putBoolean(ftpEnabled);
		store.putBoolean(http);
		store.putBoolean(indexing);
		store.putBoolean(mandatoryFunction);
		store.putBoolean(massiveTableSend);
		store.putBoolean(multiFormat);
		store.putBoolean(reasonFilterEnabled);
		store.putBoolean(reasonSend);
		store.putBoolean(runAction);
		store.putBoolean(sendAccessControlTables);
		store.putBoolean(sendConfiguration);
		store.putBoolean(sendMechatronicsLockTable);
		store.putBoolean(tamperSend);
		store.putBoolean(zipTableAuto);
		store.putInt(extCardFormatId);
		store.putByte(extFormatId);
		store.putInt(port);
		store.putBoolean(sendingTables);
	}

	/**
	 * Mirrors marshal after reading the superclass's part; the store must be positioned at this
	 * bean's record, and a reordered read shifts every later field.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		acZipTableSendMode = store.getByte();
		audio = store.getByte();
		biometricModality = store.getByte();
		// trim() drops leading and trailing whitespace, so credentials or messages with such
		// spaces come back changed.
		ftpPassword = store.getString(64).trim();
		ftpUsername = store.getString(64).trim();
		idleMessage = store.getString(64).trim();
		logLevel = store.getInt();
		reasonOrder = store.getByte();
		reasonOrderToString = store.getString(64).trim();
		rs485Type = store.getByte();
		swipeConversionExternal = store.getByte();
		swipeConversionSecondary = store.getByte();
		templateType = store.getByte();
		acZipTableSend = store.getBoolean();
		codeAllowed = store.getBoolean();
		encrypted = store.getBoolean();
		enquiryEnabled = store.getBoolean();
		fkeyEnabled = store.getBoolean();
		ftpEnabled = store.getBoolean();
		http = store.getBoolean();
		indexing = store.getBoolean();
		mandatoryFunction = store.getBoolean();
		massiveTableSend = store.getBoolean();
		multiFormat = store.getBoolean();
		reasonFilterEnabled = store.getBoolean();
		reasonSend = store.getBoolean();
		runAction = store.getBoolean();
		sendAccessControlTables = store.getBoolean();
		sendConfiguration = store.getBoolean();
		sendMechatronicsLockTable = store.getBoolean();
		tamperSend = store.getBoolean();
		zipTableAuto = store.getBoolean();
		extCardFormatId = store.getInt();
		extFormatId = store.getByte();
		port = store.getInt();
		sendingTables = store.getBoolean();
	}

	public byte getAcZipTableSendMode() {
		return acZipTableSendMode;
	}

	public void setAcZipTableSendMode(byte acZipTableSendMode) {
		this.acZipTableSendMode = acZipTableSendMode;
	}

	public byte getAudio() {
		return audio;
	}

	public void setAudio(byte audio) {
		this.audio = audio;
	}

	public BiometricConfiguration getBiometricConfiguration() {
		return biometricConfiguration;
	}

	public void setBiometricConfiguration(BiometricConfiguration biometricConfiguration) {
		this.biometricConfiguration = biometricConfiguration;
	}

	public byte getBiometricModality() {
		return biometricModality;
	}

	public void setBiometricModality(byte biometricModality) {
		this.biometricModality = biometricModality;
	}

	public X1DeviceProtocolSettings getDeviceProtocolSettings() {
		return deviceProtocolSettings;
	}

	public void setDeviceProtocolSettings(X1DeviceProtocolSettings deviceProtocolSettings) {
		this.deviceProtocolSettings = deviceProtocolSettings;
	}

	public X1ExternalReaderSettings getExternalReaderSettings() {
		return externalReaderSettings;
	}

	public void setExternalReaderSettings(X1ExternalReaderSettings externalReaderSettings) {
		this.externalReaderSettings = externalReaderSettings;
	}

	public String getFtpPassword() {
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword) {
		// null is stored as an empty string, so the field keeps a non-null value for marshal.
		this.ftpPassword = ftpPassword == null ? "" : ftpPassword;
	}

	public FtpSettings getFtpSettings() {
		return ftpSettings;
	}

	public void setFtpSettings(FtpSettings ftpSettings) {
		this.ftpSettings = ftpSettings;
	}

	public String getFtpUsername() {
		return ftpUsername;
	}

	public void setFtpUsername(String ftpUsername) {
		this.ftpUsername = ftpUsername == null ? "" : ftpUsername;
	}

	public X1DeviceGateSettingsVers2 getGateSettings() {
		return gateSettings;
	}

	public void setGateSettings(X1DeviceGateSettingsVers2 gateSettings) {
		this.gateSettings = gateSettings;
	}

	public String getIdleMessage() {
		return idleMessage;
	}

	public IdleSettings getIdleSettings() {
		return idleSettings;
	}

	public void setIdleSettings(IdleSettings idleSettings) {
		this.idleSettings = idleSettings;
	}

	public int getLogLevel() {
		return logLevel;
	}

	public void setLogLevel(int logLevel) {
		this.logLevel = logLevel;
	}

	public X1PrimaryReaderSettings getPrimaryReaderSettings() {
		return primaryReaderSettings;
	}

	public void setPrimaryReaderSettings(X1PrimaryReaderSettings primaryReaderSettings) {
		this.primaryReaderSettings = primaryReaderSettings;
	}

	public SerialPrinterConfiguration getPrinter() {
		return printer;
	}

	public void setPrinter(SerialPrinterConfiguration printer) {
		this.printer = printer;
	}

	public TransactionMask getReasonFilter() {
		// Returns the held mask itself, so changes made through it affect this bean.
		return reasonFilter;
	}

	public void setReasonFilter(TransactionMask reasonFilter) {
		this.reasonFilter = reasonFilter;
	}

	public byte getReasonOrder() {
		return reasonOrder;
	}

	public void setReasonOrder(byte reasonOrder) {
		this.reasonOrder = reasonOrder;
	}

	public String getReasonOrderToString() {
		return reasonOrderToString;
	}

	public byte getRs485Type() {
		return rs485Type;
	}

	public void setRs485Type(byte rs485Type) {
		this.rs485Type = rs485Type;
	}

	public X1SecondaryReaderSettings getSecondaryReaderSettings() {
		return secondaryReaderSettings;
	}

	public void setSecondaryReaderSettings(X1SecondaryReaderSettings secondaryReaderSettings) {
		this.secondaryReaderSettings = secondaryReaderSettings;
	}

	public SecurityAlarmCausalsSettings getSecurityCentralCausal() {
		return securityCentralCausal;
	}

	public void setSecurityCentralCausal(SecurityAlarmCausalsSettings securityCentralCausal) {
		this.securityCentralCausal = securityCentralCausal;
	}

	/**
	 * May return null, and returns the held array rather than a copy.
	 */
	public SirenX1[] getSirensX1() {
		return sirensX1;
	}

	public void setSirensX1(SirenX1[] sirensX1) {
		this.sirensX1 = sirensX1;
	}

	/** @return the swipe conversion of the primary (0), secondary (1) or external (2) reader */
	@Override
	public byte getSwipeConversion(int num) {
		// Only 1 and 2 select a field of this class; every other value, negative or above 2
		// included, falls to the no-argument getSwipeConversion, which this class does not define
		// itself. For example, num = 5 gives the same result as num = 0.
		switch (num) {
		case 1:
			return getSwipeConversionSecondary();
		case 2:
			return getSwipeConversionExternal();
		default:
			return getSwipeConversion();
		}
	}

	public byte getSwipeConversionExternal() {
		return swipeConversionExternal;
	}

	public void setSwipeConversionExternal(byte swipeConversionExternal) {
		this.swipeConversionExternal = swipeConversionExternal;
	}

	public byte getSwipeConversionSecondary() {
		return swipeConversionSecondary;
	}

	public void setSwipeConversionSecondary(byte swipeConversionSecondary) {
		this.swipeConversionSecondary = swipeConversionSecondary;
	}

	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public boolean isAcZipTableSend() {
		return acZipTableSend;
	}

	public void setAcZipTableSend(boolean acZipTableSend) {
		this.acZipTableSend = acZipTableSend;
	}

	public boolean isCodeAllowed() {
		return codeAllowed;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	public boolean isEnquiryEnabled() {
		return enquiryEnabled;
	}

	public void setEnquiryEnabled(boolean enquiryEnabled) {
		this.enquiryEnabled = enquiryEnabled;
	}

	public boolean isFkeyEnabled() {
		return fkeyEnabled;
	}

	public void setFkeyEnabled(boolean fkeyEnabled) {
		this.fkeyEnabled = fkeyEnabled;
	}

	public boolean isFtpEnabled() {
		return ftpEnabled;
	}

	public void setFtpEnabled(boolean ftpEnabled) {
		this.ftpEnabled = ftpEnabled;
	}

	public boolean isHttp() {
		return http;
	}

	public void setHttp(boolean http) {
		this.http = http;
	}

	public boolean isIndexing() {
		return indexing;
	}

	public void setIndexing(boolean indexing) {
		this.indexing = indexing;
	}

	public boolean isMandatoryFunction() {
		return mandatoryFunction;
	}

	public void setMandatoryFunction(boolean mandatoryFunction) {
		this.mandatoryFunction = mandatoryFunction;
	}

	public boolean isMassiveTableSend() {
		return massiveTableSend;
	}

	public void setMassiveTableSend(boolean massiveTableSend) {
		this.massiveTableSend = massiveTableSend;
	}

	public boolean isMultiFormat() {
		return multiFormat;
	}

	public void setMultiFormat(boolean multiFormat) {
		this.multiFormat = multiFormat;
	}

	public boolean isReasonFilterEnabled() {
		return reasonFilterEnabled;
	}

	public boolean isReasonSend() {
		return reasonSend;
	}

	public void setReasonSend(boolean reasonSend) {
		this.reasonSend = reasonSend;
	}

	public boolean isRunAction() {
		return runAction;
	}

	public void setRunAction(boolean runAction) {
		this.runAction = runAction;
	}

	public boolean isSendAccessControlTables() {
		return sendAccessControlTables;
	}

	public void setSendAccessControlTables(boolean sendAccessControlTables) {
		this.sendAccessControlTables = sendAccessControlTables;
	}

	public boolean isSendConfiguration() {
		return sendConfiguration;
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		this.sendConfiguration = sendConfiguration;
	}

	public boolean isSendMechatronicsLockTable() {
		return sendMechatronicsLockTable;
	}

	public void setSendMechatronicsLockTable(boolean sendMechatronicsLockTable) {
		this.sendMechatronicsLockTable = sendMechatronicsLockTable;
	}

	public boolean isTamperSend() {
		return tamperSend;
	}

	public void setTamperSend(boolean tamperSend) {
		this.tamperSend = tamperSend;
	}

	public boolean isZipTableAuto() {
		return zipTableAuto;
	}

	public void setZipTableAuto(boolean zipTableAuto) {
		this.zipTableAuto = zipTableAuto;
	}

	public int getExtCardFormatId() {
		return extCardFormatId;
	}

	public void setExtCardFormatId(int extCardFormatId) {
		this.extCardFormatId = extCardFormatId;
	}

	public byte getExtFormatId() {
		return extFormatId;
	}

	public void setExtFormatId(byte extFormatId) {
		this.extFormatId = extFormatId;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean isSendingTables() {
		return sendingTables;
	}

	public void setSendingTables(boolean sendingTables) {
		this.sendingTables = sendingTables;
	}

	/** @return the settings of the primary (0), secondary (1) or external (2) reader */
	public X1ReaderSettings getX1ReaderSettings(int index) {
		// Unlike getSwipeConversion, an index outside 0 to 2 gives null rather than the primary
		// settings, so callers looping over readers must stop at 2 or check for null. The returned
		// objects are the held instances, not copies.
		switch (index) {
		case 0:
			return getPrimaryReaderSettings();
		case 1:
			return getSecondaryReaderSettings();
		case 2:
			return getExternalReaderSettings();
		default:
			return null;
		}
	}
}
