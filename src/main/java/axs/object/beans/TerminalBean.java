/*
 * Holds a terminal's configuration (behaviour bits, gate, multi semi-automatic readers,
 * path-control actions, transaction flags and matched-transaction settings for each alert level).
 * It encodes the scalar part into a ByteStore after the parent's bytes. marshal, unmarshal and
 * getBeanSize share one field order and a count of 329 bytes beyond the parent. The behaviour is
 * kept both as a hex string, which is what gets encoded, and as a lazily parsed TerminalBehavior
 * cache that unmarshal and setBehaviorString reset. The nested settings objects are held by
 * reference and are not part of the encoded bytes.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.object.status.FieldManagerStatus;
import axs.util.ByteStore;

/**
 * Bean of terminal objects.
 */
public class TerminalBean extends AxsBean {

	static final long serialVersionUID = -394083221668010662L;

	/** Bean type of terminal objects. */
	public static final short TYPE = 5;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 2 * 64 + 4 + 4 + 8 * 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 4 + 1 + 1 + 1;

	/**
	 * Cache of behaviorString in parsed form. Null means not parsed yet, and getBehavior fills it
	 * on demand.
	 */
	private TerminalBehavior behavior;
	private String behaviorString = "";
	private String extendedToString = "";
	private int firstMultiSemiAutoReaderId;
	private int gateId;
	private HttpRequestSettings httpRequestSettings;
	private InternalServletSettings internalServlet;
	/**
	 * Exactly eight slots are encoded. marshal reads indices 0 to 7, so an array with fewer
	 * elements makes it fail, and elements past the eighth are not written.
	 */
	private int[] otherMultiSemiAutoReaderIds = new int[8];
	private int pathControlEndingActionId;
	private int pathControlFailureActionId;
	private int persistentMessageId;
	/**
	 * One settings object for each alert level; findRequestMatchedTransSettings picks among the
	 * three.
	 */
	private RequestMatchedTransSettings requestMatchedTransSettingsDefcon1 = new RequestMatchedTransSettings();
	private RequestMatchedTransSettings requestMatchedTransSettingsDefcon2 = new RequestMatchedTransSettings();
	private RequestMatchedTransSettings requestMatchedTransSettingsDefconNone = new RequestMatchedTransSettings();
	private SemiAutomaticSettings semiAutomaticSettings;
	private byte transactionTypeMask;
	private boolean automaticCardRecession;
	private boolean cardEditionControl;
	private boolean cardEditionSaveOnError;
	private boolean degradedModeEnabled;
	private boolean forceResultPass;
	private boolean gateForcedOnNullTransaction;
	private boolean ldaActionStart;
	private boolean manualDirectionToggle;
	private boolean multiSemiAuto;
	private boolean rangeEnabled;
	private boolean sendDegradedMode;
	private boolean sendTransitState;
	private boolean ta;
	private int operativeLocationId;
	private boolean pinNecessary;
	private boolean authorizeNonSignificativeOperativeLocation;
	private boolean controlOnAuthorization;

