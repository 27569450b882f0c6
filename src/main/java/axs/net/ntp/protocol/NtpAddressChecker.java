package axs.net.ntp.protocol;

import axs.util.net.IpAddressChecker;

import java.net.InetAddress;

/**
 * Accepts the NTP responses whose sender matches one of the allowed patterns and none of the
 * refused ones. Patterns are comma separated; each is a host name or an IPv4 address where a
 * part may be "*" (for example 192.168.*.*). An empty allowed list accepts every address.
 */
public class NtpAddressChecker extends IpAddressChecker {

    private final String[] allowed;
    private final String[] refused;

    public NtpAddressChecker(String allowed, String refused) {
        this.allowed = split(allowed);
        this.refused = split(refused);
    }

    private static String[] split(String patterns) {
        // Null or blank gives no patterns; spaces around commas are dropped, so "a , b" gives a
        // and b.
        return patterns == null || patterns.trim().length() == 0 ? new String[0] : patterns.trim().split("\\s*,\\s*");
    }

    private static boolean matches(String pattern, InetAddress address) {
        final String ip = address.getHostAddress();
        final String[] p = pattern.split("\\.");
        final String[] a = ip.split("\\.");
        // Only a four part pattern of digits and stars is compared part by part; an IPv6 address
        // never splits into four parts, so it goes to the name lookup.
        if (p.length == 4 && a.length == 4 && pattern.matches("[0-9*.]+")) {
            for (int i = 0; i < 4; i++) {
                // Parts compare as text, so a pattern part 010 does not match 10.
                if (!p[i].equals("*") && !p[i].equals(a[i])) {
                    return false;
                }
            }
            return true;
        }
        try {
            // Any other pattern is resolved as a host name, which may block on a lookup; a failed
            // lookup counts as no match.
            return InetAddress.getByName(pattern).equals(address);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean matchesAny(String[] patterns, InetAddress address) {
        for (int i = 0; i < patterns.length; i++) {
            if (matches(patterns[i], address)) {
                return true;
            }
        }
        return false;
    }

    public boolean allow(InetAddress address) {
        if (address == null) {
            return false;
        }
        // A refused match wins over an allowed one; a null address is always refused.
        return (allowed.length == 0 || matchesAny(allowed, address)) && !matchesAny(refused, address);
    }

    public String toString() {
        return "NtpAddressChecker[ok=" + String.join(",", allowed) + ",ko=" + String.join(",", refused) + "]";
    }
}
