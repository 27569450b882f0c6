package axs.util;

/**
 * Boolean helpers.
 */
public class LogicUtils {

    private LogicUtils() { }

    /** True when exactly one of a and b is true. */
    public static boolean xor(final boolean a, final boolean b) { return a != b; }
}