	@Override
	public int getBeanSize() {
		// Parent size plus SIZE, 329 bytes in all: 256 for the two strings as 2 * 64 bytes each,
		// 56 for the fourteen ints including the eight reader ids, and 17 for the mask and the
		// sixteen booleans.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent fields go first, and each put after it must stay at the position unmarshal reads
		// it from.
		super.marshal(store);
		// Only the string form of the behaviour is written, and the reader rebuilds the parsed
		// cache from it.
		store.putString(behaviorString, 64);
		store.putString(extendedToString, 64);
		store.putInt(firstMultiSemiAutoReaderId);
		store.putInt(gateId);
		// Always writes eight ints, so the layout keeps a fixed size whatever the ids hold.
		for (int i = 0; i < 8; i++) {
			store.putInt(otherMultiSemiAutoReaderIds[i]);
		}
		store.putInt(pathControlEndingActionId);
		store.putInt(pathControlFailureActionId);
		store.putInt(persistentMessageId);
		// The mask byte and each boolean take one byte apiece.
		store.putByte(transactionTypeMask);
		store.putBoolean(automaticCardRecession);
		store.putBoolean(cardEditionControl);
		store.putBoolean(cardEditionSaveOnError);
		store.putBoolean(degradedModeEnabled);
		store.putBoolean(forceResultPass);
		store.putBoolean(gateForcedOnNullTransaction);
		store.putBoolean(ldaActionStart);
		store.putBoolean(manualDirectionToggle);
		store.putBoolean(multiSemiAuto);
		store.putBoolean(rangeEnabled);
		store.putBoolean(sendDegradedMode);
		store.putBoolean(sendTransitState);
		store.putBoolean(ta);
		// The operative location and the last three flags come after ta. Any new field must be
		// added at the same point in marshal, unmarshal and SIZE.
		store.putInt(operativeLocationId);
		store.putBoolean(pinNecessary);
		store.putBoolean(authorizeNonSignificativeOperativeLocation);
		store.putBoolean(controlOnAuthorization);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		behaviorString = store.getString(64).trim();
		// Drops the cached behaviour so the next getBehavior parses the string just read instead
		// of returning the old object.
		behavior = null;
		extendedToString = store.getString(64).trim();
		firstMultiSemiAutoReaderId = store.getInt();
		gateId = store.getInt();
		for (int i = 0; i < 8; i++) {
			// Fills the existing array in place, so an array passed to
			// setOtherMultiSemiAutoReaderIds is overwritten as well.
			otherMultiSemiAutoReaderIds[i] = store.getInt();
		}
		pathControlEndingActionId = store.getInt();
		pathControlFailureActionId = store.getInt();
		persistentMessageId = store.getInt();
		transactionTypeMask = store.getByte();
		automaticCardRecession = store.getBoolean();
		cardEditionControl = store.getBoolean();
		cardEditionSaveOnError = store.getBoolean();
		degradedModeEnabled = store.getBoolean();
		forceResultPass = store.getBoolean();
		gateForcedOnNullTransaction = store.getBoolean();
		ldaActionStart = store.getBoolean();
		manualDirectionToggle = store.getBoolean();
		multiSemiAuto = store.getBoolean();
		rangeEnabled = store.getBoolean();
		sendDegradedMode = store.getBoolean();
		sendTransitState = store.getBoolean();
		ta = store.getBoolean();
		operativeLocationId = store.getInt();
		pinNecessary = store.getBoolean();
		authorizeNonSignificativeOperativeLocation = store.getBoolean();
		controlOnAuthorization = store.getBoolean();
	}

	@Override
	public Object clone() {
		// Apart from the reader id array, the copy shares every reference field with this bean.
		TerminalBean copy = (TerminalBean) super.clone();
		// Copied so that editing the clone's reader ids leaves this bean's ids unchanged.
		copy.otherMultiSemiAutoReaderIds = otherMultiSemiAutoReaderIds.clone();
		return copy;
	}

	/** @return the behaviour stored in the behaviour string (its bits in hex), the default one when empty */
	public TerminalBehavior getBehavior() {
		// Parses once and caches the result; for example "1F" gives 31. Long.parseLong takes up to
		// 64 bits and the cast keeps only the low 32, so "100000000" becomes 0. A string that is
		// not hex throws NumberFormatException.
		if (behavior == null)
			behavior = behaviorString.isEmpty() ? new TerminalBehavior() : new TerminalBehavior((int) Long.parseLong(behaviorString, 16));
		return behavior;
	}

	public void setBehavior(TerminalBehavior behavior) {
		this.behavior = behavior;
		// Keeps the string in step with the object because only the string is marshalled. Null
		// clears both.
		this.behaviorString = behavior == null ? "" : behavior.toBehaviorString();
	}

	public String getBehaviorString() {
		return behaviorString;
	}

	public void setBehaviorString(String behaviorString) {
		// Null becomes empty, which getBehavior turns into a default TerminalBehavior.
		this.behaviorString = behaviorString == null ? "" : behaviorString;
		// Clears the cache so the new string is parsed on the next read.
		this.behavior = null;
	}

	public String getExtendedToString() {
		return extendedToString;
	}

	public int getFirstMultiSemiAutoReaderId() {
		return firstMultiSemiAutoReaderId;
	}

	public void setFirstMultiSemiAutoReaderId(int firstMultiSemiAutoReaderId) {
		this.firstMultiSemiAutoReaderId = firstMultiSemiAutoReaderId;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public HttpRequestSettings getHttpRequestSettings() {
		return httpRequestSettings;
	}

	public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings) {
		this.httpRequestSettings = httpRequestSettings;
	}

	public InternalServletSettings getInternalServlet() {
		return internalServlet;
	}

