package axs.gui.util.time;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Bounds of the validity of users: a user given no start or end of validity gets these, which
 * the client shows as "no limit" rather than as dates.
 */
public final class CommonCalendarUtils {

	private CommonCalendarUtils() {
	}

	/** validity start of a user valid from always: 1 January 1970, midnight */
	public static Date getUserValidityStart() {
		// GregorianCalendar uses the default time zone, so this is local midnight and the instant
		// depends on the zone; each call gives a new Date.
		return new GregorianCalendar(1970, Calendar.JANUARY, 1).getTime();
	}

	/** validity end of a user valid for ever: 31 December 2100, midnight */
	public static Date getUserValidityEnd() {
		// Also local midnight in the default time zone, and a new Date on each call.
		return new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime();
	}
}
