package axs.util.parsing;

import axs.interfaces.Debugger;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Helpers for the messages exchanged with the external server.
 */
public final class HttpParsingUtils {

    /**
     * Only static helpers; no instance is ever made.
     */
    private HttpParsingUtils() { }

    /** The bytes as UTF-8 text; null gives "". */
    public static String getString(final byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /**
     * Replaces every "{n}" (n decimal, 0..65535) with the character of code n, e.g. "{13}" with a
     * carriage return; anything else, a "{" not followed by digits and "}" included, is kept.
     * null gives null.
     */
    public static String decodeString(final String s) {
        // A null text or one with no "{" comes back as the same instance, without copying.
        if (s == null || s.indexOf('{') < 0) {
            return s;
        }
        final StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            final char c = s.charAt(i);
            if (c == '{') {
                int j = i + 1;
                // At most five digits are taken, so Integer.parseInt cannot overflow; "{123456}"
                // is kept as written.
                while (j < s.length() && j - i <= 5 && Character.isDigit(s.charAt(j))) {
                    j++;
                }
                // At least one digit and a "}" right after it are needed; "{}", "{12" and "{1a}"
                // are copied unchanged.
                if (j > i + 1 && j < s.length() && s.charAt(j) == '}') {
                    final int code = Integer.parseInt(s.substring(i + 1, j));
                    // Five digits can still exceed a char, so "{70000}" stays as text and the cast
                    // below never drops bits.
                    if (code <= 0xFFFF) {
                        sb.append((char) code);
                        i = j + 1;
                        continue;
                    }
                }
            }
            // An undecoded "{" is copied alone and scanning goes on after it, so "{{13}" gives "{"
            // and a carriage return.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /** Fills the fields of the message from the map and logs how many were set. */
    public static int set(final Debugger logger, final ComplexType message, final Map<String, String> map) {
        // The count comes from the message itself, so it can be lower than the size of the map.
        final int n = message.addAll(map);
        // The logger may be null; the whole map is printed only in deep debug.
        if (logger != null && logger.isDeepDebug()) {
            logger.debug("set " + n + " fields of " + message.getTag() + " from " + map);
        }
        return n;
    }
}
