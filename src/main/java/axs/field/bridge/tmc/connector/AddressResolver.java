package axs.field.bridge.tmc.connector;

import java.util.regex.Pattern;

/**
 * Tells the device addresses given as a MAC address (to be resolved to an IP) from IP
 * addresses and host names.
 */
public final class AddressResolver {

	/**
	 * Six hex pairs split by ':' or '-' (the two may be mixed), or 12 hex digits in a row.
	 */
	private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}|[0-9A-Fa-f]{12}");

	private AddressResolver() {
	}

	/**
	 * True for "00:11:22:33:44:55", "00-11-22-33-44-55" or "001122334455".
	 */
	public static boolean isMac(final String address) {
		// Surrounding spaces are ignored. Null is not a MAC address.
		return address != null && MAC.matcher(address.trim()).matches();
	}
}
