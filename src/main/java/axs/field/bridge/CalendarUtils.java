package axs.field.bridge;

import axs.db.Manager;

/**
 * The calendar a terminal gets is the one of its Field Manager, kept in the Field Manager
 * record.
 */
public final class CalendarUtils {

	private CalendarUtils() {
	}

	/**
	 * @return the table code of the Field Manager records
	 */
	public static int getTableCode() {
		// A new record object is made only to read its table code.
		return new Manager().getTableCode();
	}
}
