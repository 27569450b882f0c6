package axs.util;

import java.io.Serializable;

/**
 * A 128 bit unsigned number (an MD5 digest), comparable and writable to a ByteStore.
 */
public class Integer128 implements Serializable, Comparable<Integer128> {

    private static final long serialVersionUID = 1L;

    private final long high;
    private final long low;

    public Integer128(final long high, final long low) {
        this.high = high;
        this.low = low;
    }

    /** The number of 32 hex digits. */
    public static Integer128 fromHexString(final String hex) {
        final String h = BaseTextUtils.addChars(hex.trim(), 32, true, '0');
        // parseUnsignedLong accepts all 16 hex digits, so a half of 8000000000000000 or above
        // still parses although it exceeds Long.MAX_VALUE.
        return new Integer128(Long.parseUnsignedLong(h.substring(0, 16), 16), Long.parseUnsignedLong(h.substring(16, 32), 16));
    }

    /** The number in the next 16 bytes of b. */
    public static Integer128 from(final ByteStore b) { return new Integer128(b.getLong(), b.getLong()); }

    /**
     * Writes high then low, the order in which from() reads them back.
     */
    public void copyTo(final ByteStore b) {
        b.putLong(high);
        b.putLong(low);
    }

    /** The 16 bytes of the number in a new store. */
    public ByteStore toByteStore() {
        final ByteStore b = new ByteStore(16);
        copyTo(b);
        return b;
    }

    @Override
    public int compareTo(final Integer128 o) {
        // Unsigned comparison orders digests as 128 bit numbers; a signed one would put a high
        // half from 8000000000000000 upward below 0.
        final int c = Long.compareUnsigned(high, o.high);
        return c != 0 ? c : Long.compareUnsigned(low, o.low);
    }

    @Override
    public boolean equals(final Object o) { return o instanceof Integer128 && ((Integer128) o).high == high && ((Integer128) o).low == low; }

    @Override
    public int hashCode() { return Long.hashCode(high) * 31 + Long.hashCode(low); }

    @Override
    public String toString() { return TextUtils.hex(high) + TextUtils.hex(low); }
}
