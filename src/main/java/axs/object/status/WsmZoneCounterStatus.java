/*
 * Adds four counter bits at indexes 4 to 7 to BaseStatus, labelled in fillInfo after the
 * superclass entries. The accessors read single bits, and the ist-prefixed pair gives a second
 * name for the two bound bits.
 */
package axs.object.status;

/**
 * Status of objects of type WsmZoneCounter.
 */
public class WsmZoneCounterStatus extends BaseStatus {

	static final long serialVersionUID = 542949647317382177L;

	public static final byte DENOMINATOR_ZERO = 4;
	public static final byte INVALID = 5;
	public static final byte OUT_OF_BOUND_MAX = 6;
	public static final byte OUT_OF_BOUND_MIN = 7;

	public WsmZoneCounterStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[DENOMINATOR_ZERO] = new StatusInfo(DENOMINATOR_ZERO, "denominatorZero");
		info[INVALID] = new StatusInfo(INVALID, "invalid");
		info[OUT_OF_BOUND_MAX] = new StatusInfo(OUT_OF_BOUND_MAX, "outOfBoundMax");
		info[OUT_OF_BOUND_MIN] = new StatusInfo(OUT_OF_BOUND_MIN, "outOfBoundMin");
	}

	public boolean isDenominatorZero() {
		return getBit(DENOMINATOR_ZERO);
	}

	public boolean isInvalid() {
		return getBit(INVALID);
	}

	public boolean isOutOfBoundMax() {
		return getBit(OUT_OF_BOUND_MAX);
	}

	public boolean isOutOfBoundMin() {
		return getBit(OUT_OF_BOUND_MIN);
	}

	/** @return true when the counter is above its maximum */
	public boolean istOutOfBoundMax() {
		// Delegates to isOutOfBoundMax, so both names read bit 6 and always agree.
		return isOutOfBoundMax();
	}

	/** @return true when the counter is below its minimum */
	public boolean istOutOfBoundMin() {
		// Delegates to isOutOfBoundMin in the same way, so both names read bit 7 and always agree.
		return isOutOfBoundMin();
	}
}
