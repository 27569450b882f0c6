package axs.object.beans;

/**
 * Kind of terminal of an Xio controller.
 */
public enum XioTerminalTypology {
	READER,
	KEYPAD,
	/**
	 * READER_KEYPAD is a kind of its own, not READER and KEYPAD combined.
	 */
	READER_KEYPAD,
	DISPLAY
}
