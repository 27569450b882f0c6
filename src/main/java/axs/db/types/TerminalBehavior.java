/*
 * Holds a terminal's behavior as one int in which each flag constant below names a bit position.
 * Each ITerminalBehavior query reads one bit through get, except isApbControlBlocking, which
 * combines two. No method here changes the bits after construction. Equality, hash and clone use
 * the bits alone, and toBehaviorString shows them as eight hex digits.
 */
package axs.db.types;

import java.io.Serializable;

/**
 * Behavior of a terminal: one flag (bit) per control of ITerminalBehavior. Stored on 4 bytes;
 * its string form is the bits in hex.
 */
public class TerminalBehavior implements ITerminalBehavior, Serializable, Cloneable {

	static final long serialVersionUID = -6702372962153460245L;

	/**
	 * These constants are bit positions from 0 to 23, not masks; the mask of a flag is 1 <<
	 * position, e.g. APB_ENABLED 5 gives 0x20.
	 */
	public static final int DISABLE_ALL_CONTROLS = 0;

	public static final int CARD_CHECK_ENABLED = 1;

	public static final int CARD_CHECK_NOT_BLOCKING = 2;

	public static final int AUTH_LEVEL_ENABLED = 3;

	public static final int AUTH_LEVEL_NOT_BLOCKING = 4;

	public static final int APB_ENABLED = 5;

	public static final int APB_CONTROL_NOT_BLOCKING = 6;

	public static final int APB_DROP_ZONE = 7;

	public static final int APB_MAX_ZONE_NOT_BLOCKING = 8;

	public static final int APB_LUNCH_NOT_BLOCKING = 9;

	public static final int PATH_CONTROL_ENABLED = 10;

	public static final int PATH_CONTROL_NOT_BLOCKING = 11;

	public static final int GREEN_PASS_ENABLED = 12;

	public static final int GREEN_PASS_NOT_BLOCKING = 13;

	public static final int HEALTH_CHECK_ENABLED = 14;

	public static final int HEALTH_CHECK_NOT_BLOCKING = 15;

	public static final int MASK_FACE_ENABLE = 16;

	public static final int MASK_FACE_NOT_BLOCKING = 17;

	public static final int VERIFY_FACE_ENABLE = 18;

	public static final int VERIFY_FACE_NOT_BLOCKING = 19;

	public static final int SCHEDULED_PRESENCES_ENABLED = 20;

	public static final int SCHEDULED_PRESENCES_NOT_BLOCKING = 21;

	public static final int IN_OUT_CONTROL_ENABLED = 22;

	public static final int IN_OUT_CONTROL_NOT_BLOCKING = 23;

	/** Default behavior: card, authorization and anti-passback checks, all blocking. */
	public static final int DEFAULT_BITS = (1 << CARD_CHECK_ENABLED) | (1 << AUTH_LEVEL_ENABLED) | (1 << APB_ENABLED) | (1 << IN_OUT_CONTROL_ENABLED);

	private int bits;

	public TerminalBehavior() {
		// DEFAULT_BITS sets positions 1, 3, 5 and 22, so 0x2 + 0x8 + 0x20 + 0x400000 = 0x0040002A.
		// No NOT_BLOCKING bit is set, so each of those enabled checks blocks.
		this(DEFAULT_BITS);
	}

	public TerminalBehavior(int bits) {
		// The value is kept as given. Bits above position 23 are not read by any query, but they
		// still count in equals, hashCode and the hex string.
		this.bits = bits;
	}

	public boolean get(int flag) {
		// Java uses only the low five bits of an int shift count, so a flag of 32 tests bit 0
		// again; flags should stay within 0 to 31.
		return (bits & (1 << flag)) != 0;
	}

	public boolean isDisableAllControls() {
		// This method only reports bit 0. It does not clear or override the other flags, which
		// keep their own values.
		return get(DISABLE_ALL_CONTROLS);
	}

