/*
 * Keeps sixteen flags in one short, reading and writing single bits through TextUtils and showing
 * them as a 16-digit binary string.
 */
package axs.util;

/**
 * Sixteen bits in a short (bit 0 the least significant).
 */
public class BitField16 implements BitField {

    private short value;

    public short get() { return value; }

    public void set(final short value) { this.value = value; }

    @Override
    public boolean get(final int index) { return TextUtils.getBit(value, index); }

    @Override
    public void set(final int index, final boolean on) { value = (short) TextUtils.setBit(value, index, on); }

    /**
     * Masking with 0xFFFF stops a negative short from sign-extending into a longer binary string.
     */
    @Override
    public String toString() { return TextUtils.getBinary(value & 0xFFFF, 16); }
}
