package axs.wsm.beans;

/**
 * How the e-mail of an event type is written: not sent, with a fixed text, or from a model.
 */
public enum EmailSendingType {
	/**
	 * Java serialization writes enum constants by name, so renaming a constant breaks stored
	 * values.
	 */
	NONE,
	WITH_FIXED_TEXT,
	WITH_MODEL
}
