package axs.util;

/**
 * Character checks and hex digits.
 */
public class CoreUtils {

    /**
     * Upper-case digits. toHex masks its argument, so any int maps to one of these, e.g. 0x1A
     * gives 'A'.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private CoreUtils() { }

    /** Hex digit of the low four bits of i. */
    public static char toHex(final int i) { return HEX[i & 0xF]; }

    public static String hex(final byte b) { return TextUtils.hex(b); }

    /** True when every character is printable ASCII (with controls, also tab, CR and LF). */
    public static boolean isPrintable(final String s, final boolean controls) {
        // null counts as printable, as isAscii127 also accepts null.
        if (s == null)
            return true;
        for (final char c : s.toCharArray())
            if (!(TextUtils.isPrintable(c) || (controls && (c == '\t' || c == '\r' || c == '\n'))))
                return false;
        return true;
    }

    /** True when every character is below 128. */
    public static boolean isAscii127(final String s) {
        if (s != null)
            for (final char c : s.toCharArray())
                if (c > 127)
                    return false;
        return true;
    }
}
