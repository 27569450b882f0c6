/*
 * Wraps a LegacyDeviceBean held in the inherited core field and exposes its terminal settings
 * through getters and setters that each cast core and forward the call. The wrapper also keeps its
 * own event-type entry and exit ids, a scope id, an entry-point id and an external identifier,
 * none of which are stored in core. Byte serialization and size queries go straight to core. The
 * four ids travel through import/export as named references: writeReferences records them,
 * readReferences1stPass clears them to zero, and readReferences2ndPass fills them from the reader
 * by the same keys. cloneTemplate carries those four ids onto the copy.
 */
package axs.wsm.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.interfaces.Debugger;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.FunctionKey;
import axs.object.beans.HttpRequestSettings;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.LegacyDeviceSettings;
import axs.object.beans.LinkSettings;
import axs.object.beans.chorus.SireneCfg;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;
import axs.util.TransactionMask;

/**
 * Extends ExtAxsBean for the shared core field and reference passes. Every forwarding method
 * depends on core holding a LegacyDeviceBean, while scope and entry-point ids are answered from
 * this object's own fields.
 */
public class ExtLegacyDeviceBean extends ExtAxsBean implements IEntryPointObject {
	/**
	 * Fixed serialization version; changing it makes Java serialization reject instances written
	 * under the previous value.
	 */
	static final long serialVersionUID = 4761264399168949167L;
	/**
	 * Id of the event type referenced for entries; exported with reference type code 55, the same
	 * code used for the exit id.
	 */
	private int eventTypeEntryId;
	/**
	 * Id of the event type referenced for exits; shares type code 55 with the entry id but uses
	 * its own key, "eventTypeExitId".
	 */
	private int eventTypeExitId;
	/**
	 * Scope reference exported with type code 263. Zero is the value set by the constructor and by
	 * readReferences1stPass before the second pass resolves it.
	 */
	private int scopeId;
	/**
	 * Entry-point reference exported with type code 264 under the key "entryPointId"; held here,
	 * not in core.
	 */
	private int entryPointId;
	/**
	 * Free-text identifier outside the reference passes: writeReferences does not export it and
	 * neither read pass resets it, so only setExternalIdentifier changes it.
	 */
	private String externalIdentifier;

	/**
	 * Builds the wrapper with a fresh LegacyDeviceBean as core. Every cast in this class relies on
	 * that type; if core held anything else, each forwarding call would throw ClassCastException.
	 */
	public ExtLegacyDeviceBean() {
		super();
		// Assigned after super() so the delegate exists before any getter or setter is called on
		// the new object.
		core = new LegacyDeviceBean();

		// All ids start at zero, the same value readReferences1stPass writes, so a new bean and
		// one between import passes look alike. externalIdentifier starts as a non-null empty
		// string.
		eventTypeEntryId = 0;
		eventTypeExitId = 0;
		scopeId = 0;
		entryPointId = 0;
		externalIdentifier = "";
	}

	/**
	 * Array form of the device address, next to the single-byte getAddress; both values come from
	 * core.
	 */
	public byte[] getAddr() {
		return ((LegacyDeviceBean)core).getAddr();
	}

	public byte getAddress() {
		return ((LegacyDeviceBean)core).getAddress();
	}

	public byte getAlarmRele() {
		return ((LegacyDeviceBean)core).getAlarmRele();
	}

	public byte getAnomalyCounter() {
		return ((LegacyDeviceBean)core).getAnomalyCounter();
	}

	public byte getApbModality() {
		return ((LegacyDeviceBean)core).getApbModality();
	}

	/**
	 * The authorized flag is passed through unchanged; core picks which zone id to return for that
	 * outcome. getLeaveZoneId takes the same flag for the zone being left.
	 */
	public int getArrivalZoneId(boolean authorized) {
		return ((LegacyDeviceBean)core).getArrivalZoneId(authorized);
	}

	/**
	 * Reports core's size only. The ids and identifier kept on this wrapper are not counted, which
	 * matches marshal writing only core.
	 */
	@Override
	public int getBeanSize() {
		return ((LegacyDeviceBean)core).getBeanSize();
	}

	public TerminalBehavior getBehaviorEntry() {
		return ((LegacyDeviceBean)core).getBehaviorEntry();
	}

	public TerminalBehavior getBehaviorExit() {
		return ((LegacyDeviceBean)core).getBehaviorExit();
	}

