/*
 * Names the modality and usage bits of an access point on top of the four BaseStatus bits, with
 * one getter per bit and normalModality to test the modality bits together. Modality bits take 4
 * to 7, 9 to 11 and 20, while BUSY is 8 and USER_SELECTED is 29.
 */
package axs.object.status;

/**
 * Status of an access point (terminal, gate): its operating modalities (open, lock, emergency, out of order) and its use.
 */
public class ControlStatus extends BaseStatus {

	static final long serialVersionUID = 490151818143123340L;

	/** The bits that terminals and gates set (TerminalMessage, MessageGate). */
	public static final byte LOCK_ENTRY = 4;
	public static final byte LOCK_EXIT = 5;
	public static final byte OPEN_ENTRY = 6;
	public static final byte OPEN_EXIT = 7;
	public static final byte BUSY = 8;
	public static final byte LOCK = 9;
	public static final byte OPEN = 10;
	public static final byte EMERGENCY = 11;
	public static final byte OUT_OF_ORDER = 20;
	public static final byte USER_SELECTED = 29;

	public ControlStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Runs after BaseStatus has named slots 0 to 3. The table must reach index 29, the highest
		// bit named here, or the last assignment throws ArrayIndexOutOfBoundsException.
		super.fillInfo(info);
		info[BUSY] = new StatusInfo(BUSY, "busy");
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[LOCK_ENTRY] = new StatusInfo(LOCK_ENTRY, "lockEntry");
		info[LOCK_EXIT] = new StatusInfo(LOCK_EXIT, "lockExit");
		info[OPEN] = new StatusInfo(OPEN, "open");
		info[OPEN_ENTRY] = new StatusInfo(OPEN_ENTRY, "openEntry");
		info[OPEN_EXIT] = new StatusInfo(OPEN_EXIT, "openExit");
		info[OUT_OF_ORDER] = new StatusInfo(OUT_OF_ORDER, "outOfOrder");
		info[USER_SELECTED] = new StatusInfo(USER_SELECTED, "userSelected");
	}

	public boolean isBusy() {
		return getBit(BUSY);
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isLock() {
		return getBit(LOCK);
	}

	public boolean isLockEntry() {
		return getBit(LOCK_ENTRY);
	}

	public boolean isLockExit() {
		return getBit(LOCK_EXIT);
	}

	public boolean isOpen() {
		return getBit(OPEN);
	}

	public boolean isOpenEntry() {
		return getBit(OPEN_ENTRY);
	}

	public boolean isOpenExit() {
		return getBit(OPEN_EXIT);
	}

	public boolean isOutOfOrder() {
		return getBit(OUT_OF_ORDER);
	}

	public boolean isUserSelected() {
		return getBit(USER_SELECTED);
	}

	/** @return true when no special modality (open, lock, emergency, out of order) is active */
	public boolean normalModality() {
		// Tests eight bits and ignores BUSY, USER_SELECTED and the base bits. A status with only
		// BUSY and DISABLED set still returns true, while LOCK_ENTRY alone makes it false.
		return !isOpen() && !isOpenEntry() && !isOpenExit() && !isLock() && !isLockEntry() && !isLockExit()
				&& !isEmergency() && !isOutOfOrder();
	}
}
