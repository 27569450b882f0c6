/*
 * Adds six gate bits at 23 to 28 (busy, emergency, lock, not closed, open, sending templates) to
 * LegacyAcStatus. Each one gets a label and a query that reads that bit.
 */
package axs.object.status;

/**
 * Status of objects of type LegacyAcGate.
 */
public class LegacyAcGateStatus extends LegacyAcStatus {

	static final long serialVersionUID = 966831962480999557L;

	/**
	 * Numbering starts at 23 because LegacyAcStatus holds 20 to 22 and its parent holds 9 to 19.
	 */
	public static final byte BUSY = 23;
	public static final byte EMERGENCY = 24;
	public static final byte LOCK = 25;
	public static final byte NOT_CLOSED = 26;
	public static final byte OPEN = 27;
	public static final byte SENDING_TEMPLATES = 28;

	public LegacyAcGateStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Parent entries come first, so the bits of both ancestors are labelled before indices 23
		// to 28 are added.
		super.fillInfo(info);
		info[BUSY] = new StatusInfo(BUSY, "busy");
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[NOT_CLOSED] = new StatusInfo(NOT_CLOSED, "notClosed");
		info[OPEN] = new StatusInfo(OPEN, "open");
		info[SENDING_TEMPLATES] = new StatusInfo(SENDING_TEMPLATES, "sendingTemplates");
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

	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	public boolean isOpen() {
		return getBit(OPEN);
	}

	public boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}
}