	public int getCardFormatId() {
		return ((LegacyDeviceBean)core).getCardFormatId();
	}

	public String getClassName() {
		return ((LegacyDeviceBean)core).getClassName();
	}

	public int getConnectTimeout() {
		return ((LegacyDeviceBean)core).getConnectTimeout();
	}

	public Debugger getDebugger() {
		return ((LegacyDeviceBean)core).getDebugger();
	}

	public byte getDegradedModeCode() {
		return ((LegacyDeviceBean)core).getDegradedModeCode();
	}

	public byte getDisplayCardCodeLength() {
		return ((LegacyDeviceBean)core).getDisplayCardCodeLength();
	}

	public byte getDisplayCardCodePosition() {
		return ((LegacyDeviceBean)core).getDisplayCardCodePosition();
	}

	public byte getEffractionBlockCode() {
		return ((LegacyDeviceBean)core).getEffractionBlockCode();
	}

	public int getEnteringReachedZone() {
		return ((LegacyDeviceBean)core).getEnteringReachedZone();
	}

	public byte getEntryRele() {
		return ((LegacyDeviceBean)core).getEntryRele();
	}

	public byte getExitRele() {
		return ((LegacyDeviceBean)core).getExitRele();
	}

	public int getExitingReachedZone() {
		return ((LegacyDeviceBean)core).getExitingReachedZone();
	}

	public int getExtCardFormatId() {
		return ((LegacyDeviceBean)core).getExtCardFormatId();
	}

	public byte getExtFormatId() {
		return ((LegacyDeviceBean)core).getExtFormatId();
	}

	public int getFailCounter() {
		return ((LegacyDeviceBean)core).getFailCounter();
	}

	public byte getFormatId() {
		return ((LegacyDeviceBean)core).getFormatId();
	}

	/**
	 * Indexed form of getFormatId; the index goes to core unchecked, so any range check or
	 * out-of-bounds failure comes from core.
	 */
	public byte getFormatId(int index) {
		return ((LegacyDeviceBean)core).getFormatId(index);
	}

	/**
	 * Whole format-id array from core; the indexed getFormatId(int) reads single entries from the
	 * same source.
	 */
	public byte[] getFormatIdArray() {
		return ((LegacyDeviceBean)core).getFormatIdArray();
	}

	public FunctionKey[] getFunctions() {
		return ((LegacyDeviceBean)core).getFunctions();
	}

	public String getGateAcronym() {
		return ((LegacyDeviceBean)core).getGateAcronym();
	}

	public int getGateId() {
		return ((LegacyDeviceBean)core).getGateId();
	}

	public byte getGateModality() {
		return ((LegacyDeviceBean)core).getGateModality();
	}

	public GroupCardEncodingSettings getGroupCardEncoding() {
		return ((LegacyDeviceBean)core).getGroupCardEncoding();
	}

	public HttpRequestSettings getHttpRequestSettings() {
		return ((LegacyDeviceBean)core).getHttpRequestSettings();
	}

	/**
	 * Interface-typed behavior, separate from the concrete entry and exit TerminalBehavior
	 * getters; setForcingITerminalBehavior and resetForcingITerminalBehavior act on the same
	 * setting.
	 */
	public ITerminalBehavior getITerminalBehavior() {
		return ((LegacyDeviceBean)core).getITerminalBehavior();
	}

	public String getIpAddress() {
		return ((LegacyDeviceBean)core).getIpAddress();
	}

	public byte getLeadingPad() {
		return ((LegacyDeviceBean)core).getLeadingPad();
	}

	public int getLeaveZoneId(boolean authorized) {
		return ((LegacyDeviceBean)core).getLeaveZoneId(authorized);
	}

	public LinkSettings getLegacyDeviceLinkSettings() {
		return ((LegacyDeviceBean)core).getLegacyDeviceLinkSettings();
	}

	public ChorusTerminalSettings getLegacyDeviceTerminalSettings() {
		return ((LegacyDeviceBean)core).getLegacyDeviceTerminalSettings();
	}

	public LinkSettings getLinkSettings() {
		return ((LegacyDeviceBean)core).getLinkSettings();
	}

	public byte getOpenGatePulseTime() {
		return ((LegacyDeviceBean)core).getOpenGatePulseTime();
	}

	public int getOpenTimeout() {
		return ((LegacyDeviceBean)core).getOpenTimeout();
	}

