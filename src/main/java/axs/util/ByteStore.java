package axs.util;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Fixed size byte buffer with a cursor: frames are built with the put methods and read with the
 * get methods, both moving the cursor. Numbers are big-endian; byte strings take one byte a
 * character, strings two.
 */
public class ByteStore implements Serializable, Cloneable, Comparable<ByteStore> {

    private static final long serialVersionUID = 1L;

    private byte[] data;
    private int position;

    /**
     * A negative size gives an empty store instead of throwing.
     */
    public ByteStore(final int size) { this.data = new byte[Math.max(size, 0)]; }

    /** Wraps bytes (not copied); a null array gives an empty store. */
    public ByteStore(final byte[] bytes) { this.data = bytes == null ? new byte[0] : bytes; }

    /** Copy of length bytes of bytes from offset. */
    public ByteStore(final byte[] bytes, final int offset, final int length) { this.data = getByteArray(bytes, offset, length); }

    /** With hex set, the bytes the hex digits of s stand for (two digits a byte); else the characters of s as bytes. */
    public ByteStore(final String s, final boolean hex) { this(hex && s != null ? Stringifier.hex(s.trim()) : toBytes(s)); }

    // ------------------------------------------------------------------ static helpers

    public static byte[] toBytes(final String s) { return s == null ? new byte[0] : s.getBytes(StandardCharsets.ISO_8859_1); }

    public static String toByteString(final byte[] b) { return b == null ? null : new String(b, StandardCharsets.ISO_8859_1); }

    /**
     * Unlike the one-argument form, a null b is not handled here.
     */
    public static String toByteString(final byte[] b, final int offset, final int length) { return new String(b, offset, length, StandardCharsets.ISO_8859_1); }

    /** Copy of the first length bytes of b. */
    public static byte[] getByteArray(final byte[] b, final int length) { return getByteArray(b, 0, length); }

    public static byte[] getByteArray(final byte[] b, final int offset, final int length) {
        // A negative length gives an empty array. arraycopy throws when offset plus length passes
        // the end of b.
        final byte[] r = new byte[Math.max(length, 0)];
        System.arraycopy(b, offset, r, 0, r.length);
        return r;
    }

    /** Store holding a copy of length bytes of b from offset. */
    public static ByteStore from(final byte[] b, final int offset, final int length) { return new ByteStore(b, offset, length); }

    /**
     * Copies from b's whole array, whatever b's cursor is.
     */
    public static ByteStore from(final ByteStore b, final int offset, final int length) { return new ByteStore(b.array(), offset, length); }

    /** Copy of store (content and cursor); rewound when rewind is true. */
    public static ByteStore clone(final ByteStore store, final boolean rewind) {
        if (store == null)
            return null;
        // The content is cloned, so the copy and the original never share bytes.
        final ByteStore c = new ByteStore(store.data.clone());
        c.position = rewind ? 0 : store.position;
        return c;
    }

    /** BCD digits of a decimal string, two a byte (an odd count padded with 'F'). */
    public static byte[] toBcd(final String s) { return toBcd(s, (s.length() + 1) / 2); }

    /** BCD digits of a decimal string, two a byte, padded with 'F' up to length bytes. */
    public static byte[] toBcd(final String s, final int length) {
        final byte[] r = new byte[length];
        for (int i = 0; i < length * 2; i++) {
            final char c = s != null && i < s.length() ? s.charAt(i) : 'F';
            // A non-hex char gives digit -1, which & 0xF turns into F. Chars past length * 2 are
            // ignored.
            final int v = Character.digit(c, 16) & 0xF;
            // Even indexes fill the high nibble, odd ones the low nibble.
            r[i / 2] |= (i % 2 == 0) ? v << 4 : v;
        }
        return r;
    }

    // ------------------------------------------------------------------ cursor

    public byte[] array() { return data; }

    /** Copy of length bytes from offset. */
    public byte[] array(final int offset, final int length) { return getByteArray(data, offset, length); }

    /** True when the byte at the cursor is b (the cursor does not move). */
    public boolean is(final byte b) { return hasAvailable() && data[position] == b; }

    /** Copy of the bytes written so far (up to the cursor). */
    public byte[] toArray() { return getByteArray(data, position); }

    public int size() { return data.length; }

    public int getPosition() { return position; }

    /**
     * seek and move do not check bounds, so the cursor may lie outside 0..size. Then this can be
     * negative and later puts or gets throw.
     */
    public int available() { return data.length - position; }

    public int remaining() { return available(); }

    public boolean hasAvailable() { return position < data.length; }

    public boolean isFull() { return position >= data.length; }

    public ByteStore rewind() { position = 0; return this; }

    public ByteStore seek(final int index) { position = index; return this; }

    public ByteStore move(final int count) { position += count; return this; }

    /** Zeroes the content and rewinds. */
    public ByteStore clear() { Arrays.fill(data, (byte) 0); position = 0; return this; }

    /** New size; the content is kept (as far as it fits) when keep is true. */
    public boolean resize(final int size, final boolean keep) {
        if (size < 0)
            return false;
        // Arrays.copyOf pads a larger size with zero bytes.
        data = keep ? Arrays.copyOf(data, size) : new byte[size];
        // The cursor is clamped so it never points past the new end, even when content is dropped.
        position = Math.min(position, size);
        return true;
    }

