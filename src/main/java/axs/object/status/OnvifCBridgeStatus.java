/*
 * Adds six named status bits to the legacy device status, and each one is read through getBit with
 * its index.
 */
package axs.object.status;

/**
 * Status of objects of type OnvifCBridge.
 */
public class OnvifCBridgeStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 236121049133331192L;

	public static final byte EMERGENCY = 29;
	public static final byte FORCED = 30;
	public static final byte LOCK = 27;
	public static final byte NOT_CLOSED = 31;
	public static final byte OPEN = 28;
	public static final byte SENDING_TABLES = 21;

	public OnvifCBridgeStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent fills its entries first. The six writes after it replace whatever it put at
		// 21 and 27 to 31, so info needs at least 32 slots.
		super.fillInfo(info);
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[FORCED] = new StatusInfo(FORCED, "forced");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[NOT_CLOSED] = new StatusInfo(NOT_CLOSED, "notClosed");
		info[OPEN] = new StatusInfo(OPEN, "open");
		info[SENDING_TABLES] = new StatusInfo(SENDING_TABLES, "sendingTables");
	}

	@Override
	public int getForcedIndex() {
		// Reports bit 30 as the forced index, the same bit that isForced reads.
		return FORCED;
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isForced() {
		return getBit(FORCED);
	}

	public boolean isLock() {
		return getBit(LOCK);
	}

	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	public boolean isOpen() {
		return getBit(OPEN);
	}

	public boolean isSendingTables() {
		return getBit(SENDING_TABLES);
	}
}
