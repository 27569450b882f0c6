package axs.fieldcontroller.terminal.ext;

/**
 * A reason code typed cipher by cipher on the terminal keyboard.
 */
public interface IPartialReason {

	/** Appends a cipher (0-9); ignored once the code is complete. */
	void addCipher(int cipher);

	/** True when all the ciphers were typed. */
	boolean isComplete();

	/** The ciphers typed so far. */
	String getValue();

	/** The code for the display: typed ciphers, the missing ones as the filler, and, once complete,
	 * the reason description. */
	String getDesinenceValue(char filler);
}
