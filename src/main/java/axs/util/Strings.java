package axs.util;

/**
 * Parts of strings.
 */
public class Strings {

    /**
     * Protected, so the class can be extended; its methods are all static.
     */
    protected Strings() { }

    /** The last n characters of s (s itself when shorter). */
    public static String right(final String s, final int n) { return s == null || s.length() <= n ? s : s.substring(s.length() - Math.max(n, 0)); }
}
