package axs.util.time;

import java.util.Calendar;
import java.util.Date;

/**
 * A date without the time of day: the start of the day that holds the given instant.
 */
public class YearMonthDay extends Date {

	private static final long serialVersionUID = 1L;

	public YearMonthDay(long time) {
		super(startOfDay(time));
	}

	private static long startOfDay(long time) {
		// Midnight in the default zone at construction; a later zone change does not move it.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}
}