	public void setInternalServlet(InternalServletSettings internalServlet) {
		this.internalServlet = internalServlet;
	}

	public int[] getOtherMultiSemiAutoReaderIds() {
		// Returns the live array, so changes made through it are marshalled.
		return otherMultiSemiAutoReaderIds;
	}

	public void setOtherMultiSemiAutoReaderIds(int[] otherMultiSemiAutoReaderIds) {
		// Stored without copying. marshal needs at least eight elements.
		this.otherMultiSemiAutoReaderIds = otherMultiSemiAutoReaderIds;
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

	public int getPersistentMessageId() {
		return persistentMessageId;
	}

	public void setPersistentMessageId(int persistentMessageId) {
		this.persistentMessageId = persistentMessageId;
	}

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon1() {
		return requestMatchedTransSettingsDefcon1;
	}

	public void setRequestMatchedTransSettingsDefcon1(RequestMatchedTransSettings requestMatchedTransSettingsDefcon1) {
		this.requestMatchedTransSettingsDefcon1 = requestMatchedTransSettingsDefcon1;
	}

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefcon2() {
		return requestMatchedTransSettingsDefcon2;
	}

	public void setRequestMatchedTransSettingsDefcon2(RequestMatchedTransSettings requestMatchedTransSettingsDefcon2) {
		this.requestMatchedTransSettingsDefcon2 = requestMatchedTransSettingsDefcon2;
	}

	public RequestMatchedTransSettings getRequestMatchedTransSettingsDefconNone() {
		return requestMatchedTransSettingsDefconNone;
	}

	public void setRequestMatchedTransSettingsDefconNone(RequestMatchedTransSettings requestMatchedTransSettingsDefconNone) {
		this.requestMatchedTransSettingsDefconNone = requestMatchedTransSettingsDefconNone;
	}

	public SemiAutomaticSettings getSemiAutomaticSettings() {
		return semiAutomaticSettings;
	}

	public void setSemiAutomaticSettings(SemiAutomaticSettings semiAutomaticSettings) {
		this.semiAutomaticSettings = semiAutomaticSettings;
	}

	public byte getTransactionTypeMask() {
		return transactionTypeMask;
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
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

	public boolean isManualDirectionToggle() {
		return manualDirectionToggle;
	}

	public void setManualDirectionToggle(boolean manualDirectionToggle) {
		this.manualDirectionToggle = manualDirectionToggle;
	}

	public boolean isMultiSemiAuto() {
		return multiSemiAuto;
	}

	public void setMultiSemiAuto(boolean multiSemiAuto) {
		this.multiSemiAuto = multiSemiAuto;
	}

	public boolean isRangeEnabled() {
		return rangeEnabled;
	}

	public void setRangeEnabled(boolean rangeEnabled) {
		this.rangeEnabled = rangeEnabled;
	}

	public boolean isSendDegradedMode() {
		return sendDegradedMode;
	}

	public void setSendDegradedMode(boolean sendDegradedMode) {
		this.sendDegradedMode = sendDegradedMode;
	}

	public boolean isSendTransitState() {
		return sendTransitState;
	}

	public void setSendTransitState(boolean sendTransitState) {
		this.sendTransitState = sendTransitState;
	}

	public boolean isTa() {
		return ta;
	}

	/**
	 * @return the matched transaction settings of the current alert level of the field manager:
	 * DEFCON 1, DEFCON 2, or none when the status is unknown
	 */
	public RequestMatchedTransSettings findRequestMatchedTransSettings(FieldManagerStatus status, CardController cardController) {
		// DEFCON 1 is checked first, so it wins when the status reports both levels.
		if (status != null && status.isDefCon1()) {
			return getRequestMatchedTransSettingsDefcon1();
		}
		if (status != null && status.isDefCon2()) {
			return getRequestMatchedTransSettingsDefcon2();
		}
		// Reached when the status is null or neither alert level is set.
		return getRequestMatchedTransSettingsDefconNone();
	}

	/** @return the operative location of the terminal's transactions */
	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	/** @return true when a pin is asked after the card */
	public boolean isPinNecessary() {
		return pinNecessary;
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return authorizeNonSignificativeOperativeLocation;
	}

	/** @return true when the gate opens only once the authorization has been checked */
	public boolean isControlOnAuthorization() {
		return controlOnAuthorization;
	}
}
