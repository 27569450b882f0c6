package axs.field.protocol.channel;

import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Maps terminal MAC addresses to the IP the DHCP server leased them, from the lease file
 * ("dhcp.leases.file", dnsmasq format: expiry mac ip name id). Values that already are IP
 * addresses are returned as they are.
 */
public class DhcpUtils {

	private static final Pattern IP = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");
	private static final Pattern MAC = Pattern.compile("^([0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}$");

	/**
	 * Entries are only added here and removed by remove(), never expired, so a changed lease stays
	 * cached until its MAC is removed.
	 */
	private static final Map<String, String> LEASES = new ConcurrentHashMap<String, String>();

	private DhcpUtils() {
	}

	/**
	 * "AA-BB-CC-DD-EE-FF" becomes "aa:bb:cc:dd:ee:ff", so either separator and either case hits
	 * the same key.
	 */
	private static String normalize(String mac) {
		return mac.trim().replace('-', ':').toLowerCase(Locale.ROOT);
	}

	private static String leaseFile() {
		return SystemProperties.getInstance().get("dhcp.leases.file", "/var/lib/misc/dnsmasq.leases");
	}

	private static void readLeases() {
		final File file = new File(leaseFile());
		if (!file.isFile())
			return;
		try (BufferedReader r = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = r.readLine()) != null) {
				// Field 1 is the MAC and field 2 the IP; lines with fewer than three fields or a
				// malformed MAC or IP are skipped.
				final String[] f = line.trim().split("\\s+");
				if (f.length >= 3 && MAC.matcher(f[1]).matches() && IP.matcher(f[2]).matches())
					LEASES.put(normalize(f[1]), f[2]);
			}
		} catch (IOException e) {
			if (Logger.isEnabled())
				Logger.serialError("DHCP LEASES " + file + ": " + e);
		}
	}

	/**
	 * The IP for a MAC (null when not leased yet), or the value itself when it is an IP.
	 */
	public static String getRemoteIp(String macOrIp) {
		if (macOrIp == null)
			return null;
		final String value = macOrIp.trim();
		// Anything that is not a MAC, a host name included, comes back trimmed as it is.
		if (!MAC.matcher(value).matches())
			return value;
		final String mac = normalize(value);
		String ip = LEASES.get(mac);
		// A miss rereads the whole file, so a MAC that is never leased costs one file read per
		// lookup.
		if (ip == null) {
			readLeases();
			ip = LEASES.get(mac);
		}
		return ip;
	}

	public static boolean isResolved(String macOrIp) {
		final String ip = getRemoteIp(macOrIp);
		// A host name passes through getRemoteIp but fails the IP pattern, so it counts as
		// unresolved.
		return ip != null && IP.matcher(ip).matches();
	}

	/**
	 * Forgets the lease of a MAC, so the next lookup reads the lease file again.
	 */
	public static boolean remove(String mac) {
		// False for null, for a value that is not a MAC, and for a MAC with no cached lease.
		return mac != null && MAC.matcher(mac.trim()).matches() && LEASES.remove(normalize(mac)) != null;
	}

}
