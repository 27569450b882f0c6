package axs.util.net;

/**
 * Access to the one {@link HostAddressChecker} of the program.
 */
public final class HostInfoUtils {

    /**
     * One checker for the whole program; turning checking off hides it without dropping its
     * devices.
     */
    private static final HostAddressChecker CHECKER = new HostAddressChecker();
    private static volatile boolean enabled = true;

    private HostInfoUtils() { }

    /** The checker, or null when the host checking was turned off with {@link #setEnabled}. */
    public static IHostAddressChecker getHostAddressChecker() {
        return enabled ? CHECKER : null;
    }

    /** Turns the host checking on or off; turning it off also disables the checker. */
    public static void setEnabled(final boolean on) {
        enabled = on;
        // Turning it back on leaves the checker's flags as they were.
        if (!on) {
            CHECKER.setEnabled(false, false);
        }
    }

    /** The checker state and its known devices, separated by separator. */
    public static String list(final String separator) {
        // Lists the checker even while checking is off.
        final StringBuilder sb = new StringBuilder(CHECKER.toString());
        for (HostAddressChecker.Info i : CHECKER.getHosts()) {
            sb.append(separator).append(i);
        }
        return sb.toString();
    }
}
