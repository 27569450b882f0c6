package axs.object.beans.chorus;

import axs.util.ByteStore;

/**
 * Chorus language table: the messages the terminal shows, one record each, in the language the
 * terminal is set to.
 */
public class Language extends BaseConfTable {

	static final long serialVersionUID = -3958420773525618512L;

	private static final int MESSAGE_LENGTH = 32;
	/**
	 * The record count follows this array, so a new message is a new record of 32 bytes.
	 */
	private static final String[] MESSAGES = { "WELCOME", "ACCESS GRANTED", "ACCESS DENIED", "PASS THE CARD", "OUT OF ORDER",
			"INSERT PIN", "WRONG PIN", "CHOOSE REASON" };

	@Override
	public byte getTableCode() {
		return 5;
	}

	@Override
	public int getRecordNumber() {
		return MESSAGES.length;
	}

	@Override
	protected int getRecordSize() {
		return MESSAGE_LENGTH;
	}

	@Override
	protected void copyRecordTo(int index, ByteStore store) {
		// An index past the messages throws ArrayIndexOutOfBoundsException.
		store.putByteString(MESSAGES[index], MESSAGE_LENGTH);
	}
}
