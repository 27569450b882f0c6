package axs.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Null-safe string checks, comparisons, names and digests.
 */
public class StringUtils {

    /**
     * Exactly four octets of 0 to 255 without leading zeros, so "01" is refused.
     */
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private StringUtils() { }

    /** True for null, empty or blank. */
    public static boolean isEmptyString(final String s) { return s == null || s.trim().isEmpty(); }

    /** s, or an empty string for null. */
    public static String check(final String s) { return s == null ? "" : s; }

    public static boolean equals(final String a, final String b) { return a == null ? b == null : a.equals(b); }

    public static boolean equalsIgnoreCase(final String a, final String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }

    /** Compares two strings, null first. */
    public static int compare(final String a, final String b) {
        // Null sorts first; two nulls are equal.
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        return a.compareTo(b);
    }

    /** True for a dotted IPv4 address. */
    public static boolean checkIpAddress(final String s) { return s != null && IPV4.matcher(s.trim()).matches(); }

    /** o as text: null as "null", arrays item by item, a Throwable with its stack trace. */
    public static String toString(final Object o) {
        if (o == null)
            return "null";
        if (o instanceof Throwable) {
            final StringWriter w = new StringWriter();
            ((Throwable) o).printStackTrace(new PrintWriter(w));
            return w.toString();
        }
        return o.getClass().isArray() ? ArrayUtils.toString(o) : o.toString();
    }

    /** Simple name of a class, of the class of an object, or the last part of a dotted name. */
    public static String getClassName(final Object o) {
        if (o == null)
            return "null";
        if (o instanceof String)
            return TextUtils.getClassName((String) o);
        return (o instanceof Class ? (Class<?>) o : o.getClass()).getSimpleName();
    }

    /** Extension of a file name (without the dot), or an empty string. */
    public static String getFileExtension(final Object file) {
        final String name = file instanceof java.io.File ? ((java.io.File) file).getName() : String.valueOf(file);
        final int i = name.lastIndexOf('.');
        // A dot before the last separator is no extension: "dir.d/file" gives "", "a.tar.gz" gives
        // "gz".
        return i < 0 || i < Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) ? "" : name.substring(i + 1);
    }

    /** MD5 of the characters (UTF-8) in hex, upper case. */
    public static String md5Encrypt(final char[] text) {
        // UTF-8 here, while the offset overload uses one byte a character, so non-ASCII text gives
        // different digests.
        final byte[] b = new String(text).getBytes(StandardCharsets.UTF_8);
        return md5Encrypt(b, 0, b.length, false);
    }

    /** MD5 of length characters of text from offset (one byte each). */
    public static String md5Encrypt(final char[] text, final int offset, final int length, final boolean lowerCase) {
        // length serves as both the character and the byte count, which holds only at one byte a
        // character.
        return md5Encrypt(ByteStore.toBytes(new String(text, offset, length)), 0, length, lowerCase);
    }

    public static String md5Encrypt(final byte[] data) { return md5Encrypt(data, 0, data.length, false); }

    /** MD5 of length bytes of data from offset in hex (lower case when lowerCase). */
    public static String md5Encrypt(final byte[] data, final int offset, final int length, final boolean lowerCase) {
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data, offset, length);
            final String hex = TextUtils.hex(md.digest());
            return lowerCase ? hex.toLowerCase() : hex;
        } catch (final NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