	public byte getOperatingMode() {
		return ((LegacyDeviceBean)core).getOperatingMode();
	}

	public int getOperativeLocationId() {
		return ((LegacyDeviceBean)core).getOperativeLocationId();
	}

	public byte getPad() {
		return ((LegacyDeviceBean)core).getPad();
	}

	@Override
	public int getParentId() {
		return ((LegacyDeviceBean)core).getParentId();
	}

	public int getPathControlEndingActionId() {
		return ((LegacyDeviceBean)core).getPathControlEndingActionId();
	}

	public int getPathControlFailureActionId() {
		return ((LegacyDeviceBean)core).getPathControlFailureActionId();
	}

	public String getPhoneNumber() {
		return ((LegacyDeviceBean)core).getPhoneNumber();
	}

	public String getPinCode() {
		return ((LegacyDeviceBean)core).getPinCode();
	}

	public int getPort() {
		return ((LegacyDeviceBean)core).getPort();
	}

	public int getProtocolTimeout() {
		return ((LegacyDeviceBean)core).getProtocolTimeout();
	}

	public String getReaderAcronym() {
		return ((LegacyDeviceBean)core).getReaderAcronym();
	}

	public byte getReaderType() {
		return ((LegacyDeviceBean)core).getReaderType();
	}

	public byte getReasonCyphers() {
		return ((LegacyDeviceBean)core).getReasonCyphers();
	}

	public int getSecondaryCardFormatId() {
		return ((LegacyDeviceBean)core).getSecondaryCardFormatId();
	}

	public byte getSecondaryFormatId() {
		return ((LegacyDeviceBean)core).getSecondaryFormatId();
	}

	public byte getSendTokenTime() {
		return ((LegacyDeviceBean)core).getSendTokenTime();
	}

	public LegacyDeviceSettings getSettings() {
		return ((LegacyDeviceBean)core).getSettings();
	}

	public SireneCfg getSirene() {
		return ((LegacyDeviceBean)core).getSirene();
	}

	public byte getSwipeConversion() {
		return ((LegacyDeviceBean)core).getSwipeConversion();
	}

	/**
	 * Numbered form of getSwipeConversion; num is forwarded unchanged, and core decides which
	 * conversion it selects.
	 */
	public byte getSwipeConversion(int num) {
		return ((LegacyDeviceBean)core).getSwipeConversion(num);
	}

	public byte getSwipeFilterTime() {
		return ((LegacyDeviceBean)core).getSwipeFilterTime();
	}

	public int getTerminalId() {
		return ((LegacyDeviceBean)core).getTerminalId();
	}

	public ChorusTerminalSettings getTerminalSettings() {
		return ((LegacyDeviceBean)core).getTerminalSettings();
	}

	/**
	 * Free space as reported by core, overriding the superclass answer so the wrapper reports the
	 * same figure as its delegate.
	 */
	@Override
	public int getTotalFreeSpace() {
		return ((LegacyDeviceBean)core).getTotalFreeSpace();
	}

	public byte getTrailingPad() {
		return ((LegacyDeviceBean)core).getTrailingPad();
	}

	public TransactionMask getTransactionMask() {
		return ((LegacyDeviceBean)core).getTransactionMask();
	}

	/**
	 * Transaction type mask as core reports it; setForcingTransactionTypeMask and
	 * resetForcingTransactionTypeMask act on the same setting.
	 */
	public byte getTransactionTypeMask() {
		return ((LegacyDeviceBean)core).getTransactionTypeMask();
	}

	public byte getTransitTimeout() {
		return ((LegacyDeviceBean)core).getTransitTimeout();
	}

	public byte getWaitAckTime() {
		return ((LegacyDeviceBean)core).getWaitAckTime();
	}

	public int[] getZoneIds() {
		return ((LegacyDeviceBean)core).getZoneIds();
	}

	public byte getZoneModality() {
		return ((LegacyDeviceBean)core).getZoneModality();
	}

	public boolean isAccessControl() {
		return ((LegacyDeviceBean)core).isAccessControl();
	}

	public boolean isAckDateTimeMsg() {
		return ((LegacyDeviceBean)core).isAckDateTimeMsg();
	}

	public boolean isApbDropZone() {
		return ((LegacyDeviceBean)core).isApbDropZone();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return ((LegacyDeviceBean)core).isAuthorizeNonSignificativeOperativeLocation();
	}

