/*
 * Holds an int field with its default; received text is parsed into it, reset returns to the
 * default, and copy duplicates both values.
 */
package axs.util.parsing;

/**
 * An integer field; a text that is not a number leaves the current value.
 */
public class IntType extends SimpleType {

    private static final long serialVersionUID = 1L;

    private final int dflt;
    private int value;

    public IntType(final String id) { this(id, 0); }

    public IntType(final String id, final int dflt) {
        super(id);
        this.dflt = dflt;
        this.value = dflt;
    }

    public IntType(final IntType that) {
        super(that);
        this.dflt = that.dflt;
        this.value = that.value;
    }

    public int getInt() { return value; }

    /**
     * The cast keeps only the low 16 bits, so 70000 gives 4464.
     */
    public short getShort() { return (short) value; }

    public void set(final int v) { value = v; }

    @Override
    public int toInt() { return value; }

    @Override
    public String toText() { return Integer.toString(value); }

    @Override
    protected void fromText(final String text) {
        if (text != null) {
            try {
                // Blanks are trimmed first, so " 42 " gives 42; "4.2" or an overflow like
                // "3000000000" throws and keeps the old value, though setFromMessage still marks
                // the field as received.
                value = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                // not a number: the value stays
            }
        }
    }

    @Override
    public void reset() {
        value = dflt;
        clearFromMessage();
    }

    @Override
    public SimpleType copy() { return new IntType(this); }
}
