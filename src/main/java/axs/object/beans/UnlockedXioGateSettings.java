/*
 * Holds the detailed settings of one gate: 41 ints, six 32-length strings and three flags. It
 * turns them into a fixed-size byte record and back. XioGateSettings owns one instance and calls
 * marshal and unmarshal on it from the same package, right after its own fields, so this record
 * sits inside the gate bean's byte layout. marshal and unmarshal must walk the fields in the same
 * order, and SIZE must match what marshal writes, because the enclosing beans add SIZE into their
 * byte counts. Only some fields have setters; within this class the rest are assigned only by
 * unmarshal.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Settings of unlocked xio gate.
 */
public class UnlockedXioGateSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -458909554112201951L;

	/** Bytes written by marshal. */
	static final int SIZE = 41 * 4 + 6 * 2 * 32 + 3;

	/**
	 * The field order here matches the write order of marshal and the read order of unmarshal,
	 * with the booleans last. A new field must go into both methods at the same place and into
	 * SIZE.
	 */
	private int alertSensor;
	private int alertSensorTimeout;
	/**
	 * The six string fields start as empty strings and have no setters, so until unmarshal runs,
	 * marshal gets a non-null value for each of them.
	 */
	private String centralAreaWidthToString = "";
	private String constantPropagationToString = "";
	private int dBmReference;
	private int deniedRelay;
	private int deniedRelayTimeout;
	private int detectionHighThreshold;
	private int detectionLowThreshold;
	private int detectionTimeout;
	private int distanceFarThreshold;
	private int distanceNearThreshold;
	private int emergency;
	private int emergencyRelay;
	private int entryRelay;
	private int exitRelay;
	private int externalNoTransit;
	private String factorFilterFoundToString = "";
	private String factorFilterLostToString = "";
	private String factorFilterToString = "";
	private int freeInput;
	private int gateAlert;
	private int gateBusy;
	private int gateLocked;
	private int gateLockedRelay;
	private int gateNotReady;
	private int gateSensor1;
	private int gateTransitOk;
	private int gateType;
	private String gateWidthToString = "";
	private int interLocked;
	private int manualUnlockIN;
	private int manualUnlockOUT;
	private int outsideAreaTimeout;
	private int pendingAlarms;
	private int peopleCounterIn;
	private int peopleCounterOut;
	private int peopleCounterTimeout;
	private int relayActivation;
	private int rssiAttenuation;
	private int rssiSmooth;
	private int timeOutClose;
	private int timeOutCloseExtended;
	private int timeOutOpen;
	private int timeOutOpenExtended;
	private int transitCompleted;
	private int turnstileAlert;
	private boolean debugMode;
	private boolean disableEmergencyUnlock;
	private boolean enablePeopleCounter;

	/**
	 * alertSensor, like every field whose getter has no matching setter, is 0 on a new object and
	 * within this class changes only in unmarshal.
	 */
	public int getAlertSensor() {
		return alertSensor;
	}

	public int getAlertSensorTimeout() {
		return alertSensorTimeout;
	}

	public String getCentralAreaWidthToString() {
		return centralAreaWidthToString;
	}

	public String getConstantPropagationToString() {
		return constantPropagationToString;
	}

	public int getDBmReference() {
		return dBmReference;
	}

	public int getDeniedRelay() {
		return deniedRelay;
	}

	public int getDeniedRelayTimeout() {
		return deniedRelayTimeout;
	}

	public int getDetectionHighThreshold() {
		return detectionHighThreshold;
	}

	public int getDetectionLowThreshold() {
		return detectionLowThreshold;
	}

	public int getDetectionTimeout() {
		return detectionTimeout;
	}

	public int getDistanceFarThreshold() {
		return distanceFarThreshold;
	}

	public int getDistanceNearThreshold() {
		return distanceNearThreshold;
	}

	public int getEmergency() {
		return emergency;
	}

	/**
	 * Setters only store the value; no range is checked, so any int set here is written as it is
	 * by marshal.
	 */
	public void setEmergency(int emergency) {
		this.emergency = emergency;
	}

	public int getEmergencyRelay() {
		return emergencyRelay;
	}

	public void setEmergencyRelay(int emergencyRelay) {
		this.emergencyRelay = emergencyRelay;
	}

	public int getEntryRelay() {
		return entryRelay;
	}

	public void setEntryRelay(int entryRelay) {
		this.entryRelay = entryRelay;
	}

	public int getExitRelay() {
		return exitRelay;
	}

	public void setExitRelay(int exitRelay) {
		this.exitRelay = exitRelay;
	}

	public int getExternalNoTransit() {
		return externalNoTransit;
	}

	public void setExternalNoTransit(int externalNoTransit) {
		this.externalNoTransit = externalNoTransit;
	}

	public String getFactorFilterFoundToString() {
		return factorFilterFoundToString;
	}

	public String getFactorFilterLostToString() {
		return factorFilterLostToString;
	}

	public String getFactorFilterToString() {
		return factorFilterToString;
	}

	public int getFreeInput() {
		return freeInput;
	}

	public int getGateAlert() {
		return gateAlert;
	}

	public void setGateAlert(int gateAlert) {
		this.gateAlert = gateAlert;
	}

	public int getGateBusy() {
		return gateBusy;
	}

	public void setGateBusy(int gateBusy) {
		this.gateBusy = gateBusy;
	}

	public int getGateLocked() {
		return gateLocked;
	}

	public void setGateLocked(int gateLocked) {
		this.gateLocked = gateLocked;
	}

	public int getGateLockedRelay() {
		return gateLockedRelay;
	}

	public void setGateLockedRelay(int gateLockedRelay) {
		this.gateLockedRelay = gateLockedRelay;
	}

	public int getGateNotReady() {
		return gateNotReady;
	}

	public int getGateSensor1() {
		return gateSensor1;
	}

	public void setGateSensor1(int gateSensor1) {
		this.gateSensor1 = gateSensor1;
	}

	public int getGateTransitOk() {
		return gateTransitOk;
	}

	public void setGateTransitOk(int gateTransitOk) {
		this.gateTransitOk = gateTransitOk;
	}

	public int getGateType() {
		return gateType;
	}

	public void setGateType(int gateType) {
		this.gateType = gateType;
	}

	public String getGateWidthToString() {
		return gateWidthToString;
	}

	public int getInterLocked() {
		return interLocked;
	}

	public void setInterLocked(int interLocked) {
		this.interLocked = interLocked;
	}

	public int getManualUnlockIN() {
		return manualUnlockIN;
	}

	public void setManualUnlockIN(int manualUnlockIN) {
		this.manualUnlockIN = manualUnlockIN;
	}

	public int getManualUnlockOUT() {
		return manualUnlockOUT;
	}

	public void setManualUnlockOUT(int manualUnlockOUT) {
		this.manualUnlockOUT = manualUnlockOUT;
	}

	public int getOutsideAreaTimeout() {
		return outsideAreaTimeout;
	}

	public int getPendingAlarms() {
		return pendingAlarms;
	}

	public int getPeopleCounterIn() {
		return peopleCounterIn;
	}

	public int getPeopleCounterOut() {
		return peopleCounterOut;
	}

	public int getPeopleCounterTimeout() {
		return peopleCounterTimeout;
	}

	public int getRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(int relayActivation) {
		this.relayActivation = relayActivation;
	}

	public int getRssiAttenuation() {
		return rssiAttenuation;
	}

	public int getRssiSmooth() {
		return rssiSmooth;
	}

	public int getTimeOutClose() {
		return timeOutClose;
	}

	public void setTimeOutClose(int timeOutClose) {
		this.timeOutClose = timeOutClose;
	}

	public int getTimeOutCloseExtended() {
		return timeOutCloseExtended;
	}

	public void setTimeOutCloseExtended(int timeOutCloseExtended) {
		this.timeOutCloseExtended = timeOutCloseExtended;
	}

	public int getTimeOutOpen() {
		return timeOutOpen;
	}

	public void setTimeOutOpen(int timeOutOpen) {
		this.timeOutOpen = timeOutOpen;
	}

	public int getTimeOutOpenExtended() {
		return timeOutOpenExtended;
	}

	public void setTimeOutOpenExtended(int timeOutOpenExtended) {
		this.timeOutOpenExtended = timeOutOpenExtended;
	}

	public int getTransitCompleted() {
		return transitCompleted;
	}

	public void setTransitCompleted(int transitCompleted) {
		this.transitCompleted = transitCompleted;
	}

	public int getTurnstileAlert() {
		return turnstileAlert;
	}

	public void setTurnstileAlert(int turnstileAlert) {
		this.turnstileAlert = turnstileAlert;
	}

	/**
	 * debugMode and enablePeopleCounter have no setter, so within this class both come only from a
	 * record read by unmarshal; disableEmergencyUnlock is the one flag with a setter.
	 */
	public boolean isDebugMode() {
		return debugMode;
	}

	public boolean isDisableEmergencyUnlock() {
		return disableEmergencyUnlock;
	}

	public void setDisableEmergencyUnlock(boolean disableEmergencyUnlock) {
		this.disableEmergencyUnlock = disableEmergencyUnlock;
	}

	public boolean isEnablePeopleCounter() {
		return enablePeopleCounter;
	}

	/**
	 * A field-by-field copy is enough here, because every field is a primitive or an immutable
	 * String, so the copy shares nothing that can change.
	 */
	@Override
	public UnlockedXioGateSettings clone() {
		try {
			return (UnlockedXioGateSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen, because the class implements Cloneable; the InternalError keeps
			// the checked exception out of the signature.
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Writes 41 ints, six strings and three booleans, which SIZE counts as 41*4 + 6*2*32 + 3 = 164
	 * + 384 + 3 = 551 bytes, counting 2*32 bytes for each string. Nothing marks where one field
	 * ends, so reading depends only on order. Swapping two puts, or adding one without changing
	 * unmarshal and SIZE, shifts every later field, and also anything marshalled after this
	 * record.
	 */
	void marshal(ByteStore store) {
		store.putInt(alertSensor);
		store.putInt(alertSensorTimeout);
		// Every string in the record uses the same fixed length of 32, and unmarshal asks for that
		// same length back.
		store.putString(centralAreaWidthToString, 32);
		store.putString(constantPropagationToString, 32);
		store.putInt(dBmReference);
		store.putInt(deniedRelay);
		store.putInt(deniedRelayTimeout);
		store.putInt(detectionHighThreshold);
		store.putInt(detectionLowThreshold);
		store.putInt(detectionTimeout);
		store.putInt(distanceFarThreshold);
		store.putInt(distanceNearThreshold);
		store.putInt(emergency);
		store.putInt(emergencyRelay);
		store.putInt(entryRelay);
		store.putInt(exitRelay);
		store.putInt(externalNoTransit);
		store.putString(factorFilterFoundToString, 32);
		store.putString(factorFilterLostToString, 32);
		store.putString(factorFilterToString, 32);
		store.putInt(freeInput);
		store.putInt(gateAlert);
		store.putInt(gateBusy);
		store.putInt(gateLocked);
		store.putInt(gateLockedRelay);
		store.putInt(gateNotReady);
		store.putInt(gateSensor1);
		store.putInt(gateTransitOk);
		store.putInt(gateType);
		store.putString(gateWidthToString, 32);
		store.putInt(interLocked);
		store.putInt(manualUnlockIN);
		store.putInt(manualUnlockOUT);
		store.putInt(outsideAreaTimeout);
		store.putInt(pendingAlarms);
		store.putInt(peopleCounterIn);
		store.putInt(peopleCounterOut);
		store.putInt(peopleCounterTimeout);
		store.putInt(relayActivation);
		store.putInt(rssiAttenuation);
		store.putInt(rssiSmooth);
		store.putInt(timeOutClose);
		store.putInt(timeOutCloseExtended);
		store.putInt(timeOutOpen);
		store.putInt(timeOutOpenExtended);
		store.putInt(transitCompleted);
		store.putInt(turnstileAlert);
		// The three flags are written last, after all ints and strings, in the order unmarshal
		// reads them.
		store.putBoolean(debugMode);
		store.putBoolean(disableEmergencyUnlock);
		store.putBoolean(enablePeopleCounter);
	}

	/**
	 * Assigns every field in the order marshal wrote it, starting at the store's current position.
	 * The caller must therefore place the store at the start of this record, as XioGateSettings
	 * does by reading its own fields first.
	 */
	void unmarshal(ByteStore store) {
		alertSensor = store.getInt();
		alertSensorTimeout = store.getInt();
		// trim strips every leading and trailing char at or below space, so a value that began or
		// ended with blanks reads back shorter than it was set.
		centralAreaWidthToString = store.getString(32).trim();
		constantPropagationToString = store.getString(32).trim();
		dBmReference = store.getInt();
		deniedRelay = store.getInt();
		deniedRelayTimeout = store.getInt();
		detectionHighThreshold = store.getInt();
		detectionLowThreshold = store.getInt();
		detectionTimeout = store.getInt();
		distanceFarThreshold = store.getInt();
		distanceNearThreshold = store.getInt();
		emergency = store.getInt();
		emergencyRelay = store.getInt();
		entryRelay = store.getInt();
		exitRelay = store.getInt();
		externalNoTransit = store.getInt();
		factorFilterFoundToString = store.getString(32).trim();
		factorFilterLostToString = store.getString(32).trim();
		factorFilterToString = store.getString(32).trim();
		freeInput = store.getInt();
		gateAlert = store.getInt();
		gateBusy = store.getInt();
		gateLocked = store.getInt();
		gateLockedRelay = store.getInt();
		gateNotReady = store.getInt();
		gateSensor1 = store.getInt();
		gateTransitOk = store.getInt();
		gateType = store.getInt();
		gateWidthToString = store.getString(32).trim();
		interLocked = store.getInt();
		manualUnlockIN = store.getInt();
		manualUnlockOUT = store.getInt();
		outsideAreaTimeout = store.getInt();
		pendingAlarms = store.getInt();
		peopleCounterIn = store.getInt();
		peopleCounterOut = store.getInt();
		peopleCounterTimeout = store.getInt();
		relayActivation = store.getInt();
		rssiAttenuation = store.getInt();
		rssiSmooth = store.getInt();
		timeOutClose = store.getInt();
		timeOutCloseExtended = store.getInt();
		timeOutOpen = store.getInt();
		timeOutOpenExtended = store.getInt();
		transitCompleted = store.getInt();
		turnstileAlert = store.getInt();
		debugMode = store.getBoolean();
		disableEmergencyUnlock = store.getBoolean();
		// This is the last value of the record; XioGateSettings.unmarshal and
		// XioGateBean.unmarshal both end right after the nested read that reaches it.
		enablePeopleCounter = store.getBoolean();
	}
}