	public boolean isCardCheckEnabled() {
		return get(CARD_CHECK_ENABLED);
	}

	public boolean isCardCheckNotBlocking() {
		return get(CARD_CHECK_NOT_BLOCKING);
	}

	public boolean isAuthLevelEnabled() {
		return get(AUTH_LEVEL_ENABLED);
	}

	public boolean isAuthLevelNotBlocking() {
		return get(AUTH_LEVEL_NOT_BLOCKING);
	}

	public boolean isApbEnabled() {
		return get(APB_ENABLED);
	}

	public boolean isApbControlNotBlocking() {
		return get(APB_CONTROL_NOT_BLOCKING);
	}

	public boolean isApbDropZone() {
		return get(APB_DROP_ZONE);
	}

	public boolean isApbMaxZoneNotBlocking() {
		return get(APB_MAX_ZONE_NOT_BLOCKING);
	}

	public boolean isApbLunchNotBlocking() {
		return get(APB_LUNCH_NOT_BLOCKING);
	}

	public boolean isPathControlEnabled() {
		return get(PATH_CONTROL_ENABLED);
	}

	public boolean isPathControlNotBlocking() {
		return get(PATH_CONTROL_NOT_BLOCKING);
	}

	public boolean isGreenPassEnabled() {
		return get(GREEN_PASS_ENABLED);
	}

	public boolean isGreenPassNotBlocking() {
		return get(GREEN_PASS_NOT_BLOCKING);
	}

	public boolean isHealthCheckEnabled() {
		return get(HEALTH_CHECK_ENABLED);
	}

	public boolean isHealthCheckNotBlocking() {
		return get(HEALTH_CHECK_NOT_BLOCKING);
	}

	public boolean isMaskFaceEnable() {
		return get(MASK_FACE_ENABLE);
	}

	public boolean isMaskFaceNotBlocking() {
		return get(MASK_FACE_NOT_BLOCKING);
	}

	public boolean isVerifyFaceEnable() {
		return get(VERIFY_FACE_ENABLE);
	}

	public boolean isVerifyFaceNotBlocking() {
		return get(VERIFY_FACE_NOT_BLOCKING);
	}

	public boolean isScheduledPresencesEnabled() {
		return get(SCHEDULED_PRESENCES_ENABLED);
	}

	public boolean isScheduledPresencesNotBlocking() {
		return get(SCHEDULED_PRESENCES_NOT_BLOCKING);
	}

	public boolean isInOutControlEnabled() {
		return get(IN_OUT_CONTROL_ENABLED);
	}

	public boolean isInOutControlNotBlocking() {
		return get(IN_OUT_CONTROL_NOT_BLOCKING);
	}

	public boolean isApbControlBlocking() {
		// With the default bits, bit 5 is set and bit 6 is clear, so the result is true. Adding
		// bit 6 (0x40) makes it false, and clearing bit 5 makes it false whatever bit 6 holds.
		return isApbEnabled() && !isApbControlNotBlocking();
	}

	/**
	 * @return the bits in hex, e.g. "0040002A"
	 */
	public String toBehaviorString() {
		// The format pads to eight upper-case digits. A value with bit 31 set prints as its
		// two's-complement pattern, e.g. -1 prints as FFFFFFFF.
		return String.format("%08X", Integer.valueOf(bits));
	}

	public boolean equals(Object o) {
		// An object of another ITerminalBehavior class is never equal, even when its answers
		// match.
		return o instanceof TerminalBehavior && ((TerminalBehavior) o).bits == bits;
	}

	public int hashCode() {
		// Equal bits give equal hashes, which keeps hashCode consistent with equals.
		return bits;
	}

	public Object clone() {
		// Bits are the only state, so a new instance built from them is a full, independent copy.
		return new TerminalBehavior(bits);
	}

	public String toString() {
		return "TerminalBehavior[" + toBehaviorString() + "]";
	}
}
