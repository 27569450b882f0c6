package axs.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Text helpers: "-key:value" arguments, numbers, bits, hex, dates and padding.
 */
public class TextUtils extends BaseTextUtils {

    private static final String HEX = "0123456789ABCDEF";
    private static final String NEVER = "NEVER";
    private static final String UNKNOWN = "UNKNOWN";
    private static final String SEPARATOR = ",";

    protected TextUtils() { }

    public static String lineSeparator() { return System.lineSeparator(); }

    // ------------------------------------------------------------------ arguments

    /** Value of the argument that starts with key ("-key:value" or "key=value"), or def. */
    public static String getString(final String[] args, final String key, final String def) {
        if (args == null || key == null)
            return def;
        for (final String a : args)
            if (a != null && a.startsWith(key))
                return a.substring(key.length());
        return def;
    }

    public static boolean isArgPresent(final String[] args, final String... keys) {
        if (args == null || keys == null)
            return false;
        for (final String a : args)
            for (final String k : keys)
                if (a != null && k != null && a.startsWith(k))
                    return true;
        return false;
    }

    public static long getLong(final String[] args, final String key, final long def) {
        final String v = getString(args, key, null);
        try {
            return isEmpty(v) ? def : Long.parseLong(v.trim());
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    public static int getInt(final String[] args, final String key, final int def) { return (int) getLong(args, key, def); }

    public static boolean getBoolean(final String[] args, final String key, final boolean def) {
        final String v = getString(args, key, null);
        return isEmpty(v) ? def : getBoolean(v);
    }

    /** Arguments a followed by b. */
    public static String[] merge(final String[] a, final String[] b) {
        if (a == null)
            return b == null ? new String[0] : b.clone();
        if (b == null)
            return a.clone();
        final String[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    // ------------------------------------------------------------------ tokens

    public static String getString(final StringTokenizer tk, final String def) {
        return tk != null && tk.hasMoreTokens() ? tk.nextToken() : def;
    }

    public static int getInt(final StringTokenizer tk, final int def) {
        final String v = getString(tk, null);
        try {
            return isEmpty(v) ? def : Integer.parseInt(v.trim());
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    public static byte getByte(final StringTokenizer tk, final byte def) { return (byte) getInt(tk, def); }

    public static boolean getBoolean(final StringTokenizer tk) { return getBoolean(getString(tk, null)); }

    /** "1", "true", "yes", "on", "y", "t" (any case) are true. */
    public static boolean getBoolean(final String s) {
        if (s == null)
            return false;
        final String v = s.trim().toLowerCase(Locale.ROOT);
        return v.equals("1") || v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("y") || v.equals("t");
    }

    /** Comma separated values of s, trimmed; an empty s gives none. */
    public static String[] getValues(final String s) { return getValues(s, SEPARATOR); }

    public static String[] getValues(final String s, final String separator) {
        if (isEmpty(s))
            return new String[0];
        final List<String> l = new ArrayList<>();
        int from = 0;
        for (int i; (i = s.indexOf(separator, from)) >= 0; from = i + separator.length())
            l.add(s.substring(from, i).trim());
        l.add(s.substring(from).trim());
        return l.toArray(new String[0]);
    }

    /** Comma separated values of s, empty ones left out. */
    public static String[] toStrings(final String s) { return toStrings(s, SEPARATOR); }

    public static String[] toStrings(final String s, final String delimiters) {
        if (s == null)
            return new String[0];
        final StringTokenizer tk = new StringTokenizer(s, delimiters);
        final List<String> l = new ArrayList<>();
        while (tk.hasMoreTokens()) {
            final String t = tk.nextToken().trim();
            if (t.length() > 0)
                l.add(t);
        }
        return l.toArray(new String[0]);
    }

    /** Values of a "[a,b,c]" or "a,b,c" list. */
    private static String[] listValues(final String s) {
        if (s == null)
            return new String[0];
        String v = s.trim();
        if (v.startsWith("["))
            v = v.substring(1);
        if (v.endsWith("]"))
            v = v.substring(0, v.length() - 1);
        return getValues(v);
    }

    /** The values joined in one text. */
    public static String toStringValues(final String[] values) { return values == null ? "" : String.join("", values); }

    /** Tokens of s split at delimiters; with empty, the empty ones between two delimiters are kept. */
    public static String[] toStrings(final String s, final String delimiters, final boolean empty) {
        if (!empty)
            return toStrings(s, delimiters);
        final List<String> l = new ArrayList<>();
        final StringTokenizer tk = new StringTokenizer(s == null ? "" : s, delimiters, true);
        boolean last = true;
        while (tk.hasMoreTokens()) {
            final String t = tk.nextToken();
            final boolean delimiter = t.length() == 1 && delimiters.indexOf(t.charAt(0)) >= 0;
            if (!delimiter)
                l.add(t);
            else if (last)
                l.add("");
            last = delimiter;
        }
        return l.toArray(new String[0]);
    }

    /** The parts, the empty ones left out, joined by sep. */
    public static String append(final char sep, final Object... parts) {
        final StringBuilder b = new StringBuilder();
        for (final Object p : parts)
            if (p != null && !String.valueOf(p).isEmpty())
                b.append(b.length() > 0 ? String.valueOf(sep) : "").append(p);
        return b.toString();
    }

    /** The first line of s and the rest. */
    public static String[] split(final String s) {
        final String v = s == null ? "" : s;
        int i = v.indexOf('\n');
        if (i < 0)
            return new String[] { v, "" };
        final String first = i > 0 && v.charAt(i - 1) == '\r' ? v.substring(0, i - 1) : v.substring(0, i);
        return new String[] { first, v.substring(i + 1) };
    }

    /** Joins the comma separated lists a and b, leaving out values already in a. */
    public static String addStrings(final String a, final String b) {
        final List<String> l = new ArrayList<>(Arrays.asList(toStrings(a)));
        for (final String v : toStrings(b))
            if (!l.contains(v))
                l.add(v);
        return String.join(SEPARATOR, l);
    }

    /** Tokens split at spaces joined back where they were inside double quotes (the quotes dropped). */
    public static String[] packQuotes(final String[] tokens) {
        final List<String> l = new ArrayList<>();
        StringBuilder open = null;
        for (final String t : tokens) {
            if (open != null) {
                open.append(' ').append(t);
                if (t.endsWith("\"")) {
                    l.add(open.substring(1, open.length() - 1));
                    open = null;
                }
            } else if (t.startsWith("\"") && !(t.length() > 1 && t.endsWith("\"")))
                open = new StringBuilder(t);
            else
                l.add(t.length() > 1 && t.startsWith("\"") ? t.substring(1, t.length() - 1) : t);
        }
        if (open != null)
            l.add(open.substring(1));
        return l.toArray(new String[0]);
    }

    /** Numbers of a "1,2,3" list; at most max of them. */
    public static int[] getIntArray(final String s, final int max) {
        final String[] v = listValues(s);
        final int[] r = new int[Math.min(v.length, max)];
        for (int i = 0; i < r.length; i++)
            r[i] = isEmpty(v[i]) ? 0 : Integer.parseInt(v[i].trim());
        return r;
    }

    /** Bytes of a "[1,2,3]" list, length bytes (missing ones are 0). */
    public static byte[] getByteArray(final String s, final int length) {
        final String[] v = listValues(s);
        final byte[] r = new byte[length];
        for (int i = 0; i < length && i < v.length; i++)
            r[i] = (byte) Integer.parseInt(v[i].trim());
        return r;
    }

    // ------------------------------------------------------------------ names

    /** Name of the entry at index, or UNKNOWN with the index. */
    public static String getString(final String[] names, final int index) { return getString(names, index, false); }

    public static String getString(final String[] names, final int index, final boolean showIndex) { return getString(names, index, showIndex, 10); }

    /** Name of the entry at index; showIndex adds the index (in radix) to it. */
    public static String getString(final String[] names, final int index, final boolean showIndex, final int radix) {
        final String idx = (radix == 16 ? "0x" : "") + Integer.toString(index, radix).toUpperCase(Locale.ROOT);
        if (names == null || index < 0 || index >= names.length || names[index] == null)
            return UNKNOWN + "[" + idx + "]";
        return showIndex ? names[index] + "[" + idx + "]" : names[index];
    }

    /** s left padded with c to min characters and cut to its last max characters. */
    public static String getString(final String s, final int min, final int max, final char c) {
        return setMaxChars(addChars(s, min, true, c), max, false);
    }

    public static String getName(final Object o) {
        if (o == null)
            return "null";
        return getName(o instanceof Class ? (Class<?>) o : o.getClass());
    }

    /** Simple name of the class (of an anonymous one: its enclosing class's name). */
    public static String getName(final Class<?> c) {
        Class<?> k = c;
        while (k.isAnonymousClass() && k.getEnclosingClass() != null)
            k = k.getEnclosingClass();
        return k.getSimpleName();
    }

    /** Simple name of o's class; with superIfAnonymous an anonymous class gives its superclass's name. */
    public static String getName(final Object o, final boolean superIfAnonymous) {
        if (o == null)
            return "null";
        final Class<?> c = o.getClass();
        return superIfAnonymous && c.isAnonymousClass() ? c.getSuperclass().getSimpleName() : getName(c);
    }

    /** Last part of a dotted class name. */
    public static String getClassName(final String name) {
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    public static String getClassName(final Class<?> c) { return c == null ? "null" : c.getSimpleName(); }

    /** Resource name of base for the locale: "base_it" or "base_it_IT". */
    public static String localize(final String base, final Locale locale) {
        if (locale == null || isEmpty(locale.getLanguage()))
            return base;
        return base + '_' + locale.getLanguage() + (isEmpty(locale.getCountry()) ? "" : '_' + locale.getCountry());
    }

    // ------------------------------------------------------------------ numbers

    /** Number with thousands separators. */
    public static String getNumber(final long n) { return String.format(Locale.ROOT, "%,d", n); }

    public static String asNum(final long n) { return getNumber(n); }

    public static String getDouble(final double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /** Fraction digits of a "major.minor" version. */
    /** Integer part of a decimal number or of a "major.minor" version. */
    public static String trunc(final String s) {
        if (s == null)
            return null;
        final int i = s.indexOf('.');
        return i < 0 ? s : s.substring(0, i);
    }

    public static String frac(final String s) {
        if (s == null)
            return "0";
        final int i = s.indexOf('.');
        return i < 0 || i == s.length() - 1 ? "0" : s.substring(i + 1);
    }

    /** Two digit decimal. */
    public static String dec(final long n) { return addChars(Long.toString(n), 2, true, '0'); }

    /** A number as two digits at least. */
    public static String dec(final String n) { return addChars(n, 2, true, '0'); }

    /** Digits needed to write n. */
    public static int getCyphers(final long n) { return Long.toString(Math.abs(n)).length(); }

    public static String padValue(final long value, final int length, final char c) { return addChars(Long.toString(value), length, true, c); }

    public static String unsignedByte(final byte b) { return Integer.toString(b & 0xFF); }

    public static String bool(final String name, final boolean value) { return (value ? "" : "!") + name; }

    public static String orNever(final long time) { return time <= 0 ? NEVER : getDateTime(time); }

    public static boolean isDecChar(final char c) { return c >= '0' && c <= '9'; }

    public static boolean isDec(final String s) {
        if (isEmpty(s))
            return false;
        for (int i = 0; i < s.length(); i++)
            if (!isDecChar(s.charAt(i)))
                return false;
        return true;
    }

    /** True when the length bytes from offset are decimal digits. */
    public static boolean isDec(final byte[] b, final int offset, final int length) {
        if (b == null || offset + length > b.length)
            return false;
        for (int i = offset; i < offset + length; i++)
            if (!isDecChar((char) b[i]))
                return false;
        return true;
    }

    public static boolean isHex(final String s) {
        if (isEmpty(s))
            return false;
        for (int i = 0; i < s.length(); i++)
            if (HEX.indexOf(Character.toUpperCase(s.charAt(i))) < 0)
                return false;
        return true;
    }

    /** True when every byte is 0 (an empty array is not zero). */
    public static boolean isZero(final byte[] b) {
        if (b == null || b.length == 0)
            return false;
        for (final byte x : b)
            if (x != 0)
                return false;
        return true;
    }

    /** True when s holds only '0' characters (an empty s is not zero). */
    public static boolean isZero(final String s) { return !isEmpty(s) && isAll(s, '0'); }

    public static boolean isAll(final String s, final char c) {
        if (s == null)
            return false;
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) != c)
                return false;
        return true;
    }

    public static boolean isUpperCase(final char c) { return c >= 'A' && c <= 'Z'; }

    public static boolean isPrintable(final int c) { return c >= 0x20 && c < 0x7F; }

    /** Value of "0x1F" or "1F". */
    public static int hexToInt(final String s) { return (int) Long.parseLong(cleanHexPrefix(s), 16); }

    /** Value of a hex string, or def when it is not one. */
    public static long fromHexValue(final String s, final long def) {
        try {
            return isEmpty(s) ? def : Long.parseLong(cleanHexPrefix(s), 16);
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    private static String cleanHexPrefix(final String s) {
        final String v = s.trim();
        return v.startsWith("0x") || v.startsWith("0X") ? v.substring(2) : v;
    }

    // ------------------------------------------------------------------ bits

    public static boolean getBit(final long value, final int bit) { return (value & (1L << bit)) != 0; }

    public static long setBit(final long value, final int bit, final boolean on) { return on ? value | (1L << bit) : value & ~(1L << bit); }

    public static String getBinary(final byte value) { return getBinary(value & 0xFF, 8); }

    public static String getBinary(final long value, final int bits) {
        final StringBuilder b = new StringBuilder(bits);
        for (int i = bits - 1; i >= 0; i--)
            b.append(getBit(value, i) ? '1' : '0');
        return b.toString();
    }

    // ------------------------------------------------------------------ hex

    public static String hex(final byte b) { return "" + HEX.charAt((b >> 4) & 0xF) + HEX.charAt(b & 0xF); }

    public static String hex(final short s) { return hex((byte) (s >> 8)) + hex((byte) s); }

    public static String hex(final int i) { return i >= 0 && i <= 0xFF ? hex((byte) i) : i >= 0 && i <= 0xFFFF ? hex((short) i) : hex((short) (i >> 16)) + hex((short) i); }

    public static String hex(final long l) { return l >= 0 && l <= 0xFFFFFFFFL ? hex((int) l) : hex((int) (l >> 32)) + hex((int) l); }

    public static String hex(final byte[] b) { return b == null ? "null" : toHexString(b, 0, b.length, ""); }

    /** Bytes of a hex string ("0x" prefix allowed). */
    public static byte[] hex(final String s) { return Stringifier.hex(cleanHexPrefix(s)); }

    public static String toHex(final byte b) { return hex(b); }

    /** Identity hash of o in hex. */
    public static String toHex(final Object o) { return o == null ? "null" : Integer.toHexString(System.identityHashCode(o)).toUpperCase(Locale.ROOT); }

    public static String toHexString(final byte[] b) { return b == null ? "null" : toHexString(b, 0, b.length); }

    public static String toHexString(final byte[] b, final int offset, final int length) { return toHexString(b, offset, length, " "); }

    private static String toHexString(final byte[] b, final int offset, final int length, final String sep) {
        final StringBuilder r = new StringBuilder(length * 3);
        for (int i = offset; i < offset + length && i < b.length; i++) {
            if (i > offset)
                r.append(sep);
            r.append(hex(b[i]));
        }
        return r.toString();
    }

    /** Bytes as characters, the unprintable ones as "<XX>". */
    public static String toCharString(final byte[] b) { return b == null ? "null" : toCharString(b, 0, b.length); }

    public static String toCharString(final byte[] b, final int offset, final int length) {
        final StringBuilder r = new StringBuilder(length);
        for (int i = offset; i < offset + length && i < b.length; i++)
            r.append(isPrintable(b[i] & 0xFF) ? String.valueOf((char) b[i]) : "<" + hex(b[i]) + ">");
        return r.toString();
    }

    /** s with unprintable characters as "<XX>". */
    public static String getPrintableString(final String s) {
        if (s == null)
            return null;
        final StringBuilder r = new StringBuilder(s.length());
        for (final char c : s.toCharArray())
            r.append(isPrintable(c) ? String.valueOf(c) : "<" + hex((int) c) + ">");
        return r.toString();
    }

    /** Characters of s as bytes (ISO-8859-1). */
    public static byte[] toByteArray(final String s) { return s == null ? new byte[0] : s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1); }

    /** s with the characters above 127 removed, or replaced by '?' when replace is true. */
    public static String toAscii127(final String s, final boolean replace) {
        if (s == null)
            return null;
        final StringBuilder r = new StringBuilder(s.length());
        for (final char c : s.toCharArray())
            if (c < 128)
                r.append(c);
            else if (replace)
                r.append('?');
        return r.toString();
    }

    // ------------------------------------------------------------------ dates

    private static String format(final String pattern, final long time) { return new SimpleDateFormat(pattern).format(new Date(time)); }

    public static String getPreciseTime(final long time) { return format("yyyy/MM/dd HH:mm:ss.SSS", time); }

    public static String getPreciseNow() { return getPreciseTime(System.currentTimeMillis()); }

    public static String getDateTime(final long time) { return format("yyyy/MM/dd HH:mm:ss", time); }

    public static String getNow() { return getDateTime(System.currentTimeMillis()); }

    public static String getDisplayDateTime(final long time) { return format("dd/MM/yyyy HH:mm", time); }

    public static String getShortTime(final long time) { return format("HH:mm", time); }

    /** "DD/MM" of day and month. */
    public static String timeToString(final int day, final int month) { return dec(day) + "/" + dec(month); }

    // ------------------------------------------------------------------ strings

    public static boolean equals(final String a, final String b) { return a == null ? b == null : a.equals(b); }

    /** True when a equals one of values. */
    public static boolean equals(final String a, final String[] values) {
        if (values != null)
            for (final String v : values)
                if (equals(a, v))
                    return true;
        return false;
    }

    public static String trim(final String s) { return s == null ? null : s.trim(); }

    public static String toLowerCase(final String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }

    /** Compares length characters of a from aOffset with b from bOffset, ignoring case. */
    public static int compareTo(final String a, final int aOffset, final String b, final int bOffset, final int length) {
        for (int i = 0; i < length; i++) {
            final int ca = aOffset + i < a.length() ? Character.toLowerCase(a.charAt(aOffset + i)) : -1;
            final int cb = bOffset + i < b.length() ? Character.toLowerCase(b.charAt(bOffset + i)) : -1;
            if (ca != cb)
                return ca - cb;
        }
        return 0;
    }

    /** True when s holds text at offset. */
    public static boolean is(final String s, final String text, final int offset) {
        return s != null && text != null && s.startsWith(text, offset);
    }

    public static int indexOf(final String s, final char c) { return s == null ? -1 : s.indexOf(c); }

    public static int count(final String s, final char c) {
        int n = 0;
        for (int i = 0; s != null && i < s.length(); i++)
            if (s.charAt(i) == c)
                n++;
        return n;
    }

    public static char[] in(final String s) { return s == null ? new char[0] : s.toCharArray(); }

    /** The characters from begin to end of s, or def when s is too short. */
    public static String substring(final String s, final int begin, final int end, final String def) {
        return s == null || begin < 0 || end > s.length() || begin > end ? def : s.substring(begin, end);
    }

    public static String concat(final Object... parts) {
        final StringBuilder b = new StringBuilder();
        for (final Object p : parts)
            b.append(p);
        return b.toString();
    }

    public static String sep() { return SEPARATOR; }

    public static String sep(final String s) { return s; }

    public static String replaceAll(final String s, final String from, final String to) { return s == null ? null : s.replace(from, to); }

    public static String replaceAll(final String s, final char from, final char to) { return s == null ? null : s.replace(from, to); }

    public static String replaceFirst(final String s, final char from, final char to) {
        final int i = indexOf(s, from);
        return i < 0 ? s : s.substring(0, i) + to + s.substring(i + 1);
    }

    /** dest with length characters from src (at srcOffset) put at destOffset. */
    public static String replace(final String src, final int srcOffset, final String dest, final int destOffset, final int length) {
        final StringBuilder b = new StringBuilder(dest);
        while (b.length() < destOffset + length)
            b.append(' ');
        for (int i = 0; i < length && srcOffset + i < src.length(); i++)
            b.setCharAt(destOffset + i, src.charAt(srcOffset + i));
        return b.toString();
    }

    public static String cleanFromSpaces(final String s) { return s == null ? null : s.trim(); }

    public static String cleanAllSpaces(final String s) { return s == null ? null : s.replaceAll("\\s", ""); }

    /** s without its leading c characters. */
    public static String cleanStartChars(final String s, final char c) { return cleanStartChars(s, c, 0); }

    /** s without its leading c characters, but at least min characters long. */
    public static String cleanStartChars(final String s, final char c, final int min) {
        if (s == null)
            return null;
        int i = 0;
        while (i < s.length() - Math.max(min, 0) && s.charAt(i) == c)
            i++;
        return s.substring(i);
    }

    public static String[] cleanStartChars(final String[] s, final char c, final int min) {
        if (s == null)
            return null;
        final String[] r = new String[s.length];
        for (int i = 0; i < s.length; i++)
            r[i] = cleanStartChars(s[i], c, min);
        return r;
    }

    public static String cleanEndChars(final String s, final char c) {
        if (s == null)
            return null;
        int i = s.length();
        while (i > 0 && s.charAt(i - 1) == c)
            i--;
        return s.substring(0, i);
    }

    public static String removeLeftZeros(final String s) { return cleanStartChars(s, '0', 1); }

    /** Pads s on the left with c up to length and cuts it to length. */
    public static String append(final String s, final int length, final char c) { return setMaxChars(addChars(s, length, true, c), length); }

    /** Pads s with c up to length and cuts it to length (keeping the last characters when left). */
    public static String trunc(final String s, final int length, final boolean left, final char c) {
        return setMaxChars(addChars(s, length, left, c), length, !left);
    }

    /** s with every character outside from..to replaced by c, padded with c up to length. */
    public static String verifyString(final String s, final int length, final char c, final char from, final char to) {
        final StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            final char x = s != null && i < s.length() ? s.charAt(i) : c;
            b.append(x < from || x > to ? c : x);
        }
        return b.toString();
    }

    /** s cut to max characters (an absent s gives an empty one). */
    public static String check(final String s, final int max) { return s == null ? "" : setMaxChars(s, max); }

    public static String firstUpperCase(final String s) { return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    public static String firstCapitalize(final String s) { return isEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1).toLowerCase(Locale.ROOT); }

    /** "SomeName" to "Some" + sep + "Name". */
    public static String addSeparatorFromCapitalized(final String s, final String sep) {
        if (s == null)
            return null;
        final StringBuilder b = new StringBuilder(s.length() + 4);
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (i > 0 && Character.isUpperCase(c))
                b.append(sep);
            b.append(c);
        }
        return b.toString();
    }

    public static String withoutAccent(final String s) {
        return s == null ? null : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** s with every character that is not an upper case letter replaced by c. */
    public static String onlyUpperCaseOr(final String s, final char c) {
        final StringBuilder b = new StringBuilder(s.length());
        for (final char x : s.toCharArray())
            b.append(isUpperCase(x) ? x : c);
        return b.toString();
    }

    /** Extension of a file name (with its dot) written backwards, lower case: "a.PIM" gives "mip.". */
    public static String getReverseExtention(final String name) {
        if (name == null)
            return "";
        final int i = name.lastIndexOf('.');
        return i < 0 ? "" : new StringBuilder(name.substring(i).toLowerCase(Locale.ROOT)).reverse().toString();
    }

    /** Card code from a vehicle plate: each character as its two digit decimal code, cut to ciphers. */
    public static String cardCodeFromPlate(final String plate) { return cardCodeFromPlate(plate, 0); }

    public static String cardCodeFromPlate(final String plate, final int ciphers) {
        if (plate == null)
            return null;
        final StringBuilder b = new StringBuilder();
        for (final char c : plate.toUpperCase(Locale.ROOT).toCharArray())
            if (Character.isLetterOrDigit(c))
                b.append(addChars(Integer.toString(c - 32), 2, true, '0'));
        final String code = b.toString();
        return ciphers > 0 && code.length() > ciphers ? code.substring(code.length() - ciphers) : code;
    }

    /** Plate from a card code made by cardCodeFromPlate. */
    public static String plateFromCardCode(final String code) {
        if (code == null)
            return null;
        final String c = code.length() % 2 == 0 ? code : "0" + code;
        final StringBuilder b = new StringBuilder(c.length() / 2);
        for (int i = 0; i < c.length(); i += 2) {
            final int v = Integer.parseInt(c.substring(i, i + 2));
            if (v > 0)
                b.append((char) (v + 32));
        }
        return b.toString();
    }

    /** A password shown as stars. */
    public static String pass(final String s) { return s == null ? "null" : getChars('*', s.length()); }

    public static String addReturn(final Object o) { return addReturn(String.valueOf(o), SEPARATOR); }

    /** s with a line break after every sep. */
    public static String addReturn(final String s, final String sep) { return s == null ? null : s.replace(sep, sep + CRLF); }

    /** s with every line break as CRLF. */
    public static String withCrLf(final String s) { return s == null ? null : s.replace(CRLF, "\n").replace("\n", CRLF); }

    // ------------------------------------------------------------------ printing

    public static String toString(final Object[] a) { return a == null ? "null" : Arrays.toString(a); }

    /** o as text, an array item by item. */
    public static String toString(final Object o) { return o != null && o.getClass().isArray() ? ArrayUtils.toString(o) : String.valueOf(o); }

    public static String toString(final long n) { return Long.toString(n); }

    /** A number with one decimal. */
    public static String toString(final double d) { return String.format(Locale.ROOT, "%.1f", d); }

    public static String toString(final byte[] a) { return a == null ? "null" : Arrays.toString(a); }

    public static String toString(final int[] a) { return a == null ? "null" : Arrays.toString(a); }

    public static String toString(final Collection<?> c) { return c == null ? "null" : c.toString(); }

    /** s cut to max characters, with the length when cut. */
    public static String toString(final String s, final int max) {
        if (s == null || s.length() <= max)
            return s;
        return s.substring(0, max) + "...(" + s.length() + ")";
    }

    public static String toString(final Collection<?> c, final ObjectPrinter op) { return toString(c, op, Integer.MAX_VALUE); }

    /** At most max elements of c, each printed by op. */
    public static String toString(final Collection<?> c, final ObjectPrinter op, final int max) {
        if (c == null)
            return "null";
        final StringBuilder b = new StringBuilder("[");
        int n = 0;
        for (final Iterator<?> i = c.iterator(); i.hasNext(); n++) {
            final Object o = i.next();
            if (n >= max) {
                b.append(",...(").append(c.size()).append(')');
                break;
            }
            if (n > 0)
                b.append(SEPARATOR);
            b.append(op.toString(o));
        }
        return b.append(']').toString();
    }

    /** Objects being printed field by field on this thread, so that a cycle is printed once. */
    private static final ThreadLocal<Set<Object>> PRINTING = ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    /**
     * o as text; with fields, an object without its own toString is printed field by field, and
     * an object met again inside itself (a parent link) by its name only.
     */
    public static String toString(final Object o, final boolean fields) {
        if (o == null)
            return "null";
        if (o instanceof Object[])
            return toString((Object[]) o);
        if (!fields || o instanceof CharSequence || o instanceof Number || o instanceof Boolean || o instanceof Enum)
            return o.toString();
        try {
            if (o.getClass().getMethod("toString").getDeclaringClass() != Object.class)
                return o.toString();
        } catch (final NoSuchMethodException e) {
            return o.toString();
        }
        final StringBuilder b = new StringBuilder(getName(o));
        if (!PRINTING.get().add(o))
            return b.toString();
        b.append('[');
        int n = 0;
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (final Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                try {
                    f.setAccessible(true);
                    b.append(n++ > 0 ? SEPARATOR : "").append(f.getName()).append('=').append(toString(f.get(o), true));
                } catch (final RuntimeException | IllegalAccessException e) {
                    b.append(n++ > 0 ? SEPARATOR : "").append(f.getName()).append("=?");
                }
            }
        PRINTING.get().remove(o);
        return b.append(']').toString();
    }

    // ------------------------------------------------------------------ charsets

    /** Makes name the JVM's default charset (as file.encoding); false when it is unknown. */
    public static boolean setDefaultCharset(final String name) {
        try {
            if (isEmpty(name) || !Charset.isSupported(name))
                return false;
            System.setProperty("file.encoding", name);
            final Field f = Charset.class.getDeclaredField("defaultCharset");
            f.setAccessible(true);
            f.set(null, Charset.forName(name));
            return true;
        } catch (final Exception e) {
            return Charset.defaultCharset().name().equalsIgnoreCase(name);
        }
    }

    public static Charset orDefaultCharset(final Charset charset) { return charset == null ? Charset.defaultCharset() : charset; }

    public static Charset orDefaultCharset(final String charset) { return isEmpty(charset) ? Charset.defaultCharset() : Charset.forName(charset); }

    /** @return the content type of HTML text in charset, plain "text/html" without charset */
    public static String getContentTypeTextHtml(final String charset) {
        return isEmpty(charset) ? "text/html" : "text/html; charset=" + charset.trim();
    }

    /** Strict decoding with charset of the bytes that the characters of value stand for. */
    public static String decode(final String value, final String charset) throws CharacterCodingException {
        return value == null ? null : decode(ByteStore.toBytes(value), orDefaultCharset(charset));
    }

    /** Strict decoding of value: malformed input throws. */
    public static String decode(final byte[] value, final Charset charset) throws CharacterCodingException {
        return orDefaultCharset(charset).newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(value)).toString();
    }
}
