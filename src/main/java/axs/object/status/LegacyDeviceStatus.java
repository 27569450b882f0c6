/*
 * Names bits 9 to 19 for devices reached through a bridge, with a label and a query for each, and
 * a setter for the inherited unconfigured bit. getForcedIndex lets each subclass say which bit, if
 * any, marks a forced transit. Its subclasses number their own bits from 20 upward.
 */
package axs.object.status;

/**
 * Status of a device driven through a bridge: communication, debug, data collection and buffer bits.
 */
public class LegacyDeviceStatus extends FDStatus {

	static final long serialVersionUID = 1142664834889677660L;

	/**
	 * Bits below 9 are left to FDStatus; subclasses begin at 20, just above OUT_OF_ORDER.
	 */
	public static final byte NO_GATE_CONTROL = 9;
	public static final byte HAS_TRANSACTIONS = 10;
	public static final byte NEED_SYNC_TIME = 11;
	public static final byte PAUSE_DATA_COLLECTION = 12;
	public static final byte BUFFER_FULL = 13;
	public static final byte BUFFER_QUITE_FULL = 14;
	public static final byte DATA_COLLECTION_ANOMALY = 15;
	public static final byte ON_LINE = 16;
	public static final byte DIALING = 17;
	public static final byte TAMPER_ALARM = 18;
	public static final byte OUT_OF_ORDER = 19;

	public LegacyDeviceStatus() {
	}

	public LegacyDeviceStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public LegacyDeviceStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent fills its entries first, so the eleven entries below sit on top of whatever
		// FDStatus wrote.
		super.fillInfo(info);
		info[NO_GATE_CONTROL] = new StatusInfo(NO_GATE_CONTROL, "noGateControl");
		info[HAS_TRANSACTIONS] = new StatusInfo(HAS_TRANSACTIONS, "hasTransactions");
		info[NEED_SYNC_TIME] = new StatusInfo(NEED_SYNC_TIME, "needSyncTime");
		info[PAUSE_DATA_COLLECTION] = new StatusInfo(PAUSE_DATA_COLLECTION, "pauseDataCollection");
		info[BUFFER_FULL] = new StatusInfo(BUFFER_FULL, "bufferFull");
		info[BUFFER_QUITE_FULL] = new StatusInfo(BUFFER_QUITE_FULL, "bufferQuiteFull");
		info[DATA_COLLECTION_ANOMALY] = new StatusInfo(DATA_COLLECTION_ANOMALY, "dataCollectionAnomaly");
		info[ON_LINE] = new StatusInfo(ON_LINE, "onLine");
		info[DIALING] = new StatusInfo(DIALING, "dialing");
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
		info[OUT_OF_ORDER] = new StatusInfo(OUT_OF_ORDER, "outOfOrder");
	}

	public boolean isNoGateControl() {
		return getBit(NO_GATE_CONTROL);
	}

	public boolean isHasTransactions() {
		return getBit(HAS_TRANSACTIONS);
	}

	public boolean isNeedSyncTime() {
		return getBit(NEED_SYNC_TIME);
	}

	public boolean isPauseDataCollection() {
		return getBit(PAUSE_DATA_COLLECTION);
	}

	public boolean isBufferFull() {
		return getBit(BUFFER_FULL);
	}

	public boolean isBufferQuiteFull() {
		return getBit(BUFFER_QUITE_FULL);
	}

	public boolean isDataCollectionAnomaly() {
		return getBit(DATA_COLLECTION_ANOMALY);
	}

	public boolean isOnLine() {
		return getBit(ON_LINE);
	}

	public boolean isDialing() {
		return getBit(DIALING);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public boolean isOutOfOrder() {
		return getBit(OUT_OF_ORDER);
	}

	public void setUnconfigured(boolean value) {
		// UNCONFIGURED is an inherited index. Its setter sits here because this class and its
		// subclasses change that bit directly.
		setBit(UNCONFIGURED, value);
	}

	/** @return the bit that marks a forced transit, -1 when the device has none */
	public int getForcedIndex() {
		// Callers must check for -1 before using the result as a bit index. LegacyAcStatus and its
		// subclasses return 20 instead.
		return -1;
	}
}