	public boolean isAutomaticCardRecession() {
		return ((LegacyDeviceBean)core).isAutomaticCardRecession();
	}

	public boolean isBiometric() {
		return ((LegacyDeviceBean)core).isBiometric();
	}

	public boolean isCardEditionControl() {
		return ((LegacyDeviceBean)core).isCardEditionControl();
	}

	public boolean isCardEditionSaveOnError() {
		return ((LegacyDeviceBean)core).isCardEditionSaveOnError();
	}

	public boolean isControlOnAuthorization() {
		return ((LegacyDeviceBean)core).isControlOnAuthorization();
	}

	public boolean isDegradedModeEnabled() {
		return ((LegacyDeviceBean)core).isDegradedModeEnabled();
	}

	public boolean isDetectReasonAnomaly() {
		return ((LegacyDeviceBean)core).isDetectReasonAnomaly();
	}

	public boolean isDialup() {
		return ((LegacyDeviceBean)core).isDialup();
	}

	public boolean isEffractionBlockEnabled() {
		return ((LegacyDeviceBean)core).isEffractionBlockEnabled();
	}

	public boolean isEnrollInformation() {
		return ((LegacyDeviceBean)core).isEnrollInformation();
	}

	/**
	 * isEntry has four overloads: no arguments, a boolean, a terminal number, and both. Each
	 * forwards its arguments unchanged, and core alone decides how they change the answer.
	 */
	public boolean isEntry() {
		return ((LegacyDeviceBean)core).isEntry();
	}

	public boolean isEntry(boolean value) {
		return ((LegacyDeviceBean)core).isEntry(value);
	}

	public boolean isEntry(int terminal) {
		return ((LegacyDeviceBean)core).isEntry(terminal);
	}

	public boolean isEntry(int terminal, boolean value) {
		return ((LegacyDeviceBean)core).isEntry(terminal, value);
	}

	public boolean isEthernetLink() {
		return ((LegacyDeviceBean)core).isEthernetLink();
	}

	public boolean isExit() {
		return ((LegacyDeviceBean)core).isExit();
	}

	public boolean isExit(int terminal) {
		return ((LegacyDeviceBean)core).isExit(terminal);
	}

	public boolean isExtendedDataOnRealtimeTransaction() {
		return ((LegacyDeviceBean)core).isExtendedDataOnRealtimeTransaction();
	}

	public boolean isFixOnWrongCardLength() {
		return ((LegacyDeviceBean)core).isFixOnWrongCardLength();
	}

	public boolean isForceResultPass() {
		return ((LegacyDeviceBean)core).isForceResultPass();
	}

	public boolean isGateForcedOnNullTransaction() {
		return ((LegacyDeviceBean)core).isGateForcedOnNullTransaction();
	}

	public boolean isGateHandFree() {
		return ((LegacyDeviceBean)core).isGateHandFree();
	}

	public boolean isHasTransactionSupported() {
		return ((LegacyDeviceBean)core).isHasTransactionSupported();
	}

	/**
	 * Membership test for a single zone id, answered by core; getZoneIds returns the full list the
	 * device holds.
	 */
	public boolean isInZone(int zoneId) {
		return ((LegacyDeviceBean)core).isInZone(zoneId);
	}

	public boolean isLdaActionStart() {
		return ((LegacyDeviceBean)core).isLdaActionStart();
	}

	public boolean isMaster() {
		return ((LegacyDeviceBean)core).isMaster();
	}

	public boolean isModemLink() {
		return ((LegacyDeviceBean)core).isModemLink();
	}

	public boolean isMultiGate() {
		return ((LegacyDeviceBean)core).isMultiGate();
	}

	public boolean isOldProtocol() {
		return ((LegacyDeviceBean)core).isOldProtocol();
	}

	public boolean isPinNecessary() {
		return ((LegacyDeviceBean)core).isPinNecessary();
	}

	public boolean isProtocolTimeoutEnabled() {
		return ((LegacyDeviceBean)core).isProtocolTimeoutEnabled();
	}

	public boolean isRS485Link() {
		return ((LegacyDeviceBean)core).isRS485Link();
	}

	public boolean isRangeEnabled() {
		return ((LegacyDeviceBean)core).isRangeEnabled();
	}

	public boolean isSendDebugActivated() {
		return ((LegacyDeviceBean)core).isSendDebugActivated();
	}

