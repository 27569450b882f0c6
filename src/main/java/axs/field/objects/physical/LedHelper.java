package axs.field.objects.physical;

/**
 * Builds the LED/buzzer byte of a reader layout after an access decision: green for a granted
 * access, red for a denied one, both with the buzzer. On a reader forced to one direction, or
 * converting every read to one direction, a granted access in the other direction shows red.
 */
public class LedHelper {

	public static final byte GREEN = 0x01;
	public static final byte RED = 0x02;
	public static final byte BUZZER = 0x04;

	private LedHelper() {
	}

	public static byte makeLeds(boolean granted, boolean forcedEntry, boolean forcedExit, byte swipeConversion) {
		return makeLeds(granted, forcedEntry, forcedExit, swipeConversion, true);
	}

	/**
	 * @param on false gives all off
	 */
	public static byte makeLeds(boolean granted, boolean forcedEntry, boolean forcedExit, byte swipeConversion, boolean on) {
		// All off means no LED and no buzzer.
		if (!on)
			return 0;
		final boolean entryOnly = forcedEntry || swipeConversion == 1;
		final boolean exitOnly = forcedExit || swipeConversion == 2;
		// Red only when both one-way flags hold. Forced entry with conversion 2 gives 0x02|0x04 =
		// 0x06, while a plain grant gives 0x05.
		final boolean green = granted && !(entryOnly && exitOnly);
		return (byte) ((green ? GREEN : RED) | BUZZER);
	}

}
