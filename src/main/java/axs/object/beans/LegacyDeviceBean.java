/*
 * Holds the configuration of a device reached through a bridge and turns part of it into a fixed
 * byte layout. marshal and unmarshal write and read the same fields in the same order after the
 * parent bean's, ending with the link port, the two behaviour strings and the function key block,
 * and getBeanSize adds up their widths. Several settings objects stay in memory only, as marshal
 * does not write them. Transient forcing values override the transaction type mask and the
 * terminal behaviour until reset. The other helpers derive protocol bytes, reader directions and
 * zones from the stored fields.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.field.bridge.tty1.TTY1Utils;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.interfaces.db.IZoneRelated;
import axs.object.beans.chorus.SireneCfg;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;
import axs.util.TransactionMask;
import axs.util.logger.Logger;

/**
 * Bean of a device driven through a bridge (terminals, controllers, readers of other makers): its link, its addresses, the card formats it reads, its gate and zones, its terminal behaviour and the many options of its protocol.
 */
public class LegacyDeviceBean extends AxsBean implements IZoneChanger, IBeanCardControl, IZoneRelated {

	static final long serialVersionUID = 668338574819374226L;

	/** Bean type of legacy devices. */
	public static final short TYPE = 57;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1 + 1 + 4 + 4 + 1 + 1 + 4 + 1 + 1 + 4 + 4 + 1 + 4 + 1 + 2 * 40 + 1 + 1 + 4 + 1 + 4 + 4 + 4 + 2 * 64 + 2 * 16 + 4 + 1 + 1 + 4 + 1 + 1 + 1 + 1 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 4 + 2 * 64 + 2 * 64;

