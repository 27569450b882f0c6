package axs.gui.util;

import java.util.Properties;

/**
 * Typed reading and writing of settings kept as text in Properties. A value that is missing,
 * empty or not readable as the type asked for reads as the default; bounded reads bring a value
 * outside the bounds back to the nearest bound.
 */
public final class PropertiesUtils {

	private PropertiesUtils() {
	}

	/**
	 * A null Properties or key, a missing value and a blank value all give null; the value is
	 * trimmed, so " 12 " reads as 12.
	 */
	private static String raw(Properties p, String key) {
		if (p == null || key == null)
			return null;
		String v = p.getProperty(key);
		if (v == null)
			return null;
		v = v.trim();
		return v.isEmpty() ? null : v;
	}

	/**
	 * Unlike the typed reads this one does not trim, and an empty value is returned as is instead
	 * of the default.
	 */
	public static String check(Properties p, String key, String defaultValue) {
		String v = p == null || key == null ? null : p.getProperty(key);
		return v != null ? v : defaultValue;
	}

	public static int check(Properties p, String key, int defaultValue) {
		String v = raw(p, key);
		if (v == null)
			return defaultValue;
		try {
			return Integer.parseInt(v);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * The minimum is applied after the default too, so a default below the minimum is raised as
	 * well.
	 */
	public static int check(Properties p, String key, int defaultValue, int minimum) {
		return Math.max(minimum, check(p, key, defaultValue));
	}

	/**
	 * The maximum is applied last, so with a maximum below the minimum the result is always the
	 * maximum: minimum 10, maximum 5 gives 5.
	 */
	public static int check(Properties p, String key, int defaultValue, int minimum, int maximum) {
		return Math.min(maximum, check(p, key, defaultValue, minimum));
	}

	public static long check(Properties p, String key, long defaultValue) {
		String v = raw(p, key);
		if (v == null)
			return defaultValue;
		try {
			return Long.parseLong(v);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static long check(Properties p, String key, long defaultValue, long minimum) {
		return Math.max(minimum, check(p, key, defaultValue));
	}

	public static long check(Properties p, String key, long defaultValue, long minimum, long maximum) {
		return Math.min(maximum, check(p, key, defaultValue, minimum));
	}

	public static double check(Properties p, String key, double defaultValue) {
		String v = raw(p, key);
		if (v == null)
			return defaultValue;
		try {
			// Double.parseDouble also accepts "NaN" and "Infinity", and no bounds are applied
			// here.
			return Double.parseDouble(v);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** "true" and "false" in any case; anything else reads as the default */
	public static boolean check(Properties p, String key, boolean defaultValue) {
		String v = raw(p, key);
		if (v == null)
			return defaultValue;
		if ("true".equalsIgnoreCase(v))
			return true;
		if ("false".equalsIgnoreCase(v))
			return false;
		return defaultValue;
	}

	/** stores the value as text; null removes the key */
	public static void setProperty(Properties p, String key, Object value) {
		// A value stored by String.valueOf, such as Boolean.TRUE as "true", reads back through the
		// matching check.
		if (value == null)
			p.remove(key);
		else
			p.setProperty(key, String.valueOf(value));
	}
}
