package axs.util.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * Finds the address of this host: the first IPv4 address of an interface that is up and not the
 * loopback.
 */
public final class HostFinder {

	private static final String UNKNOWN = "0.0.0.0";

	private HostFinder() {
	}

	public static String getIpAddress() {
		try {
			// Interfaces come in the platform's order, so the result is the first match found, not
			// a preferred one.
			Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
			while (all != null && all.hasMoreElements()) {
				NetworkInterface ni = all.nextElement();
				if (!ni.isUp() || ni.isLoopback())
					continue;
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress a = addresses.nextElement();
					if (a instanceof java.net.Inet4Address)
						return a.getHostAddress();
				}
			}
		} catch (Exception e) {
			// unknown
		}
		// Also returned when any lookup throws.
		return UNKNOWN;
	}

	/**
	 * True when no address of this host other than the loopback is found.
	 */
	public static boolean isHostUnknown() {
		// Scans the interfaces again on each call.
		return UNKNOWN.equals(getIpAddress());
	}
}