	/**
	 * Line address of the device; getAddr converts it to the form the protocol sends.
	 */
	private byte address;
	private byte alarmRele;
	private byte anomalyCounter;
	private byte apbModality;
	/**
	 * Also the behaviour getITerminalBehavior falls back to; marshal stores both behaviours as
	 * strings and unmarshal rebuilds them from hexadecimal.
	 */
	private TerminalBehavior behaviorEntry = new TerminalBehavior();
	private TerminalBehavior behaviorExit = new TerminalBehavior();
	private int cardFormatId;
	private int connectTimeout;
	private byte displayCardCodeLength;
	private byte displayCardCodePosition;
	/**
	 * A zone counts as set only when above zero, in getZoneIds and the methods built on it.
	 */
	private int enteringReachedZone;
	/**
	 * Only zero or nonzero matters here: isEntry, isExit and isGateHandFree test the two relays
	 * against zero.
	 */
	private byte entryRele;
	private byte exitRele;
	private int exitingReachedZone;
	private int failCounter;
	/**
	 * Format of the primary reader, index 0 of getFormatIdArray.
	 */
	private byte formatId;
	/**
	 * Starts empty, so marshal writes a count of zero and ten zeroed key slots until keys are set.
	 */
	private FunctionKey[] functions = new FunctionKey[0];
	private int gateId;
	private byte gateModality;
	/**
	 * marshal does not write it and nothing here gives it a default, so it stays null until set.
	 */
	private GroupCardEncodingSettings groupCardEncoding;
	/**
	 * In memory only: marshal does not write it.
	 */
	private HttpRequestSettings httpRequestSettings = new HttpRequestSettings();
	/**
	 * String fields start empty and their setters turn null into empty, so marshal and the length
	 * test in isDialup get a string.
	 */
	private String ipAddress = "";
	/**
	 * A nonzero leading pad wins over the trailing one in getPad.
	 */
	private byte leadingPad;
	/**
	 * Only its port goes into the byte form; the rest of the link settings is not written.
	 */
	private LinkSettings legacyDeviceLinkSettings = new LinkSettings();
	/**
	 * Also returned by getTerminalSettings; not written by marshal.
	 */
	private ChorusTerminalSettings legacyDeviceTerminalSettings = new ChorusTerminalSettings();
	private byte openGatePulseTime;
	private int openTimeout;
	private byte operatingMode;
	private int operativeLocationId;
	private int pathControlEndingActionId;
	private int pathControlFailureActionId;
	private String phoneNumber = "";
	private String pinCode = "";
	/**
	 * Above zero enables the protocol's own timeout (isProtocolTimeoutEnabled); zero or below
	 * disables it.
	 */
	private int protocolTimeout;
	private byte readerType;
	private byte reasonCyphers;
	private int secondaryCardFormatId;
	/**
	 * Format of the secondary reader, index 1 of getFormatIdArray.
	 */
	private byte secondaryFormatId;
	private byte sendTokenTime;
	/**
	 * In memory only, like sirene below: marshal writes neither.
	 */
	private LegacyDeviceSettings settings = new LegacyDeviceSettings();
	private SireneCfg sirene = new SireneCfg();
	/**
	 * Direction rule used by isEntry(int, boolean): 1 entries only, 2 exits only, 3 inverted, any
	 * other value as read.
	 */
	private byte swipeConversion;
	private byte swipeFilterTime;
	private int terminalId;
	private byte trailingPad;
	/**
	 * The configured mask; getTransactionTypeMask returns a forced one instead while set.
	 */
	private byte transactionTypeMask;
	private byte transitTimeout;
	private byte waitAckTime;
	private byte zoneModality;
	private boolean ackDateTimeMsg;
	private boolean authorizeNonSignificativeOperativeLocation;
	private boolean automaticCardRecession;
	private boolean cardEditionControl;
	private boolean cardEditionSaveOnError;
	private boolean degradedModeEnabled;
	private boolean detectReasonAnomaly;
	private boolean effractionBlockEnabled;
	private boolean extendedDataOnRealtimeTransaction;
	private boolean fixOnWrongCardLength;
	private boolean forceResultPass;
	private boolean gateForcedOnNullTransaction;
	private boolean ldaActionStart;
	private boolean master;
	private boolean oldProtocol;
	private boolean rangeEnabled;
	private boolean sendDebugActivated;
	private boolean sendDeepDebugActivated;
	private boolean sendHasTransactions;
	private boolean sendNeedSyncTime;
	private boolean sendOutOfOrder;
	private boolean sendTamperAlarm;
	private boolean server;
	/**
	 * biometric, enrollInformation, multiGate, pinNecessary and accessControl have no setters
	 * here: after construction only unmarshal changes them.
	 */
	private boolean biometric;
	private boolean enrollInformation;
	/**
	 * Starts true, so a new bean controls access unless forceResultPass is set too
	 * (isControlOnAuthorization).
	 */
	private boolean accessControl = true;
	private boolean multiGate;
	private boolean pinNecessary;
	private boolean sendDisabledUsers;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// The parent's bytes, SIZE for the fields written here, and the function key block that
		// closes marshal.
		return super.getBeanSize() + SIZE + FunctionKey.SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The parent writes first; unmarshal must read every field below in this exact order and
		// width, or every later field comes from the wrong offset.
		super.marshal(store);
		store.putByte(address);
		store.putByte(alarmRele);
		store.putByte(anomalyCounter);
		store.putByte(apbModality);
		store.putInt(cardFormatId);
		store.putInt(connectTimeout);
		store.putByte(displayCardCodeLength);
		store.putByte(displayCardCodePosition);
		store.putInt(enteringReachedZone);
		store.putByte(entryRele);
		store.putByte(exitRele);
		store.putInt(exitingReachedZone);
		store.putInt(failCounter);
		store.putByte(formatId);
		store.putInt(gateId);
		store.putByte(gateModality);
		// Fixed width of 40; unmarshal trims the padding off again, as with the phone number and
		// pin code.
		store.putString(ipAddress, 40);
		store.putByte(leadingPad);
		store.putByte(openGatePulseTime);
		store.putInt(openTimeout);
		store.putByte(operatingMode);
		store.putInt(operativeLocationId);
		store.putInt(pathControlEndingActionId);
		store.putInt(pathControlFailureActionId);
		store.putString(phoneNumber, 64);
		store.putString(pinCode, 16);
		store.putInt(protocolTimeout);
		store.putByte(readerType);
		store.putByte(reasonCyphers);
		store.putInt(secondaryCardFormatId);
		store.putByte(secondaryFormatId);
		store.putByte(sendTokenTime);
		store.putByte(swipeConversion);
		store.putByte(swipeFilterTime);
		store.putInt(terminalId);
		store.putByte(trailingPad);
		store.putByte(transactionTypeMask);
		store.putByte(transitTimeout);
		store.putByte(waitAckTime);
		store.putByte(zoneModality);
		store.putBoolean(ackDateTimeMsg);
		store.putBoolean(authorizeNonSignificativeOperativeLocation);
		store.putBoolean(automaticCardRecession);
		store.putBoolean(cardEditionControl);
		store.putBoolean(cardEditionSaveOnError);
		store.putBoolean(degradedModeEnabled);
		store.putBoolean(detectReasonAnomaly);
		store.putBoolean(effractionBlockEnabled);
		store.putBoolean(extendedDataOnRealtimeTransaction);
		store.putBoolean(fixOnWrongCardLength);
		store.putBoolean(forceResultPass);
		store.putBoolean(gateForcedOnNullTransaction);
		store.putBoolean(ldaActionStart);
		store.putBoolean(master);
		store.putBoolean(oldProtocol);
		store.putBoolean(rangeEnabled);
		store.putBoolean(sendDebugActivated);
		store.putBoolean(sendDeepDebugActivated);
		store.putBoolean(sendHasTransactions);
		store.putBoolean(sendNeedSyncTime);
		store.putBoolean(sendOutOfOrder);
		store.putBoolean(sendTamperAlarm);
		store.putBoolean(server);
		store.putBoolean(biometric);
		store.putBoolean(enrollInformation);
		store.putBoolean(accessControl);
		store.putBoolean(multiGate);
		store.putBoolean(pinNecessary);
		store.putBoolean(sendDisabledUsers);
		// The bean has no port field; the value comes from the link settings and unmarshal puts it
		// back there.
		store.putInt(legacyDeviceLinkSettings.getPort());
		// Each behaviour goes out as a string in a field 64 wide, read back as hexadecimal.
		store.putString(behaviorEntry.toBehaviorString(), 64);
		store.putString(behaviorExit.toBehaviorString(), 64);
		// Last in the layout, matching the FunctionKey.SIZE term in getBeanSize.
		FunctionKey.marshal(store, functions);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Parent first, then the fields in marshal's order and widths.
		super.unmarshal(store);
		address = store.getByte();
		alarmRele = store.getByte();
		anomalyCounter = store.getByte();
		apbModality = store.getByte();
		cardFormatId = store.getInt();
		connectTimeout = store.getInt();
		displayCardCodeLength = store.getByte();
		displayCardCodePosition = store.getByte();
		enteringReachedZone = store.getInt();
		entryRele = store.getByte();
		exitRele = store.getByte();
		exitingReachedZone = store.getInt();
		failCounter = store.getInt();
		formatId = store.getByte();
		gateId = store.getInt();
		gateModality = store.getByte();
		// trim removes the padding that the fixed-width putString added.
		ipAddress = store.getString(40).trim();
		leadingPad = store.getByte();
		openGatePulseTime = store.getByte();
		openTimeout = store.getInt();
		operatingMode = store.getByte();
		operativeLocationId = store.getInt();
		pathControlEndingActionId = store.getInt();
		pathControlFailureActionId = store.getInt();
		phoneNumber = store.getString(64).trim();
		pinCode = store.getString(16).trim();
		protocolTimeout = store.getInt();
		readerType = store.getByte();
		reasonCyphers = store.getByte();
		secondaryCardFormatId = store.getInt();
		secondaryFormatId = store.getByte();
		sendTokenTime = store.getByte();
		swipeConversion = store.getByte();
		swipeFilterTime = store.getByte();
		terminalId = store.getInt();
		trailingPad = store.getByte();
		transactionTypeMask = store.getByte();
		transitTimeout = store.getByte();
		waitAckTime = store.getByte();
		zoneModality = store.getByte();
		ackDateTimeMsg = store.getBoolean();
		authorizeNonSignificativeOperativeLocation = store.getBoolean();
		automaticCardRecession = store.getBoolean();
		cardEditionControl = store.getBoolean();
		cardEditionSaveOnError = store.getBoolean();
		degradedModeEnabled = store.getBoolean();
		detectReasonAnomaly = store.getBoolean();
		effractionBlockEnabled = store.getBoolean();
		extendedDataOnRealtimeTransaction = store.getBoolean();
		fixOnWrongCardLength = store.getBoolean();
		forceResultPass = store.getBoolean();
		gateForcedOnNullTransaction = store.getBoolean();
		ldaActionStart = store.getBoolean();
		master = store.getBoolean();
		oldProtocol = store.getBoolean();
		rangeEnabled = store.getBoolean();
		sendDebugActivated = store.getBoolean();
		sendDeepDebugActivated = store.getBoolean();
		sendHasTransactions = store.getBoolean();
		sendNeedSyncTime = store.getBoolean();
		sendOutOfOrder = store.getBoolean();
		sendTamperAlarm = store.getBoolean();
		server = store.getBoolean();
		biometric = store.getBoolean();
		enrollInformation = store.getBoolean();
		accessControl = store.getBoolean();
		multiGate = store.getBoolean();
		pinNecessary = store.getBoolean();
		sendDisabledUsers = store.getBoolean();
		// Writes into the existing link settings object instead of replacing it, the counterpart
		// of the getPort call in marshal.
		legacyDeviceLinkSettings.setPort(store.getInt());
		// Parsed through long so that strings with the top bit set fit: ffffffff is 4294967295 as
		// a long and becomes -1 after the int cast, where Integer.parseInt would throw. A string
		// that is not hexadecimal throws NumberFormatException out of unmarshal.
		behaviorEntry = new TerminalBehavior((int) Long.parseLong(store.getString(64).trim(), 16));
		behaviorExit = new TerminalBehavior((int) Long.parseLong(store.getString(64).trim(), 16));
		// Replaces the array with one sized by the stored key count, filled from the stored slots.
		functions = FunctionKey.unmarshal(store);
	}

	public byte getAddress() {
		return address;
	}

	public void setAddress(byte address) {
		this.address = address;
	}

	public byte getAlarmRele() {
		return alarmRele;
	}

	public void setAlarmRele(byte alarmRele) {
		this.alarmRele = alarmRele;
	}

	public byte getAnomalyCounter() {
		return anomalyCounter;
	}

	public void setAnomalyCounter(byte anomalyCounter) {
		this.anomalyCounter = anomalyCounter;
	}

	public byte getApbModality() {
		return apbModality;
	}

	public void setApbModality(byte apbModality) {
		this.apbModality = apbModality;
	}

	public TerminalBehavior getBehaviorEntry() {
		return behaviorEntry;
	}

	public void setBehaviorEntry(TerminalBehavior behaviorEntry) {
		this.behaviorEntry = behaviorEntry;
	}

	public TerminalBehavior getBehaviorExit() {
		return behaviorExit;
	}

	public void setBehaviorExit(TerminalBehavior behaviorExit) {
		this.behaviorExit = behaviorExit;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public byte getDisplayCardCodeLength() {
		return displayCardCodeLength;
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength) {
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public byte getDisplayCardCodePosition() {
		return displayCardCodePosition;
	}

	public void setDisplayCardCodePosition(byte displayCardCodePosition) {
		this.displayCardCodePosition = displayCardCodePosition;
	}

	public int getEnteringReachedZone() {
		return enteringReachedZone;
	}

	public void setEnteringReachedZone(int enteringReachedZone) {
		this.enteringReachedZone = enteringReachedZone;
	}

	public byte getEntryRele() {
		return entryRele;
	}

	public void setEntryRele(byte entryRele) {
		this.entryRele = entryRele;
	}

	public byte getExitRele() {
		return exitRele;
	}

	public void setExitRele(byte exitRele) {
		this.exitRele = exitRele;
	}

	public int getExitingReachedZone() {
		return exitingReachedZone;
	}

	public void setExitingReachedZone(int exitingReachedZone) {
		this.exitingReachedZone = exitingReachedZone;
	}

	public int getFailCounter() {
		return failCounter;
	}

	public void setFailCounter(int failCounter) {
		this.failCounter = failCounter;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public FunctionKey[] getFunctions() {
		return functions;
	}

	public void setFunctions(FunctionKey[] functions) {
		// A null array is marshaled as zero keys.
		this.functions = functions;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public byte getGateModality() {
		return gateModality;
	}

	public void setGateModality(byte gateModality) {
		this.gateModality = gateModality;
	}

	public GroupCardEncodingSettings getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		this.groupCardEncoding = groupCardEncoding;
	}

	public HttpRequestSettings getHttpRequestSettings() {
		return httpRequestSettings;
	}

	public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings) {
		this.httpRequestSettings = httpRequestSettings;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		// Null becomes empty, keeping the field a string for marshal.
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public byte getLeadingPad() {
		return leadingPad;
	}

	public void setLeadingPad(byte leadingPad) {
		this.leadingPad = leadingPad;
	}

	public byte getOpenGatePulseTime() {
		return openGatePulseTime;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		this.openGatePulseTime = openGatePulseTime;
	}

	public int getOpenTimeout() {
		return openTimeout;
	}

	public void setOpenTimeout(int openTimeout) {
		this.openTimeout = openTimeout;
	}

	public byte getOperatingMode() {
		return operatingMode;
	}

	public void setOperatingMode(byte operatingMode) {
		this.operatingMode = operatingMode;
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	public int getPathControlEndingActionId() {
		return pathControlEndingActionId;
	}

	public void setPathControlEndingActionId(int pathControlEndingActionId) {
		this.pathControlEndingActionId = pathControlEndingActionId;
	}

	public int getPathControlFailureActionId() {
		return pathControlFailureActionId;
	}

	public void setPathControlFailureActionId(int pathControlFailureActionId) {
		this.pathControlFailureActionId = pathControlFailureActionId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		// Null becomes empty, so isDialup can call length on the result.
		this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode == null ? "" : pinCode;
	}

	public int getProtocolTimeout() {
		return protocolTimeout;
	}

	public void setProtocolTimeout(int protocolTimeout) {
		this.protocolTimeout = protocolTimeout;
	}

	public byte getReaderType() {
		return readerType;
	}

	public void setReaderType(byte readerType) {
		this.readerType = readerType;
	}

	public byte getReasonCyphers() {
		return reasonCyphers;
	}

	public void setReasonCyphers(byte reasonCyphers) {
		this.reasonCyphers = reasonCyphers;
	}

	public int getSecondaryCardFormatId() {
		return secondaryCardFormatId;
	}

	public void setSecondaryCardFormatId(int secondaryCardFormatId) {
		this.secondaryCardFormatId = secondaryCardFormatId;
	}

	public byte getSecondaryFormatId() {
		return secondaryFormatId;
	}

	public void setSecondaryFormatId(byte secondaryFormatId) {
		this.secondaryFormatId = secondaryFormatId;
	}

	public byte getSendTokenTime() {
		return sendTokenTime;
	}

	public void setSendTokenTime(byte sendTokenTime) {
		this.sendTokenTime = sendTokenTime;
	}

	public LegacyDeviceSettings getSettings() {
		return settings;
	}

	public void setSettings(LegacyDeviceSettings settings) {
		this.settings = settings;
	}

	public SireneCfg getSirene() {
		return sirene;
	}

	public void setSirene(SireneCfg sirene) {
		this.sirene = sirene;
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public int getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}

	public byte getTrailingPad() {
		return trailingPad;
	}

	public void setTrailingPad(byte trailingPad) {
		this.trailingPad = trailingPad;
	}

	public byte getTransitTimeout() {
		return transitTimeout;
	}

	public void setTransitTimeout(byte transitTimeout) {
		this.transitTimeout = transitTimeout;
	}

	public byte getWaitAckTime() {
		return waitAckTime;
	}

	public void setWaitAckTime(byte waitAckTime) {
		this.waitAckTime = waitAckTime;
	}

	public byte getZoneModality() {
		return zoneModality;
	}

	public void setZoneModality(byte zoneModality) {
		this.zoneModality = zoneModality;
	}

	public boolean isAckDateTimeMsg() {
		return ackDateTimeMsg;
	}

	public void setAckDateTimeMsg(boolean ackDateTimeMsg) {
		this.ackDateTimeMsg = ackDateTimeMsg;
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return authorizeNonSignificativeOperativeLocation;
	}

	public void setAuthorizeNonSignificativeOperativeLocation(boolean authorizeNonSignificativeOperativeLocation) {
		this.authorizeNonSignificativeOperativeLocation = authorizeNonSignificativeOperativeLocation;
	}

	public boolean isAutomaticCardRecession() {
		return automaticCardRecession;
	}

	public void setAutomaticCardRecession(boolean automaticCardRecession) {
		this.automaticCardRecession = automaticCardRecession;
	}

	public boolean isCardEditionControl() {
		return cardEditionControl;
	}

	public void setCardEditionControl(boolean cardEditionControl) {
		this.cardEditionControl = cardEditionControl;
	}

	public boolean isCardEditionSaveOnError() {
		return cardEditionSaveOnError;
	}

	public void setCardEditionSaveOnError(boolean cardEditionSaveOnError) {
		this.cardEditionSaveOnError = cardEditionSaveOnError;
	}

	public boolean isDegradedModeEnabled() {
		return degradedModeEnabled;
	}

	public void setDegradedModeEnabled(boolean degradedModeEnabled) {
		this.degradedModeEnabled = degradedModeEnabled;
	}

	public boolean isDetectReasonAnomaly() {
		return detectReasonAnomaly;
	}

	public void setDetectReasonAnomaly(boolean detectReasonAnomaly) {
		this.detectReasonAnomaly = detectReasonAnomaly;
	}

	public boolean isEffractionBlockEnabled() {
		return effractionBlockEnabled;
	}

	public void setEffractionBlockEnabled(boolean effractionBlockEnabled) {
		this.effractionBlockEnabled = effractionBlockEnabled;
	}

	public boolean isExtendedDataOnRealtimeTransaction() {
		return extendedDataOnRealtimeTransaction;
	}

	public void setExtendedDataOnRealtimeTransaction(boolean extendedDataOnRealtimeTransaction) {
		this.extendedDataOnRealtimeTransaction = extendedDataOnRealtimeTransaction;
	}

	public boolean isFixOnWrongCardLength() {
		return fixOnWrongCardLength;
	}

	public void setFixOnWrongCardLength(boolean fixOnWrongCardLength) {
		this.fixOnWrongCardLength = fixOnWrongCardLength;
	}

	public boolean isForceResultPass() {
		return forceResultPass;
	}

	public void setForceResultPass(boolean forceResultPass) {
		this.forceResultPass = forceResultPass;
	}

	public boolean isGateForcedOnNullTransaction() {
		return gateForcedOnNullTransaction;
	}

	public void setGateForcedOnNullTransaction(boolean gateForcedOnNullTransaction) {
		this.gateForcedOnNullTransaction = gateForcedOnNullTransaction;
	}

	public boolean isLdaActionStart() {
		return ldaActionStart;
	}

	public void setLdaActionStart(boolean ldaActionStart) {
		this.ldaActionStart = ldaActionStart;
	}

	public boolean isMaster() {
		return master;
	}

	public void setMaster(boolean master) {
		this.master = master;
	}

	public boolean isOldProtocol() {
		return oldProtocol;
	}

	public void setOldProtocol(boolean oldProtocol) {
		this.oldProtocol = oldProtocol;
	}

	public boolean isRangeEnabled() {
		return rangeEnabled;
	}

	public void setRangeEnabled(boolean rangeEnabled) {
		this.rangeEnabled = rangeEnabled;
	}

	public boolean isSendDebugActivated() {
		return sendDebugActivated;
	}

	public void setSendDebugActivated(boolean sendDebugActivated) {
		this.sendDebugActivated = sendDebugActivated;
	}

	public boolean isSendDeepDebugActivated() {
		return sendDeepDebugActivated;
	}

	public void setSendDeepDebugActivated(boolean sendDeepDebugActivated) {
		this.sendDeepDebugActivated = sendDeepDebugActivated;
	}

	public boolean isSendHasTransactions() {
		return sendHasTransactions;
	}

	public void setSendHasTransactions(boolean sendHasTransactions) {
		this.sendHasTransactions = sendHasTransactions;
	}

	public boolean isSendNeedSyncTime() {
		return sendNeedSyncTime;
	}

	public void setSendNeedSyncTime(boolean sendNeedSyncTime) {
		this.sendNeedSyncTime = sendNeedSyncTime;
	}

	public boolean isSendOutOfOrder() {
		return sendOutOfOrder;
	}

	public void setSendOutOfOrder(boolean sendOutOfOrder) {
		this.sendOutOfOrder = sendOutOfOrder;
	}

	public boolean isSendTamperAlarm() {
		return sendTamperAlarm;
	}

	public void setSendTamperAlarm(boolean sendTamperAlarm) {
		this.sendTamperAlarm = sendTamperAlarm;
	}

	public boolean isServer() {
		return server;
	}

	public void setServer(boolean server) {
		this.server = server;
	}

	public boolean isBiometric() {
		return biometric;
	}

	public boolean isEnrollInformation() {
		return enrollInformation;
	}

	public boolean isAccessControl() {
		return accessControl;
	}

	public boolean isMultiGate() {
		return multiGate;
	}

	public boolean isPinNecessary() {
		return pinNecessary;
	}

	public boolean isSendDisabledUsers() {
		return sendDisabledUsers;
	}

	public void setSendDisabledUsers(boolean sendDisabledUsers) {
		this.sendDisabledUsers = sendDisabledUsers;
	}

	/** Transaction type mask that replaces the configured one while set. */
	private transient Byte forcingTransactionTypeMask;
	/** Terminal behaviour that replaces the configured one while set. */
	private transient ITerminalBehavior forcingITerminalBehavior;

	public byte getTransactionTypeMask() {
		// Reads the field once into a local, so a reset from another thread between the test and
		// the use cannot unbox null.
		Byte forcing = forcingTransactionTypeMask;
		return forcing != null ? forcing.byteValue() : transactionTypeMask;
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
	}

	public void setForcingTransactionTypeMask(byte forcingValue) {
		// While set, the forced mask hides the configured one from getTransactionTypeMask and
		// getTransactionMask; marshal still writes the configured field, as it reads it directly.
		forcingTransactionTypeMask = Byte.valueOf(forcingValue);
	}

	public void resetForcingTransactionTypeMask() {
		// Brings back the configured mask.
		forcingTransactionTypeMask = null;
	}

	/** @return the forced behaviour while one is set, else the entry behaviour */
	public ITerminalBehavior getITerminalBehavior() {
		// Same single read as in getTransactionTypeMask, so a concurrent reset cannot change the
		// value between the test and the return.
		ITerminalBehavior forcing = forcingITerminalBehavior;
		// The exit behaviour is never returned here: only the forced one or the entry one.
		return forcing != null ? forcing : getBehaviorEntry();
	}

	public void setForcingITerminalBehavior(ITerminalBehavior forcingValue) {
		// Passing null has the same effect as resetForcingITerminalBehavior.
		forcingITerminalBehavior = forcingValue;
	}

	public void resetForcingITerminalBehavior() {
		forcingITerminalBehavior = null;
	}

	/** @return true when the terminal behaviour drops users out of their zone on transit */
	public boolean isApbDropZone() {
		ITerminalBehavior b = getITerminalBehavior();
		// A null behaviour, possible through setBehaviorEntry, gives false.
		return b != null && b.isApbDropZone();
	}

	public TransactionMask getTransactionMask() {
		// Built from getTransactionTypeMask, so a forced mask applies here too.
		return new TransactionMask(getTransactionTypeMask());
	}

	public LinkSettings getLegacyDeviceLinkSettings() {
		return legacyDeviceLinkSettings;
	}

	public void setLegacyDeviceLinkSettings(LinkSettings legacyDeviceLinkSettings) {
		// Null is replaced by fresh settings, so the link helpers, getPort, setPort and marshal
		// can call the field directly.
		this.legacyDeviceLinkSettings = legacyDeviceLinkSettings == null ? new LinkSettings() : legacyDeviceLinkSettings;
	}

	public LinkSettings getLinkSettings() {
		// Same object as getLegacyDeviceLinkSettings.
		return legacyDeviceLinkSettings;
	}

	public ChorusTerminalSettings getLegacyDeviceTerminalSettings() {
		return legacyDeviceTerminalSettings;
	}

	public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings legacyDeviceTerminalSettings) {
		// Null is replaced by fresh settings, keeping getTerminalSettings non-null when set
		// through here.
		this.legacyDeviceTerminalSettings = legacyDeviceTerminalSettings == null ? new ChorusTerminalSettings() : legacyDeviceTerminalSettings;
	}

	public ChorusTerminalSettings getTerminalSettings() {
		return legacyDeviceTerminalSettings;
	}

	public boolean isEthernetLink() {
		// The link type tests delegate to the link settings object.
		return legacyDeviceLinkSettings.isEthernet();
	}

	public boolean isRS485Link() {
		return legacyDeviceLinkSettings.isRs485();
	}

	public boolean isModemLink() {
		return legacyDeviceLinkSettings.isModem();
	}

	/** @return true when the device is reached by a dial-up line */
	public boolean isDialup() {
		// Needs both a modem link and a phone number at least one character long.
		return isModemLink() && getPhoneNumber().length() > 0;
	}

	public int getPort() {
		// The same port that marshal writes and setPort changes.
		return legacyDeviceLinkSettings.getPort();
	}

	/** @return true when the protocol waits a timeout of its own for answers */
	public boolean isProtocolTimeoutEnabled() {
		return getProtocolTimeout() > 0;
	}

	/** @return the address of the device on its line, as the protocol sends it: two ASCII digits */
	public byte[] getAddr() {
		return TTY1Utils.getAddress(getAddress());
	}

	/** @return the pad byte the card codes are filled with: the leading one when set */
	public byte getPad() {
		// Example: leading 0 and trailing 7 give 7; leading 5 gives 5 whatever the trailing pad.
		return getLeadingPad() != 0 ? getLeadingPad() : getTrailingPad();
	}

	public byte getDegradedModeCode() {
		// 1 when degraded mode is enabled, else 0.
		return (byte) (isDegradedModeEnabled() ? 1 : 0);
	}

	public byte getEffractionBlockCode() {
		return (byte) (isEffractionBlockEnabled() ? 1 : 0);
	}

	/** @return the card format of the external reader; 0 as this device has none */
	public int getExtCardFormatId() {
		return 0;
	}

	public byte getExtFormatId() {
		return 0;
	}

	/** @return the format ids of the primary, secondary and external readers */
	public byte[] getFormatIdArray() {
		// The order fixes the indexes of getFormatId(int): 0 primary, 1 secondary, 2 external, the
		// last always 0 here.
		return new byte[] { getFormatId(), getSecondaryFormatId(), getExtFormatId() };
	}

	public byte getFormatId(int index) {
		byte[] all = getFormatIdArray();
		// Indexes outside 0 to 2 give 0 instead of throwing; e.g. 5 gives 0, and 2 gives 0 through
		// getExtFormatId.
		return index >= 0 && index < all.length ? all[index] : 0;
	}

	/** @return the acronym of the gate of the device, that of the device */
	public String getGateAcronym() {
		return getAcronym();
	}

	public String getReaderAcronym() {
		// Same acronym as getGateAcronym.
		return getAcronym();
	}

	/** @return true when the device handles transits in both directions on its own relays */
	public boolean isGateHandFree() {
		// Both relays must be nonzero; e.g. entry 1 and exit 0 give false.
		return getEntryRele() != 0 && getExitRele() != 0;
	}

	/** @return true when the device opens only once the authorization has been checked */
	public boolean isControlOnAuthorization() {
		// A false accessControl or a set forceResultPass gives false.
		return isAccessControl() && !isForceResultPass();
	}

	public boolean isHasTransactionSupported() {
		return isSendHasTransactions();
	}

	/** @return true when the device leads into a zone: its entry relay is set */
	public boolean isEntry() {
		return getEntryRele() != 0;
	}

	public boolean isExit() {
		// True when the exit relay is nonzero.
		return getExitRele() != 0;
	}

	/**
	 * @return true when the reading direction is from right to left, that is when value says the
	 * terminal is mounted reversed
	 */
	public boolean isVersusRightLeft(boolean value) {
		return value;
	}

	/** @return the reading direction of reader terminal: the device mounts all its readers alike */
	public boolean isVersusRightLeft(int terminal, boolean value) {
		return isVersusRightLeft(value);
	}

	/**
	 * @return the swipe conversion of reader num (0 primary, 1 secondary, 2 external): here the one
	 * of the device
	 */
	public byte getSwipeConversion(int num) {
		// num is ignored: every reader uses the device's single swipe conversion.
		return getSwipeConversion();
	}

	/** @return true when reader terminal takes entries: its swipe conversion is not exits only (2) */
	public boolean isEntry(int terminal) {
		// Example: conversion 2 gives false; 0, 1 or 3 give true. terminal does not change the
		// result.
		return getSwipeConversion(terminal) != 2;
	}

	/** @return true when reader terminal takes exits: its swipe conversion is not entries only (1) */
	public boolean isExit(int terminal) {
		// Example: conversion 1 gives false; 0, 2 or 3 give true.
		return getSwipeConversion(terminal) != 1;
	}

	/**
	 * @return the direction of a read of reader terminal after its swipe conversion (1 entry,
	 * 2 exit, 3 inverted, else as read): true for entry; a read from right to left is an exit
	 */
	public boolean isEntry(int terminal, boolean versusRightLeft) {
		// Example: conversion 3 with a right-to-left read gives true (entry); conversion 0 with
		// the same read gives false (exit).
		switch (getSwipeConversion(terminal)) {
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return versusRightLeft;
		default:
			return !versusRightLeft;
		}
	}

	/** @return the direction of a read of the primary reader after its swipe conversion */
	public boolean isEntry(boolean versusRightLeft) {
		// Index 0, though the index does not change the conversion used.
		return isEntry(0, versusRightLeft);
	}

	/** @return the zones the device leads to, without repeats and unset ones */
	public int[] getZoneIds() {
		int in = getEnteringReachedZone();
		int out = getExitingReachedZone();
		// Both set and different: both come back, entering first; e.g. 4 and 6 give {4, 6}.
		if (in > 0 && out > 0 && in != out) {
			return new int[] { in, out };
		}
		// Equal zones collapse to one, so 5 and 5 give {5}; values of zero or below count as
		// unset, so 0 and 3 give {3}.
		if (in > 0) {
			return new int[] { in };
		}
		return out > 0 ? new int[] { out } : new int[0];
	}

	public boolean isValidZoneId() {
		// True when at least one of the two zones is above zero.
		return getZoneIds().length > 0;
	}

	public boolean isInZone(int zoneId) {
		// Scans at most two ids.
		for (int z : getZoneIds()) {
			if (z == zoneId) {
				return true;
			}
		}
		return false;
	}

	/** @return the zone reached by a transit: the entering zone when it leads in */
	public int getArrivalZoneId(boolean entry) {
		// Entry reaches the entering zone, exit the exiting zone; the zone is not checked, so 0
		// comes back when unset.
		return entry ? getEnteringReachedZone() : getExitingReachedZone();
	}

	/** @return the zone left by a transit: the other zone of the device */
	public int getLeaveZoneId(boolean entry) {
		// The opposite of getArrivalZoneId: an entry leaves the exiting zone.
		return entry ? getExitingReachedZone() : getEnteringReachedZone();
	}

	/** @return the logger of the device, named after its tag */
	public Debugger getDebugger() {
		return Logger.getDebugger(getTag());
	}

	/** Sets the port of the link of the device. */
	public void setPort(int port) {
		// Stored in the link settings, where getPort and marshal read it.
		legacyDeviceLinkSettings.setPort(port);
	}
}