	public boolean isSendDeepDebugActivated() {
		return ((LegacyDeviceBean)core).isSendDeepDebugActivated();
	}

	public boolean isSendDisabledUsers() {
		return ((LegacyDeviceBean)core).isSendDisabledUsers();
	}

	public boolean isSendHasTransactions() {
		return ((LegacyDeviceBean)core).isSendHasTransactions();
	}

	public boolean isSendNeedSyncTime() {
		return ((LegacyDeviceBean)core).isSendNeedSyncTime();
	}

	public boolean isSendOutOfOrder() {
		return ((LegacyDeviceBean)core).isSendOutOfOrder();
	}

	public boolean isSendTamperAlarm() {
		return ((LegacyDeviceBean)core).isSendTamperAlarm();
	}

	public boolean isServer() {
		return ((LegacyDeviceBean)core).isServer();
	}

	public boolean isValidZoneId() {
		return ((LegacyDeviceBean)core).isValidZoneId();
	}

	/**
	 * Takes the same boolean as isEntry(boolean); the two-argument overload adds a terminal
	 * number, and both forward to core.
	 */
	public boolean isVersusRightLeft(boolean value) {
		return ((LegacyDeviceBean)core).isVersusRightLeft(value);
	}

	public boolean isVersusRightLeft(int terminal, boolean value) {
		return ((LegacyDeviceBean)core).isVersusRightLeft(terminal, value);
	}

	/**
	 * Writes only core's bytes to the store. The five fields kept on this wrapper are not passed
	 * to the store here, so their values must travel another way, such as the reference passes.
	 */
	@Override
	public void marshal(ByteStore store) {
		((LegacyDeviceBean)core).marshal(store);
	}

	/**
	 * Declares UnsupportedOperationException because core may refuse the operation; callers that
	 * hit a device type without forcing support should expect it.
	 */
	public void resetForcingITerminalBehavior()
			throws UnsupportedOperationException {
		((LegacyDeviceBean)core).resetForcingITerminalBehavior();
	}

	public void resetForcingTransactionTypeMask()
			throws UnsupportedOperationException {
		((LegacyDeviceBean)core).resetForcingTransactionTypeMask();
	}

	public void setAckDateTimeMsg(boolean ackDateTimeMsg) {
		((LegacyDeviceBean)core).setAckDateTimeMsg(ackDateTimeMsg);
	}

	public void setAddress(byte address) {
		((LegacyDeviceBean)core).setAddress(address);
	}

	public void setAlarmRele(byte alarmRele) {
		((LegacyDeviceBean)core).setAlarmRele(alarmRele);
	}

	public void setAnomalyCounter(byte anomalyCounter) {
		((LegacyDeviceBean)core).setAnomalyCounter(anomalyCounter);
	}

	public void setApbModality(byte apbModality) {
		((LegacyDeviceBean)core).setApbModality(apbModality);
	}

	public void setAuthorizeNonSignificativeOperativeLocation(
			boolean authorizeNonSignificativeOperativeLocation) {
		((LegacyDeviceBean)core).setAuthorizeNonSignificativeOperativeLocation(authorizeNonSignificativeOperativeLocation);
	}

	public void setAutomaticCardRecession(boolean automaticCardRecession) {
		((LegacyDeviceBean)core).setAutomaticCardRecession(automaticCardRecession);
	}

	public void setBehaviorEntry(TerminalBehavior behaviorEntry) {
		((LegacyDeviceBean)core).setBehaviorEntry(behaviorEntry);
	}

	public void setBehaviorExit(TerminalBehavior behaviorExit) {
		((LegacyDeviceBean)core).setBehaviorExit(behaviorExit);
	}

	public void setCardEditionControl(boolean cardEditionControl) {
		((LegacyDeviceBean)core).setCardEditionControl(cardEditionControl);
	}

	public void setCardEditionSaveOnError(boolean cardEditionSaveOnError) {
		((LegacyDeviceBean)core).setCardEditionSaveOnError(cardEditionSaveOnError);
	}

	public void setCardFormatId(int cardFormatId) {
		((LegacyDeviceBean)core).setCardFormatId(cardFormatId);
	}

	public void setClassName(String className) {
		((LegacyDeviceBean)core).setClassName(className);
	}

	public void setConnectTimeout(int connectTimeout) {
		((LegacyDeviceBean)core).setConnectTimeout(connectTimeout);
	}

