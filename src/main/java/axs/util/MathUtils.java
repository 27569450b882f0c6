package axs.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Byte, nibble, short, int and long packing and the small arithmetic the protocols need.
 */
public class MathUtils {

    /**
     * SecureRandom, shared by all threads; its methods may be called concurrently.
     */
    private static final Random RANDOM = new SecureRandom();

    /** Spread of about(): a value is moved by up to this fraction. */
    private static final double ABOUT = 0.1;

    private MathUtils() { }

    // ------------------------------------------------------------------ narrowing

    public static byte getByte(final int value) { return (byte) value; }

    /**
     * Keeps only the low 8 bits, e.g. 'é' (0xE9) becomes byte -23.
     */
    public static byte getByteFromChar(final char c) { return (byte) c; }

    /** Byte of its high and low nibbles. */
    public static byte getByte(final int left, final int right) { return (byte) (((left & 0xF) << 4) | (right & 0xF)); }

    /**
     * & 0xFF maps negative bytes to 128-255, e.g. -23 gives 'é'.
     */
    public static char getCharFromByte(final byte b) { return (char) (b & 0xFF); }

    public static short getShort(final int value) { return (short) value; }

    /** Short of its high and low bytes. */
    public static short getShort(final int msb, final int lsb) { return (short) (((msb & 0xFF) << 8) | (lsb & 0xFF)); }

    public static int getUnsignedByte(final byte b) { return b & 0xFF; }

    public static int getUnsignedShort(final short s) { return s & 0xFFFF; }

    /**
     * e.g. 0x12, 0x34 gives 4660, and 0xFF, 0xFF gives 65535 rather than -1.
     */
    public static int getUnsignedShort(final byte msb, final byte lsb) { return getShort(msb, lsb) & 0xFFFF; }

    /**
     * e.g. -1 gives 4294967295.
     */
    public static long getUnsignedInt(final int i) { return i & 0xFFFFFFFFL; }

    /** Int of its high and low shorts. */
    public static int getInt(final short high, final short low) { return ((high & 0xFFFF) << 16) | (low & 0xFFFF); }

    /** Int of its four bytes, the most significant first. */
    public static int getInt(final int b3, final int b2, final int b1, final int b0) {
        // Each part is masked to 8 bits, so a sign extended byte does not spill upward: 0x12,
        // 0x34, 0x56, -1 gives 0x123456FF.
        return ((b3 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b1 & 0xFF) << 8) | (b0 & 0xFF);
    }

    /** Long of its high and low ints. */
    public static long getLong(final int high, final int low) { return ((long) high << 32) | (low & 0xFFFFFFFFL); }

    public static int getLeftInt(final long l) { return (int) (l >>> 32); }

    public static int getRightInt(final long l) { return (int) l; }

    public static short getRightShort(final int i) { return (short) i; }

    /**
     * The shift sign extends a negative short, but the cast keeps 8 bits, so 0xABCD gives 0xAB.
     */
    public static byte getLeftByte(final short s) { return (byte) (s >> 8); }

    public static byte getRightByte(final short s) { return (byte) s; }

    /** High four bits of the low byte. */
    public static byte getLeftNibble(final int b) { return (byte) ((b >> 4) & 0xF); }

    public static byte getRightNibble(final int b) { return (byte) (b & 0xF); }

    /** Byte index (0 the least significant) of value. */
    public static byte getIndexedByte(final long value, final int index) { return (byte) (value >>> (8 * index)); }

    public static short swap(final short s) { return Short.reverseBytes(s); }

    public static int swap(final int i) { return Integer.reverseBytes(i); }

    public static byte not(final byte b) { return (byte) ~b; }

    public static int not(final int i) { return ~i; }

    public static int toInt(final boolean b) { return b ? 1 : 0; }

    public static String toString(final long value, final int radix) { return Long.toString(value, radix).toUpperCase(); }

    public static long toLong(final String s, final int radix) { return Long.parseLong(s.trim(), radix); }

    // ------------------------------------------------------------------ arithmetic

    public static int abs(final int i) { return i < 0 ? -i : i; }

    /**
     * Long.MIN_VALUE has no positive counterpart and comes back unchanged.
     */
    public static long abs(final long l) { return l < 0 ? -l : l; }

    /**
     * Tests the low bit, so negative numbers work too: -3 is odd.
     */
    public static boolean isEven(final long n) { return (n & 1) == 0; }

    public static boolean isOdd(final long n) { return (n & 1) != 0; }

    /**
     * exp 0 or below gives 1; overflow wraps silently, e.g. pow(2, 64) gives 0.
     */
    public static long pow(final long base, final long exp) {
        long r = 1;
        for (long i = 0; i < exp; i++)
            r *= base;
        return r;
    }

    public static int compareTo(final int a, final int b) { return Integer.compare(a, b); }

    public static int compareTo(final long a, final long b) { return Long.compare(a, b); }

    public static int compareTo(final boolean a, final boolean b) { return Boolean.compare(a, b); }

    /** Compares two values, null first. */
    public static <T extends Comparable<T>> int compareTo(final T a, final T b) {
        // null orders before any value; two nulls are equal.
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        return a.compareTo(b);
    }

    public static boolean equals(final long a, final long b) { return a == b; }

    /** The lower of two dotted versions ("2.4.1"). */
    public static String min(final String v1, final String v2) {
        // A null version gives the other one.
        if (v1 == null || v2 == null)
            return v1 == null ? v2 : v1;
        final String[] a = v1.trim().split("\\.");
        final String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0, so "2.4" and "2.4.0" are equal and v1 is returned.
            final long x = i < a.length ? parse(a[i]) : 0;
            final long y = i < b.length ? parse(b[i]) : 0;
            if (x != y)
                return x < y ? v1 : v2;
        }
        return v1;
    }

    private static long parse(final String s) {
        // Only a part's leading digits count: "1rc2" gives 1, "beta" gives 0.
        final String d = s.replaceAll("[^0-9].*$", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    // ------------------------------------------------------------------ random

    /** Random number from 0 to max (included). */
    public static int randInt(final long max) { return (int) (RANDOM.nextDouble() * (max + 1)); }

    /**
     * length must not be negative.
     */
    public static byte[] rand(final int length) {
        final byte[] b = new byte[length];
        RANDOM.nextBytes(b);
        return b;
    }

    /**
     * The long result stays within a tenth of value, so it fits back into an int.
     */
    public static int about(final int value) { return (int) about((long) value); }

    /** value moved at random by up to a tenth of it, so that periodic jobs do not run in step. */
    public static long about(final long value) {
        // e.g. 1000 gives d = 100 and a result from 900 to 1100; values below 10, and negative
        // ones, give d <= 0 and come back unchanged.
        final long d = (long) (value * ABOUT);
        return d <= 0 ? value : value - d + (long) (RANDOM.nextDouble() * (2 * d + 1));
    }
}
