package axs.util.net.tunnel;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * State of a socket element (the socket, its input or its output) on either side of a tunnel,
 * with the byte that stands for it on the wire.
 */
public enum ElementState {
	UNKNOWN(0),
	OPEN(1),
	SHUTDOWN(2),
	CLOSED(3);

	/**
	 * SHUTDOWN and CLOSED both count as unavailable; OPEN and UNKNOWN do not.
	 */
	private static final Set<ElementState> CLOSED_SET = Collections.unmodifiableSet(EnumSet.of(SHUTDOWN, CLOSED));

	private final byte magicNumber;

	ElementState(int magicNumber) {
		// All values fit in a signed byte, so the cast keeps them as written.
		this.magicNumber = (byte) magicNumber;
	}

	public byte getMagicNumber() {
		return magicNumber;
	}

	/** The state of the byte; UNKNOWN for a byte that stands for no state. */
	public static ElementState byMagicNumber(byte magicNumber) {
		for (ElementState state : values()) {
			if (state.magicNumber == magicNumber) return state;
		}
		return UNKNOWN;
	}

	/** True when the element takes or gives no more data (shut down or closed). */
	public boolean isUnavailable() {
		return CLOSED_SET.contains(this);
	}

	public Set<ElementState> asSet() {
		// Each call makes a new set that the caller cannot change.
		return Collections.unmodifiableSet(EnumSet.of(this));
	}

	/** The states in which an element takes or gives no more data. */
	public static Set<ElementState> closedSet() {
		return CLOSED_SET;
	}
}
