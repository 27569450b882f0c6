/*
 * Wraps another BitField: reads and text are passed to it, and every write throws.
 */
package axs.util;

/**
 * A read only view of a BitField.
 */
public class UnmodifiableBitField implements BitField {

    /**
     * Only the reference is kept, so changes made through the wrapped field show through this
     * view.
     */
    private final BitField bits;

    public UnmodifiableBitField(final BitField bits) { this.bits = bits; }

    @Override
    public boolean get(final int index) { return bits.get(index); }

    @Override
    public void set(final int index, final boolean value) { throw new UnsupportedOperationException("UNMODIFIABLE BIT FIELD"); }

    @Override
    public String toString() { return bits.toString(); }
}
