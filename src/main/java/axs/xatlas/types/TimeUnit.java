package axs.xatlas.types;

import java.util.Locale;

/**
 * Unit of a span of time, written in settings by its lower case name (e.g. "month").
 */
public enum TimeUnit {
	DAY,
	WEEK,
	MONTH,
	YEAR;

	/**
	 * The unit named by text, singular or plural, any case (e.g. "Month", "years").
	 *
	 * @throws IllegalArgumentException when text names no unit
	 */
	public static TimeUnit parse(String text) {
		if (text == null)
			throw new IllegalArgumentException("no time unit");
		// Locale.ROOT keeps the case mapping independent of the default locale; in Turkish, for
		// example, "i" would upper-case to a dotted capital.
		String t = text.trim().toUpperCase(Locale.ROOT);
		// Only one trailing S is dropped: "days" gives DAY, while "dayss" fails. valueOf throws
		// IllegalArgumentException for any other name, "" included.
		if (t.endsWith("S"))
			t = t.substring(0, t.length() - 1);
		return valueOf(t);
	}

	/** the text parse reads back */
	public static String toString(TimeUnit unit) {
		return unit.name().toLowerCase(Locale.ROOT);
	}
}
