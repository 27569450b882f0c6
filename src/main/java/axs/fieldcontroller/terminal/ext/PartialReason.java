package axs.fieldcontroller.terminal.ext;

import axs.util.DbWrapper;

/**
 * Reason code of fixed length typed on the keyboard; once complete its description (short text of
 * the reason) is shown after the code when the display row leaves room for it.
 */
public class PartialReason implements IPartialReason {

	/** Width of a display row. */
	private static final int ROW = 16;

	private final StringBuilder value = new StringBuilder();
	private final int length;
	private final int showDescriptionMinChars;
	private final String descriptionOnNotFound;

	/**
	 * @param firstCipher the cipher that started the code.
	 * @param length number of ciphers of the code.
	 * @param showDescriptionMinChars room needed on the row to show the description.
	 * @param descriptionOnNotFound text shown for an unknown code, null for none.
	 */
	public PartialReason(int firstCipher, int length, int showDescriptionMinChars, String descriptionOnNotFound) {
		// A length under 1 becomes 1, so the first cipher alone completes the code.
		this.length = Math.max(1, length);
		this.showDescriptionMinChars = showDescriptionMinChars;
		this.descriptionOnNotFound = descriptionOnNotFound;
		// A first cipher outside 0 to 9 is ignored and the code starts empty.
		addCipher(firstCipher);
	}

	public synchronized void addCipher(int cipher) {
		// Nothing is appended once the code is complete, and values outside 0 to 9 are ignored.
		if (!isComplete() && cipher >= 0 && cipher <= 9) {
			value.append((char) ('0' + cipher));
		}
	}

	public synchronized boolean isComplete() {
		return value.length() >= length;
	}

	public synchronized String getValue() {
		return value.toString();
	}

	public synchronized String getDesinenceValue(char filler) {
		final StringBuilder text = new StringBuilder(value);
		// For example, "42" with length 4 and filler '_' gives "42__".
		while (text.length() < length) {
			text.append(filler);
		}
		// The space takes one character. With length 4 there are 16 - 4 - 1 = 11 free, so the
		// description is shown when showDescriptionMinChars is 11 or less.
		if (isComplete() && ROW - length - 1 >= showDescriptionMinChars) {
			// The database is asked on every call. Leading zeros are lost in the lookup, so "0042"
			// looks up 42.
			final String description = DbWrapper.getReasonStringFromDb(Integer.valueOf(value.toString()));
			final String shown = description != null ? description : descriptionOnNotFound;
			if (shown != null) {
				text.append(' ').append(shown);
			}
		}
		return text.toString();
	}

	public synchronized String toString() {
		return "PartialReason[" + value + "/" + length + "]";
	}
}