    public boolean resize(final int size) { return resize(size, true); }

    /** Cuts the store to the bytes written so far. */
    public ByteStore pack() { resize(position, true); return this; }

    /** Drops the first count bytes, moving the rest (and the cursor) left. */
    public ByteStore shiftLeft(final int count) {
        // A count beyond the size clears everything.
        final int n = Math.min(count, data.length);
        System.arraycopy(data, n, data, 0, data.length - n);
        Arrays.fill(data, data.length - n, data.length, (byte) 0);
        // The cursor follows the data. Example: size 5, cursor 4, shiftLeft(3) moves bytes 3-4 to
        // 0-1 and leaves the cursor at 1.
        position = Math.max(position - n, 0);
        return this;
    }

    /**
     * Scans the whole array regardless of the cursor.
     */
    public int indexOf(final byte b) {
        for (int i = 0; i < data.length; i++)
            if (data[i] == b)
                return i;
        return -1;
    }

    public int lastIndexOf(final byte b) {
        for (int i = data.length - 1; i >= 0; i--)
            if (data[i] == b)
                return i;
        return -1;
    }

    // ------------------------------------------------------------------ write

    public ByteStore putByte(final byte b) { data[position++] = b; return this; }

    public ByteStore putBoolean(final boolean b) { return putByte((byte) (b ? 1 : 0)); }

    /**
     * Big-endian: 0x1234 is written as 0x12 then 0x34.
     */
    public ByteStore putShort(final short s) { putByte((byte) (s >> 8)); return putByte((byte) s); }

    /**
     * Only the low 24 bits are kept, so the top byte of i is lost.
     */
    public ByteStore putInt24(final int i) { putByte((byte) (i >> 16)); putByte((byte) (i >> 8)); return putByte((byte) i); }

    public ByteStore putInt(final int i) { putShort((short) (i >> 16)); return putShort((short) i); }

    /** An Integer, null written as Integer.MIN_VALUE. */
    public ByteStore putInteger(final Integer i) { return putInt(i == null ? Integer.MIN_VALUE : i); }

    public ByteStore putLong(final long l) { putInt((int) (l >> 32)); return putInt((int) l); }

    public ByteStore putFloat(final float f) { return putInt(Float.floatToIntBits(f)); }

    public ByteStore write(final byte[] b) { return write(b, 0, b.length); }

    public ByteStore write(final byte[] b, final int offset, final int length) {
        // arraycopy checks bounds before copying, so when b does not fit it throws with the cursor
        // and content unchanged.
        System.arraycopy(b, offset, data, position, length);
        position += length;
        return this;
    }

    /** Every item as an int. */
    public ByteStore write(final int[] a) {
        for (final int i : a)
            putInt(i);
        return this;
    }

    /** Every item as a short. */
    public ByteStore write(final short[] a) {
        for (final short i : a)
            putShort(i);
        return this;
    }

    /**
     * Only b's written part, up to its cursor, goes in. b's cursor does not move.
     */
    public ByteStore write(final ByteStore b) { return write(b.array(), 0, b.getPosition()); }

    /** Writes as much of b as the store can still hold; returns the count written. */
    public int writeToCapacity(final byte[] b) {
        // The rest of b is dropped, so the caller must check the count.
        final int n = Math.min(b.length, available());
        write(b, 0, n);
        return n;
    }

    /** The characters of s. */
    public ByteStore putByteString(final String s) { return write(toBytes(s)); }

    /** length characters of s, padded with zero bytes or cut. */
    public ByteStore putByteString(final String s, final int length) {
        final byte[] b = toBytes(s);
        // Example: ("abc", 5) writes 61 62 63 00 00.
        final int n = Math.min(b.length, length);
        write(b, 0, n);
        for (int i = n; i < length; i++)
            putByte((byte) 0);
        return this;
    }

    /** length characters of s encoded with charset, padded with zero bytes or cut. */
    public ByteStore putByteString(final String s, final int length, final String charset) {
        // A null charset means ISO-8859-1. length counts encoded bytes, so a multi-byte char can
        // be cut in half.
        final byte[] b = s == null ? new byte[0] : s.getBytes(java.nio.charset.Charset.forName(charset == null ? "ISO-8859-1" : charset));
        final int n = Math.min(b.length, length);
        write(b, 0, n);
        for (int i = n; i < length; i++)
            putByte((byte) 0);
        return this;
    }

    /** length characters of s, two bytes each, padded with zero characters or cut. */
    public ByteStore putString(final String s, final int length) {
        for (int i = 0; i < length; i++)
            putShort((short) (s != null && i < s.length() ? s.charAt(i) : 0));
        return this;
    }

    /** Decimal digits of s as BCD, two a byte, in length bytes (padded with 'F'). */
    public ByteStore putBCD(final String s, final int length) { return write(toBcd(s, length)); }

    // ------------------------------------------------------------------ read

    public byte getByte() { return data[position++]; }

