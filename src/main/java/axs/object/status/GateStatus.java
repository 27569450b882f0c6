/*
 * Adds the bits of a gate to those of ControlStatus. Entry, exit, forcing, closing, one-shot
 * opening and transit results take indices 14 to 25, and out of order takes bit 13. fillInfo
 * registers a label for each index. Every query method reads one bit through the inherited getBit,
 * and isOutOfOrder is overridden so that it reads the gate's own bit.
 */
package axs.object.status;

/**
 * Status of objects of type Gate.
 */
public class GateStatus extends ControlStatus {

	static final long serialVersionUID = 193880511025795423L;

	/**
	 * Indices 14 to 25 run in alphabetical order of the names; index 13 is declared further down.
	 */
	public static final byte ENTRY_NOT_PERFORMED = 14;
	public static final byte EXIT_NOT_PERFORMED = 15;
	public static final byte FORCED = 16;
	public static final byte NOT_CLOSED = 17;
	public static final byte NOT_SURVEYED = 18;
	public static final byte OPEN_ENTRY_ONE_SHOT = 19;
	public static final byte OPEN_EXIT_ONE_SHOT = 20;
	public static final byte PRESENCE_ANOMALY = 21;
	public static final byte TRANSIT_DENIED = 22;
	public static final byte TRANSIT_GRANTED = 23;
	public static final byte UNCHECKED_TRANSIT = 24;
	public static final byte UNLINKED_IO = 25;
	/** A gate keeps out of order in a bit of its own (MessageGate). */
	public static final byte OUT_OF_ORDER = 13;

	public GateStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent fills its entries first, so every entry written below, bit 13 included,
		// replaces a parent entry at the same index.
		super.fillInfo(info);
		info[ENTRY_NOT_PERFORMED] = new StatusInfo(ENTRY_NOT_PERFORMED, "entryNotPerformed");
		info[EXIT_NOT_PERFORMED] = new StatusInfo(EXIT_NOT_PERFORMED, "exitNotPerformed");
		info[FORCED] = new StatusInfo(FORCED, "forced");
		info[NOT_CLOSED] = new StatusInfo(NOT_CLOSED, "notClosed");
		info[NOT_SURVEYED] = new StatusInfo(NOT_SURVEYED, "notSurveyed");
		info[OPEN_ENTRY_ONE_SHOT] = new StatusInfo(OPEN_ENTRY_ONE_SHOT, "openEntryOneShot");
		info[OPEN_EXIT_ONE_SHOT] = new StatusInfo(OPEN_EXIT_ONE_SHOT, "openExitOneShot");
		info[PRESENCE_ANOMALY] = new StatusInfo(PRESENCE_ANOMALY, "presenceAnomaly");
		info[TRANSIT_DENIED] = new StatusInfo(TRANSIT_DENIED, "transitDenied");
		info[TRANSIT_GRANTED] = new StatusInfo(TRANSIT_GRANTED, "transitGranted");
		info[UNCHECKED_TRANSIT] = new StatusInfo(UNCHECKED_TRANSIT, "uncheckedTransit");
		info[UNLINKED_IO] = new StatusInfo(UNLINKED_IO, "unlinkedIo");
		// Registered last, so the label of bit 13 is outOfOrder whatever the parent wrote there.
		info[OUT_OF_ORDER] = new StatusInfo(OUT_OF_ORDER, "outOfOrder");
	}

	@Override
	public boolean isOutOfOrder() {
		// Reads bit 13 in place of the inherited out-of-order check, so callers that go through
		// the parent type see the gate's bit.
		return getBit(OUT_OF_ORDER);
	}

	public boolean isEntryNotPerformed() {
		return getBit(ENTRY_NOT_PERFORMED);
	}

	public boolean isExitNotPerformed() {
		return getBit(EXIT_NOT_PERFORMED);
	}

	public boolean isForced() {
		return getBit(FORCED);
	}

	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	public boolean isNotSurveyed() {
		return getBit(NOT_SURVEYED);
	}

	public boolean isOpenEntryOneShot() {
		return getBit(OPEN_ENTRY_ONE_SHOT);
	}

	public boolean isOpenExitOneShot() {
		return getBit(OPEN_EXIT_ONE_SHOT);
	}

	public boolean isPresenceAnomaly() {
		return getBit(PRESENCE_ANOMALY);
	}

	public boolean isTransitDenied() {
		return getBit(TRANSIT_DENIED);
	}

	public boolean isTransitGranted() {
		return getBit(TRANSIT_GRANTED);
	}

	public boolean isUncheckedTransit() {
		return getBit(UNCHECKED_TRANSIT);
	}

	public boolean isUnlinkedIo() {
		return getBit(UNLINKED_IO);
	}
}
