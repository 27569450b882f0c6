package axs.object.beans;

/**
 * Families of bean types, and the tag naming an object by type and id.
 */
public class BaseBeanMetaData implements BeanConstants {

	/** Gates: gate, Xio gate. */
	private static final short[] GATE_TYPES = { 1, 215 };

	/** Terminals: terminal, Xpoint, Xio terminal, ZKTeco device. */
	private static final short[] TERMINAL_TYPES = { 5, 72, 216, 279 };

	/** Terminals that always control access, whatever their settings say. */
	private static final short[] ACCESS_CONTROL_TERMINAL_TYPES = { 72, 216, 279 };

	/** I/O expanders: IOX, embedded IOX, IOX on Xpoint, virtual I/O. */
	private static final short[] IOX_TYPES = { 10, 162, 163, 177 };

	/** Security (intrusion) controllers. */
	private static final short[] SEC_TYPES = { 75, 77, 78, 209, 210, 227, 256 };

	/** Field devices on the LON bus. */
	private static final short[] FD_LON_TYPES = { 83, 84, 86, 87, 89, 90, 91, 110, 145, 153, 182 };

	/** Devices with a second card reader: the X1 family and the Trax family. */
	private static final short[] SECOND_CARD_FORMAT_TYPES = { 82, 93, 94, 98, 99, 111, 121, 122, 123, 131, 160, 214 };

	/** Devices with a third (external) card reader: the X1 family. */
	private static final short[] THIRD_CARD_FORMAT_TYPES = { 131, 160, 214 };

	protected BaseBeanMetaData() {
	}

	/**
	 * Linear scan over a short table; the order of entries in a table does not matter, only
	 * membership.
	 */
	protected static boolean contains(short[] types, short type) {
		for (short t : types) {
			if (t == type) {
				return true;
			}
		}
		return false;
	}

	/** @return true when type is a defined bean type code */
	public static boolean isValidType(short type) {
		// The range check runs before the lookup, so a negative code or one above MAX_TYPE returns
		// false instead of throwing ArrayIndexOutOfBoundsException.
		return type >= 0 && type <= MAX_TYPE && info[type].isDefined();
	}

	/** @return the tag of an object, its type name and id, for logs */
	public static String getTag(short type, int id) {
		// Codes outside the table fall back to "TYPE" and the code, so type -1 with id 4 gives
		// "TYPE-1[4]".
		String name = type >= 0 && type <= MAX_TYPE ? info[type].getString() : "TYPE" + type;
		return name + "[" + id + "]";
	}

	public static boolean isGate(short type) {
		return contains(GATE_TYPES, type);
	}

	public static short[] getGateTypes() {
		// Returns a copy, so callers cannot change the table that isGate reads.
		return GATE_TYPES.clone();
	}

	public static boolean isTerminal(short type) {
		return contains(TERMINAL_TYPES, type);
	}

	public static short[] getTerminalTypes() {
		return TERMINAL_TYPES.clone();
	}

	public static boolean isAccessControlTerminal(short type) {
		// Every type here is also in the terminal table, so isAccessControlTerminal implies
		// isTerminal; keep it so when adding types.
		return contains(ACCESS_CONTROL_TERMINAL_TYPES, type);
	}

	public static boolean isIOX(short type) {
		return contains(IOX_TYPES, type);
	}

	public static boolean isSecDevice(short type) {
		return contains(SEC_TYPES, type);
	}

	/** @return true for the types whose inputs and outputs belong to a security controller */
	public static boolean isSecIODevice(short type) {
		// Uses exactly the same set as isSecDevice.
		return isSecDevice(type);
	}

	public static boolean isFdLon(short type) {
		return contains(FD_LON_TYPES, type);
	}

	public static boolean hasSecondCardFormat(short type) {
		return contains(SECOND_CARD_FORMAT_TYPES, type);
	}

	public static boolean hasThirdCardFormat(short type) {
		// Every type here is also in the second-format table, so hasThirdCardFormat implies
		// hasSecondCardFormat.
		return contains(THIRD_CARD_FORMAT_TYPES, type);
	}
}
