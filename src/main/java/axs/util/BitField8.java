/*
 * Keeps eight flags in one byte, reading and writing single bits through TextUtils; the whole byte
 * can also be set or read at once.
 */
package axs.util;

/**
 * Eight bits in a byte (bit 0 the least significant).
 */
public class BitField8 implements BitField {

    private byte value;

    public BitField8() { }

    public BitField8(final byte value) { this.value = value; }

    public byte get() { return value; }

    public void set(final byte value) { this.value = value; }

    @Override
    public boolean get(final int index) { return TextUtils.getBit(value, index); }

    /**
     * The result of the helper is cast back to a byte, so only its low eight bits are kept.
     */
    @Override
    public void set(final int index, final boolean on) { value = (byte) TextUtils.setBit(value, index, on); }

    @Override
    public String toString() { return TextUtils.getBinary(value); }
}
