package axs.util;

/**
 * Texts in ISO-8859-1 and texts with Unicode escapes.
 */
public class IsoUtils {

    private IsoUtils() { }

    /** True when every character is a printable ISO-8859-1 one. */
    public static boolean isValidIsoString(final String s) {
        // A null text counts as valid.
        if (s == null)
            return true;
        // Rejects control characters 0x00-0x1F and 0x7F-0x9F and everything above 0xFF.
        for (final char c : s.toCharArray())
            if (c > 0xFF || c < 0x20 || (c >= 0x7F && c < 0xA0))
                return false;
        return true;
    }

    /** s with its "\\uXXXX" escapes decoded, cut to max characters; it must then be ISO-8859-1. */
    public static String decodeUni(final String s, final int max) {
        final StringBuilder b = new StringBuilder(s.length());
        for (int i = 0; i < s.length() && b.length() < max; i++) {
            final char c = s.charAt(i);
            if (c == '\\' && i + 5 < s.length() && s.charAt(i + 1) == 'u') {
                b.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 5;
            } else
                b.append(c);
        }
        final String r = b.toString();
        if (!isValidIsoString(r))
            throw new IllegalArgumentException("NOT AN ISO-8859-1 TEXT: " + r);
        return r;
    }
}
