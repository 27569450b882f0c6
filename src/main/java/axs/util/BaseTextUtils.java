package axs.util;

/**
 * Basic padding, trimming and filling of strings.
 */
public class BaseTextUtils {

    public static final String CRLF = "\r\n";

    protected BaseTextUtils() { }

    public static String getCRLF() { return CRLF; }

    public static boolean isEmpty(final CharSequence s) { return s == null || s.length() == 0; }

    /** Repeats c count times. */
    public static String getChars(final char c, final int count) {
        // A negative count gives an empty string, because the capacity is clamped to zero and the
        // loop never runs.
        final StringBuilder b = new StringBuilder(Math.max(count, 0));
        for (int i = 0; i < count; i++)
            b.append(c);
        return b.toString();
    }

    /** Pads s with c up to length: on the left (right aligned) when left is true, else on the right. */
    public static String addChars(final String s, final int length, final boolean left, final char c) {
        // Null counts as empty, so addChars(null, 3, true, '0') gives "000".
        final String v = s == null ? "" : s;
        if (v.length() >= length)
            return v;
        final String pad = getChars(c, length - v.length());
        // Example: addChars("7", 3, true, '0') gives "007", and with left false it gives "700". An
        // s already at least length long comes back unchanged.
        return left ? pad + v : v + pad;
    }

    /** Pads s with spaces on the right up to length. */
    public static String addSpaces(final String s, final int length) { return addChars(s, length, false, ' '); }

    public static String addSpaces(final String s, final int length, final boolean left) { return addChars(s, length, left, ' '); }

    /** Pads s on the right with c up to length. */
    public static String fill(final String s, final int length, final char c) { return addChars(s, length, false, c); }

    /** Centers s in a field of length spaces; a longer s is cut to length. */
    public static String center(final String s, final int length) {
        final String v = s == null ? "" : s;
        if (v.length() >= length)
            return v.substring(0, length);
        // An odd remainder puts the extra space on the right: center("ab", 5) gives " ab  " (1
        // left, 2 right).
        final int left = (length - v.length()) / 2;
        return getChars(' ', left) + v + getChars(' ', length - v.length() - left);
    }

    /** Keeps at most max characters of s, the first ones. */
    public static String setMaxChars(final String s, final int max) { return setMaxChars(s, max, true); }

    /** Keeps at most max characters of s: the first ones when head is true, else the last ones. */
    public static String setMaxChars(final String s, final int max, final boolean head) {
        if (s == null || s.length() <= max)
            return s;
        // Null stays null. Example: setMaxChars("abcdef", 2, false) gives "ef".
        return head ? s.substring(0, Math.max(max, 0)) : s.substring(s.length() - Math.max(max, 0));
    }

    /** Cuts s to max characters, ending with "..." when cut. */
    public static String setMaxLength(final String s, final int max) { return setMaxLength(s, max, "..."); }

    /** Cuts s to max characters, the last of them replaced by tail when cut. */
    public static String setMaxLength(final String s, final int max, final String tail) {
        if (s == null || s.length() <= max)
            return s;
        final String t = tail == null ? "" : tail;
        // Example: setMaxLength("abcdefgh", 6) gives "abc...". When tail is at least max long, s
        // is cut plainly with no tail.
        return t.length() >= max ? s.substring(0, max) : s.substring(0, max - t.length()) + t;
    }
}
