/*
 * Holds integer settings for an unlocked gate: relays, sensors, signals, timeouts, counts and a
 * gate type, plus three flags. It is carried by standard Java serialization; every field is a
 * primitive, so an unset one reads as 0 or false. Most fields have a setter, but a few can only be
 * read.
 */
package axs.object.beans;

/**
 * Unlocked gate settings vers2.
 */
public class UnlockedGateSettingsVers2 implements java.io.Serializable, Cloneable {

	/**
	 * Fixed so that stored objects keep loading after compatible edits. Standard serialization
	 * matches fields by name: an added field reads as its default, and a renamed one drops the
	 * stored value.
	 */
	static final long serialVersionUID = -1020178630647554826L;

	/**
	 * These hold whatever numbers are configured, with no range check in this class.
	 */
	private int emergency;
	private int emergencyRelay;
	private int entryRelay;
	private int exitRelay;
	private int externalNoTransit;
	private int gateAlert;
	private int gateBusy;
	private int gateLocked;
	private int gateLockedRelay;
	private int gateSensor1;
	private int gateSensor2;
	private int gateTransitOk;
	private int gateType;
	private int interLocked;
	private int manualUnlockIN;
	private int manualUnlockOUT;
	private int numNeomax;
	private int relayActivation;
	private int securityBoothAuth;
	private int securityBoothAuthDeny;
	private int timeOutClose;
	private int timeOutCloseExtended;
	private int timeOutOpen;
	private int timeOutOpenExtended;
	private int transitCompleted;
	private int turnstileAlert;
	private boolean disableEmergencyUnlock;
	private boolean gateState1;
	private boolean gateState2;

	public int getEmergency() {
		return emergency;
	}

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

	public int getGateSensor1() {
		return gateSensor1;
	}

	public void setGateSensor1(int gateSensor1) {
		this.gateSensor1 = gateSensor1;
	}

	/**
	 * There is no setter, so outside deserialization this stays 0.
	 */
	public int getGateSensor2() {
		return gateSensor2;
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

	/**
	 * Like gateSensor2, this has no setter and stays 0 unless deserialized.
	 */
	public int getNumNeomax() {
		return numNeomax;
	}

	public int getRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(int relayActivation) {
		this.relayActivation = relayActivation;
	}

	/**
	 * This and securityBoothAuthDeny have no setter, so each keeps its default of 0 unless
	 * deserialized.
	 */
	public int getSecurityBoothAuth() {
		return securityBoothAuth;
	}

	public int getSecurityBoothAuthDeny() {
		return securityBoothAuthDeny;
	}

	/**
	 * The four timeouts are independent ints; nothing here ties the extended values to the plain
	 * ones.
	 */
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

	public boolean isDisableEmergencyUnlock() {
		return disableEmergencyUnlock;
	}

	public void setDisableEmergencyUnlock(boolean disableEmergencyUnlock) {
		this.disableEmergencyUnlock = disableEmergencyUnlock;
	}

	/**
	 * Both gate state flags have no setter and read false unless deserialized.
	 */
	public boolean isGateState1() {
		return gateState1;
	}

	public boolean isGateState2() {
		return gateState2;
	}
}
