/*
 * Supplies the client's date and time patterns: each getter hands its DateFormat key and a
 * built-in pattern to one helper, which asks the given translations for that key with the pattern
 * as the default. The getters differ only in key and default, from time-only HH:mm up to weekday,
 * date and seconds.
 */
package axs.gui.util;

import axs.gui.managers.ILocalizedResourceManager;

/**
 * Date and time patterns of the client, read from the translations (keys DateFormat.*) with a
 * default for a language that does not give one.
 */
public final class CommonGuiUtils {

	private CommonGuiUtils() {
	}

	public static String getShortDateFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.shortDate", "dd/MM/yyyy");
	}

	public static String getLongDateFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.longDate", "EEEE d MMMM yyyy");
	}

	public static String getShortDateTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.shortDateTime", "dd/MM/yyyy HH:mm");
	}

	public static String getMediumDateTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.mediumDateTime", "dd/MM/yyyy HH:mm:ss");
	}

	public static String getExtDateTimeFormat(ILocalizedResourceManager resources) {
		// Adds milliseconds (SSS) to the medium date-time pattern, for times that need sub-second
		// precision.
		return pattern(resources, "DateFormat.extDateTime", "dd/MM/yyyy HH:mm:ss.SSS");
	}

	public static String getLongDateTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.longDateTime", "EEEE d MMMM yyyy HH:mm");
	}

	public static String getFullDateTimeFormat(ILocalizedResourceManager resources) {
		// EEEE gives the full weekday name and MMMM the full month name, both in the locale the
		// pattern is formatted with.
		return pattern(resources, "DateFormat.fullDateTime", "EEEE d MMMM yyyy HH:mm:ss");
	}

	public static String getMediumTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.mediumTime", "HH:mm:ss");
	}

	public static String getShortTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.shortTime", "HH:mm");
	}

	public static String getLongMonthDateFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.longMonthDate", "d MMMM yyyy");
	}

	public static String getLongMonthDateTimeFormat(ILocalizedResourceManager resources) {
		return pattern(resources, "DateFormat.longMonthDateTime", "d MMMM yyyy HH:mm");
	}

	private static String pattern(ILocalizedResourceManager resources, String key, String defaultPattern) {
		// A null resources skips the lookup and returns the default, so these getters still work
		// when no translations are available.
		return resources == null ? defaultPattern : resources.getString(key, defaultPattern);
	}
}
