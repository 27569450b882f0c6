package axs.db.types.xpoint;

import java.io.Serializable;

/**
 * Rows of the transit message an Xpoint terminal shows after a transaction.
 */
public class TmSettings implements Serializable {

	static final long serialVersionUID = 4172650938712240591L;

	private final boolean msgStringRow;
	private final String msgString;
	private final boolean nameRow;
	private final boolean dateHourRow;
	private final boolean directionRow;

	public TmSettings(boolean msgStringRow, String msgString, boolean nameRow, boolean dateHourRow,
			boolean directionRow) {
		this.msgStringRow = msgStringRow;
		this.msgString = msgString;
		this.nameRow = nameRow;
		this.dateHourRow = dateHourRow;
		this.directionRow = directionRow;
	}

	/**
	 * @return true when the fixed message row is shown
	 */
	public boolean isMsgStringRow() {
		return msgStringRow;
	}

	/**
	 * @return the text of the fixed message row
	 */
	public String getMsgString() {
		return msgString;
	}

	/**
	 * @return true when the row with the user name (or identifier) is shown
	 */
	public boolean isNameRow() {
		return nameRow;
	}

	/**
	 * @return true when the date and hour rows are shown
	 */
	public boolean isDateHourRow() {
		return dateHourRow;
	}

	/**
	 * @return true when the entry/exit row is shown
	 */
	public boolean isDirectionRow() {
		return directionRow;
	}
}