    public int getUnsignedByte() { return getByte() & 0xFF; }

    public boolean getBoolean() { return getByte() != 0; }

    /**
     * Java evaluates operands left to right, so the first byte read is the high one. Unsigned
     * reads keep the low byte's sign out of the high byte.
     */
    public short getShort() { return (short) ((getUnsignedByte() << 8) | getUnsignedByte()); }

    /**
     * Never negative: -1 written by putInt24 reads back as 16777215.
     */
    public int getInt24() { return (getUnsignedByte() << 16) | (getUnsignedByte() << 8) | getUnsignedByte(); }

    /**
     * Masking stops the sign of each short spreading into the other half.
     */
    public int getInt() { return ((getShort() & 0xFFFF) << 16) | (getShort() & 0xFFFF); }

    /**
     * The low int is masked so its sign does not fill the high 32 bits.
     */
    public long getLong() { return ((long) getInt() << 32) | (getInt() & 0xFFFFFFFFL); }

    public float getFloat() { return Float.intBitsToFloat(getInt()); }

    /** Fills b from the cursor; returns the count read. */
    public int read(final byte[] b) { return read(b, 0, b.length); }

    public int read(final byte[] b, final int offset, final int length) {
        // Reads stop at the end of the data. With nothing left the result is 0, not -1.
        final int n = Math.min(length, available());
        System.arraycopy(data, position, b, offset, n);
        position += n;
        return n;
    }

    /** Fills a with ints. */
    public void read(final int[] a) {
        // Unlike read(byte[]), this throws at the end of the data.
        for (int i = 0; i < a.length; i++)
            a[i] = getInt();
    }

    /** Fills a with shorts. */
    public void read(final short[] a) {
        for (int i = 0; i < a.length; i++)
            a[i] = getShort();
    }

    /** Fills b with as much as the store still holds; returns the count read. */
    public int readToCapacity(final byte[] b) { return read(b); }

    /** The next length bytes. */
    public byte[] asByteArray(final int length) {
        // Throws when fewer than length bytes remain, before the cursor moves.
        final byte[] r = getByteArray(data, position, length);
        position += length;
        return r;
    }

    public byte[] getBytes(final int length) { return asByteArray(length); }

    /** The next length bytes as characters. */
    public String getByteString(final int length) {
        final String s = toByteString(data, position, length);
        position += length;
        return s;
    }

    /** The next length characters (two bytes each), without the trailing zero characters. */
    public String getString(final int length) {
        final char[] c = new char[length];
        for (int i = 0; i < length; i++)
            c[i] = (char) getShort();
        int end = length;
        // Only trailing zero chars are dropped, matching putString's padding. Inner zeros stay.
        while (end > 0 && c[end - 1] == 0)
            end--;
        return new String(c, 0, end);
    }

    /** BCD digits of the next length bytes, without the 'F' padding. */
    public String getBCD(final int length) {
        final StringBuilder b = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            final int v = getUnsignedByte();
            // Uppercase digits make the 'F' padding match the strip below.
            b.append(Character.toUpperCase(Character.forDigit(v >> 4, 16))).append(Character.toUpperCase(Character.forDigit(v & 0xF, 16)));
        }
        int end = b.length();
        // Every trailing F goes: bytes 0x1F 0xFF give "1", and 0x12 0x3F give "123".
        while (end > 0 && b.charAt(end - 1) == 'F')
            end--;
        return b.substring(0, end);
    }

    // ------------------------------------------------------------------ text

    /** Content as characters. */
    public String toCharString() { return toByteString(data); }

    /** The first length bytes as characters. */
    public String toCharString(final int length) { return toByteString(data, 0, Math.min(length, data.length)); }

    /** length bytes from offset as characters. */
    public String toCharString(final int offset, final int length) { return toByteString(data, offset, Math.min(length, data.length - offset)); }

    public String toByteString() { return toCharString(); }

    /** Content up to the cursor in hex. */
    public String toHexString() { return TextUtils.toHexString(data, 0, position); }

    public String toHexString(final int length) { return TextUtils.toHexString(data, 0, Math.min(length, data.length)); }

    /** length bytes from offset in hex. */
    public String toHexString(final int offset, final int length) { return TextUtils.toHexString(data, offset, Math.min(length, data.length - offset)); }

    @Override
    public String toString() { return "ByteStore[pos=" + position + ",size=" + data.length + ",data=" + TextUtils.toHexString(data) + "]"; }

    @Override
    public boolean equals(final Object o) { return o instanceof ByteStore && Arrays.equals(data, ((ByteStore) o).data); }

    @Override
    public int hashCode() { return Arrays.hashCode(data); }

    @Override
    public int compareTo(final ByteStore o) {
        // Bytes compare unsigned, so 0x80 sorts after 0x7F. A prefix sorts before the longer
        // array.
        final int n = Math.min(data.length, o.data.length);
        for (int i = 0; i < n; i++)
            if (data[i] != o.data[i])
                return (data[i] & 0xFF) - (o.data[i] & 0xFF);
        return data.length - o.data.length;
    }

    @Override
    public ByteStore clone() { return clone(this, false); }
}
