package axs.util.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The time zone and language the programs format times with; every change is counted, so that
 * formats built earlier can be rebuilt.
 */
public final class GlobalTimeFormats {

	private static String timeZone = TimeZone.getDefault().getID();
	private static String language = Locale.getDefault().getLanguage();
	private static volatile int modifies = 0;

	private GlobalTimeFormats() {
	}

	public static String getID() {
		return TimeZone.getDefault().getID();
	}

	public static int getModifies() {
		return modifies;
	}

	/**
	 * Makes the zone the default one; true when that changed it.
	 */
	public static synchronized boolean setTimeZone(String id) {
		if (id == null || id.trim().length() == 0)
			return false;
		id = id.trim();
		// Kept even when it equals the default, so setTimeZone() can restore it after someone else
		// changes the default.
		timeZone = id;
		if (id.equals(TimeZone.getDefault().getID()))
			return false;
		// TimeZone.getTimeZone gives GMT for an id it does not know.
		TimeZone.setDefault(TimeZone.getTimeZone(id));
		// The count tells holders of older formats to rebuild them.
		modifies++;
		return true;
	}

	/**
	 * Sets again the zone last set.
	 */
	public static synchronized boolean setTimeZone() {
		return setTimeZone(timeZone);
	}

	/**
	 * True when the default zone is still the one last set.
	 */
	public static synchronized boolean checkTimeZone() {
		return timeZone.equals(TimeZone.getDefault().getID());
	}

	/**
	 * Makes the language the default one; true when that changed it.
	 */
	public static synchronized boolean setLanguage(String lang) {
		// The check ignores case because the stored language is lower case.
		if (lang == null || lang.trim().length() == 0 || lang.trim().equalsIgnoreCase(language))
			return false;
		language = lang.trim().toLowerCase(Locale.ROOT);
		// Only the language changes; the country of the current default locale is kept.
		Locale.setDefault(new Locale(language, Locale.getDefault().getCountry()));
		modifies++;
		return true;
	}

	public static SimpleDateFormat getDateFormat(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		// The zone is fixed when the format is built, so a later setTimeZone does not reach this
		// format.
		f.setTimeZone(TimeZone.getDefault());
		return f;
	}

	/**
	 * The date as the desktop shows it: day/month/year hours:minutes:seconds.
	 */
	public static String getWindowsDate(Date date) {
		// A new format for each call, because SimpleDateFormat instances must not be shared
		// between threads.
		return getDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
	}
}
