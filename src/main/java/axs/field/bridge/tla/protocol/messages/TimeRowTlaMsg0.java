package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the time rows 0..3 of the device (code 't'): per row start and end as hhmm and seven
 * day flags. Time checks are made by the manager when the device asks an authorization, so the
 * rows are sent free (all zero) and the device applies none of its own.
 */
public class TimeRowTlaMsg0 extends GenericTlaMsg {

	/** Rows per message. */
	public static final int ROWS = 4;

	/** A row with no time period: start, end and day flags all zero. */
	private static final String FREE_ROW = "000000000000000";

	@Override
	public byte getCodeMessage() {
		return 't';
	}

	/**
	 * @return the index of the first row sent
	 */
	protected int getFirstRow() {
		// Overridden to send the second block of rows.
		return 0;
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Row index, then four rows of 4 + 4 + 7 = 15 characters each: 2 + 60 = 62 characters.
		StringBuilder sb = new StringBuilder(num(getFirstRow()));
		for (int i = 0; i < ROWS; i++) {
			sb.append(FREE_ROW);
		}
		return sb.toString();
	}
}
