package axs.client.util;

/**
 * Comparison of dotted version strings such as "3.0.12".
 */
public final class VersionUtils {

	private VersionUtils() {
	}

	/**
	 * Compares part by part as numbers; a missing part counts as 0 and a part that is not a
	 * number is compared as text. A null version is lower than any other.
	 */
	public static int compare(String v1, String v2) {
		if (v1 == null || v2 == null)
			return v1 == null ? (v2 == null ? 0 : -1) : 1;
		// Dots, hyphens and underscores all separate parts, so "3.0-12" equals "3.0.12", and "3.0"
		// equals "3.0.0".
		String[] a = v1.trim().split("[.\\-_]");
		String[] b = v2.trim().split("[.\\-_]");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			String x = i < a.length ? a[i] : "0";
			String y = i < b.length ? b[i] : "0";
			int c;
			try {
				c = Long.compare(Long.parseLong(x), Long.parseLong(y));
			} catch (NumberFormatException e) {
				// When either part is not a number both are compared as text, e.g. "10" against
				// "rc" gives "10" lower.
				c = x.compareTo(y);
			}
			if (c != 0)
				return c;
		}
		return 0;
	}

	/** true when version is strictly greater than other */
	public static boolean greaterThan(String version, String other) {
		return compare(version, other) > 0;
	}
}
