/*
 * Stores a fixed count of bits in a BitSet: reads outside 0..size-1 return false, and writes
 * outside that range throw.
 */
package axs.util;

import java.util.BitSet;

/**
 * Any number of bits; those beyond the size read as false.
 */
public class BigBitField implements BitField {

    private final int size;
    private final BitSet bits;

    /**
     * The BitSet size is only a hint for its initial capacity; the size field sets the bounds.
     */
    public BigBitField(final int size) {
        this.size = size;
        this.bits = new BitSet(size);
    }

    @Override
    public boolean get(final int index) { return index >= 0 && index < size && bits.get(index); }

    @Override
    public void set(final int index, final boolean value) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("BIT " + index + " OF " + size);
        bits.set(index, value);
    }

    @Override
    public String toString() { return bits.toString(); }
}