	public void setDegradedModeEnabled(boolean degradedModeEnabled) {
		((LegacyDeviceBean)core).setDegradedModeEnabled(degradedModeEnabled);
	}

	public void setDetectReasonAnomaly(boolean detectReasonAnomaly) {
		((LegacyDeviceBean)core).setDetectReasonAnomaly(detectReasonAnomaly);
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength) {
		((LegacyDeviceBean)core).setDisplayCardCodeLength(displayCardCodeLength);
	}

	public void setDisplayCardCodePosition(byte displayCardCodePosition) {
		((LegacyDeviceBean)core).setDisplayCardCodePosition(displayCardCodePosition);
	}

	public void setEffractionBlockEnabled(boolean effractionBlockEnabled) {
		((LegacyDeviceBean)core).setEffractionBlockEnabled(effractionBlockEnabled);
	}

	public void setEnteringReachedZone(int enteringReachedZone) {
		((LegacyDeviceBean)core).setEnteringReachedZone(enteringReachedZone);
	}

	public void setEntryRele(byte entryRele) {
		((LegacyDeviceBean)core).setEntryRele(entryRele);
	}

	public void setExitRele(byte exitRele) {
		((LegacyDeviceBean)core).setExitRele(exitRele);
	}

	public void setExitingReachedZone(int exitingReachedZone) {
		((LegacyDeviceBean)core).setExitingReachedZone(exitingReachedZone);
	}

	public void setExtendedDataOnRealtimeTransaction(
			boolean extendedDataOnRealtimeTransaction) {
		((LegacyDeviceBean)core).setExtendedDataOnRealtimeTransaction(extendedDataOnRealtimeTransaction);
	}

	public void setFailCounter(int failCounter) {
		((LegacyDeviceBean)core).setFailCounter(failCounter);
	}

	public void setFixOnWrongCardLength(boolean fixOnWrongCardLength) {
		((LegacyDeviceBean)core).setFixOnWrongCardLength(fixOnWrongCardLength);
	}

	public void setForceResultPass(boolean forceResultPass) {
		((LegacyDeviceBean)core).setForceResultPass(forceResultPass);
	}

	/**
	 * Forced behavior is applied in core; reverse it with resetForcingITerminalBehavior. The same
	 * UnsupportedOperationException applies when core does not support forcing.
	 */
	public void setForcingITerminalBehavior(ITerminalBehavior forcingValue)
			throws UnsupportedOperationException {
		((LegacyDeviceBean)core).setForcingITerminalBehavior(forcingValue);
	}

	/**
	 * Byte counterpart of the behavior forcing; resetForcingTransactionTypeMask undoes it, and the
	 * same UnsupportedOperationException may come from core.
	 */
	public void setForcingTransactionTypeMask(byte forcingValue)
			throws UnsupportedOperationException {
		((LegacyDeviceBean)core).setForcingTransactionTypeMask(forcingValue);
	}

	public void setFormatId(byte formatId) {
		((LegacyDeviceBean)core).setFormatId(formatId);
	}

	/**
	 * The array reference is handed to core as given; whether core copies it is decided there, so
	 * callers should not assume later edits to the array are isolated.
	 */
	public void setFunctions(FunctionKey[] functions) {
		((LegacyDeviceBean)core).setFunctions(functions);
	}

	public void setGateForcedOnNullTransaction(
			boolean gateForcedOnNullTransaction) {
		((LegacyDeviceBean)core).setGateForcedOnNullTransaction(gateForcedOnNullTransaction);
	}

	public void setGateId(int gateId) {
		((LegacyDeviceBean)core).setGateId(gateId);
	}

	public void setGateModality(byte gateModality) {
		((LegacyDeviceBean)core).setGateModality(gateModality);
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		((LegacyDeviceBean)core).setGroupCardEncoding(groupCardEncoding);
	}

