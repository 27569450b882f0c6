package axs.util.net;

import java.net.InetAddress;
import java.security.Security;
import java.util.Map;
import java.util.TreeMap;

import axs.util.time.TimeDelta;

/**
 * How long the program keeps host name lookups: the successful ones and the failed ones, in
 * seconds (the Java security properties "networkaddress.cache.ttl" and
 * "networkaddress.cache.negative.ttl"; -1 means forever).
 */
public final class InetAddressCache {

	private static final String TTL = "networkaddress.cache.ttl";
	private static final String NEGATIVE_TTL = "networkaddress.cache.negative.ttl";

	private InetAddressCache() {
	}

	/**
	 * A missing property or one that is not a whole number gives the default, so a bad setting
	 * never throws here.
	 */
	private static int read(String key, int defaultValue) {
		try {
			String v = Security.getProperty(key);
			return v == null ? defaultValue : Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/** The current times, {successful, failed}. */
	private static int[] current() {
		// 30 and 10 seconds are what this class reports when a property is unset or unreadable.
		return new int[] { read(TTL, 30), read(NEGATIVE_TTL, 10) };
	}

	/**
	 * Sets the times (seconds) lookups are kept; returns the previous ones.
	 */
	public static synchronized int[] set(long cacheSeconds, long failSeconds) {
		// The old times are read before they are overwritten, so a caller can restore them with
		// set(old[0], old[1]).
		int[] old = current();
		Security.setProperty(TTL, Long.toString(cacheSeconds));
		Security.setProperty(NEGATIVE_TTL, Long.toString(failSeconds));
		return old;
	}

	/**
	 * Keeps no lookup from now on; returns the previous times.
	 */
	public static int[] clear() {
		return set(0, 0);
	}

	/** The current times, as spans. */
	public static Object[] toTimeDelta() {
		int[] c = current();
		// Seconds times 1000L is done in long, so large values do not overflow int; -1 (forever)
		// becomes -1000 ms.
		return new Object[] { new TimeDelta(c[0] * 1000L), new TimeDelta(c[1] * 1000L) };
	}

	/**
	 * The settings of the two caches (successful, failed) by name.
	 */
	public static Map<?, ?>[] maps() {
		Map<String, Object> ok = new TreeMap<String, Object>();
		ok.put(TTL, read(TTL, 30));
		Map<String, Object> ko = new TreeMap<String, Object>();
		ko.put(NEGATIVE_TTL, read(NEGATIVE_TTL, 10));
		return new Map<?, ?>[] { ok, ko };
	}

	/**
	 * An address array is joined with commas and no spaces; anything else goes through
	 * String.valueOf, so null gives "null".
	 */
	public static String toString(Object value) {
		if (value instanceof InetAddress[]) {
			StringBuilder sb = new StringBuilder();
			for (InetAddress a : (InetAddress[]) value)
				sb.append(sb.length() == 0 ? "" : ",").append(a.getHostAddress());
			return sb.toString();
		}
		return String.valueOf(value);
	}
}