	public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings) {
		((LegacyDeviceBean)core).setHttpRequestSettings(httpRequestSettings);
	}

	public void setIpAddress(String ipAddress) {
		((LegacyDeviceBean)core).setIpAddress(ipAddress);
	}

	public void setLdaActionStart(boolean ldaActionStart) {
		((LegacyDeviceBean)core).setLdaActionStart(ldaActionStart);
	}

	public void setLeadingPad(byte leadingPad) {
		((LegacyDeviceBean)core).setLeadingPad(leadingPad);
	}

	public void setLegacyDeviceLinkSettings(LinkSettings linkSettings) {
		((LegacyDeviceBean)core).setLegacyDeviceLinkSettings(linkSettings);
	}

	public void setLegacyDeviceTerminalSettings(
			ChorusTerminalSettings terminalSettings) {
		((LegacyDeviceBean)core).setLegacyDeviceTerminalSettings(terminalSettings);
	}

	public void setMaster(boolean master) {
		((LegacyDeviceBean)core).setMaster(master);
	}

	public void setOldProtocol(boolean oldProtocol) {
		((LegacyDeviceBean)core).setOldProtocol(oldProtocol);
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		((LegacyDeviceBean)core).setOpenGatePulseTime(openGatePulseTime);
	}

	public void setOpenTimeout(int openTimeout) {
		((LegacyDeviceBean)core).setOpenTimeout(openTimeout);
	}

	public void setOperatingMode(byte operatingMode) {
		((LegacyDeviceBean)core).setOperatingMode(operatingMode);
	}

	public void setOperativeLocationId(int id) {
		((LegacyDeviceBean)core).setOperativeLocationId(id);
	}

	public void setPathControlEndingActionId(int pathControlEndingActionId) {
		((LegacyDeviceBean)core).setPathControlEndingActionId(pathControlEndingActionId);
	}

	public void setPathControlFailureActionId(int pathControlFailureActionId) {
		((LegacyDeviceBean)core).setPathControlFailureActionId(pathControlFailureActionId);
	}

	public void setPhoneNumber(String phoneNumber) {
		((LegacyDeviceBean)core).setPhoneNumber(phoneNumber);
	}

	public void setPinCode(String pinCode) {
		((LegacyDeviceBean)core).setPinCode(pinCode);
	}

	public void setProtocolTimeout(int protocolTimeout) {
		((LegacyDeviceBean)core).setProtocolTimeout(protocolTimeout);
	}

	public void setRangeEnabled(boolean rangeEnabled) {
		((LegacyDeviceBean)core).setRangeEnabled(rangeEnabled);
	}

	public void setReaderType(byte readerType) {
		((LegacyDeviceBean)core).setReaderType(readerType);
	}

	public void setReasonCyphers(byte reasonCyphers) {
		((LegacyDeviceBean)core).setReasonCyphers(reasonCyphers);
	}

	public void setSecondaryCardFormatId(int secondaryCardFormatId) {
		((LegacyDeviceBean)core).setSecondaryCardFormatId(secondaryCardFormatId);
	}

	public void setSecondaryFormatId(byte secondaryFormatId) {
		((LegacyDeviceBean)core).setSecondaryFormatId(secondaryFormatId);
	}

	public void setSendDebugActivated(boolean sendDebugActivated) {
		((LegacyDeviceBean)core).setSendDebugActivated(sendDebugActivated);
	}

	public void setSendDeepDebugActivated(boolean sendDeepDebugActivated) {
		((LegacyDeviceBean)core).setSendDeepDebugActivated(sendDeepDebugActivated);
	}

	public void setSendHasTransactions(boolean sendHasTransactions) {
		((LegacyDeviceBean)core).setSendHasTransactions(sendHasTransactions);
	}

	public void setSendNeedSyncTime(boolean sendNeedSyncTime) {
		((LegacyDeviceBean)core).setSendNeedSyncTime(sendNeedSyncTime);
	}

	public void setSendOutOfOrder(boolean sendOutOfOrder) {
		((LegacyDeviceBean)core).setSendOutOfOrder(sendOutOfOrder);
	}

	public void setSendTamperAlarm(boolean sendTamperAlarm) {
		((LegacyDeviceBean)core).setSendTamperAlarm(sendTamperAlarm);
	}

	public void setSendTokenTime(byte sendTokenTime) {
		((LegacyDeviceBean)core).setSendTokenTime(sendTokenTime);
	}

	public void setServer(boolean server) {
		((LegacyDeviceBean)core).setServer(server);
	}

	public void setSettings(LegacyDeviceSettings settings) {
		((LegacyDeviceBean)core).setSettings(settings);
	}

	public void setSirene(SireneCfg sirene) {
		((LegacyDeviceBean)core).setSirene(sirene);
	}

	public void setSwipeConversion(byte swipeConversion) {
		((LegacyDeviceBean)core).setSwipeConversion(swipeConversion);
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		((LegacyDeviceBean)core).setSwipeFilterTime(swipeFilterTime);
	}

	public void setTerminalId(int terminalId) {
		((LegacyDeviceBean)core).setTerminalId(terminalId);
	}

	public void setTrailingPad(byte trailingPad) {
		((LegacyDeviceBean)core).setTrailingPad(trailingPad);
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		((LegacyDeviceBean)core).setTransactionTypeMask(transactionTypeMask);
	}

	public void setTransitTimeout(byte transitTimeout) {
		((LegacyDeviceBean)core).setTransitTimeout(transitTimeout);
	}

	public void setWaitAckTime(byte waitAckTime) {
		((LegacyDeviceBean)core).setWaitAckTime(waitAckTime);
	}

	public void setZoneModality(byte zoneModality) {
		((LegacyDeviceBean)core).setZoneModality(zoneModality);
	}

	/**
	 * Uses the superclass text only; none of this wrapper's own ids or identifier are added.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Reads only core's bytes, mirroring marshal; the wrapper's own ids keep whatever values they
	 * had before the call.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		((LegacyDeviceBean)core).unmarshal(store);
	}

	/**
	 * Starts from the superclass template copy, then copies the four reference ids explicitly so
	 * the clone points at the same event types, scope and entry point.
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Cast is valid because the superclass copy is taken from this object, so it has this
		// runtime class.
		ExtLegacyDeviceBean bean = (ExtLegacyDeviceBean) super.cloneTemplate();
		bean.setEventTypeEntryId(this.getEventTypeEntryId());
		bean.setEventTypeExitId(this.getEventTypeExitId());
		bean.setScopeId(this.getScopeId());
		bean.setEntryPointId(this.getEntryPointId());
		return bean;
	}	

	public int getEventTypeEntryId() {
		return eventTypeEntryId;
	}

	public void setEventTypeEntryId(int eventTypeEntryId) {
		this.eventTypeEntryId = eventTypeEntryId;
	}

	public int getEventTypeExitId() {
		return eventTypeExitId;
	}

	public void setEventTypeExitId(int eventTypeExitId) {
		this.eventTypeExitId = eventTypeExitId;
	}

	/**
	 * Scope id is answered from this wrapper's field, not from core, so code that reads it through
	 * IEntryPointObject sees the value set here or resolved in the second read pass.
	 */
	@Override
	public int getScopeId() {
		return scopeId;
	}

	@Override
	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}

	/**
	 * Entry-point id likewise lives in this wrapper; setEntryPointId and readReferences2ndPass are
	 * the ways it changes after construction.
	 */
	@Override
	public int getEntryPointId() {
		return entryPointId;
	}

	@Override
	public void setEntryPointId(int id) {
		this.entryPointId = id;
	}

	/**
	 * Exports the four ids as second-pass references, after the superclass references are
	 * recorded.
	 */
	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		// Each key string must match the one read back in readReferences2ndPass; renaming a key on
		// one side only would leave that id unresolved on import.
		writer.set2ndPassBean("eventTypeEntryId", getEventTypeEntryId(), (short) 55);
		writer.set2ndPassBean("eventTypeExitId", getEventTypeExitId(), (short) 55);
		writer.set2ndPassBean("scopeId", getScopeId(), (short) 263);
		writer.set2ndPassBean("entryPointId", getEntryPointId(), (short) 264);
	}

	/**
	 * First import pass: after the superclass pass, all four ids are set to zero so no id from
	 * before the import survives until the second pass resolves it.
	 */
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		setEventTypeEntryId(0);
		setEventTypeExitId(0);
		setScopeId(0);
		setEntryPointId(0);
	}

	/**
	 * Second import pass, run after the first: each id is replaced with the bean id the reader
	 * reports for the key written by writeReferences.
	 */
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		// Order among the four calls does not matter because each reads its own key and sets a
		// separate field.
		setEventTypeEntryId(reader.getBeanId("eventTypeEntryId"));
		setEventTypeExitId(reader.getBeanId("eventTypeExitId"));
		setScopeId(reader.getBeanId("scopeId"));
		setEntryPointId(reader.getBeanId("entryPointId"));
	}

	/**
	 * Declared final, so subclasses cannot change how the identifier is read or stored.
	 */
	public final String getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Stores the value as given with no check; passing null replaces the non-null empty default
	 * from the constructor.
	 */
	public final void setExternalIdentifier(String externalIdentifier) {
		this.externalIdentifier = externalIdentifier;
	}

}
