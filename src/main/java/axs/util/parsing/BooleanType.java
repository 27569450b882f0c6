/*
 * Holds a boolean field that keeps its default, so reset can restore it and copy can carry it;
 * text is read leniently and written as 1 or 0.
 */
package axs.util.parsing;

/**
 * A boolean field, written as "1" or "0". When read, "1", "true", "yes", "on" and "y" (any case)
 * mean true, anything else false.
 */
public class BooleanType extends SimpleType {

    private static final long serialVersionUID = 1L;

    private final boolean dflt;
    private boolean value;

    public BooleanType(final String id) { this(id, false); }

    public BooleanType(final String id, final boolean dflt) {
        super(id);
        this.dflt = dflt;
        this.value = dflt;
    }

    public BooleanType(final BooleanType that) {
        super(that);
        this.dflt = that.dflt;
        this.value = that.value;
    }

    public boolean getBoolean() { return value; }

    public void set(final boolean v) { value = v; }

    @Override
    public int toInt() { return value ? 1 : 0; }

    @Override
    public String toText() { return value ? "1" : "0"; }

    @Override
    protected void fromText(final String text) {
        // Null reads as empty and surrounding blanks are dropped, so " Yes " gives true while "2"
        // or null gives false.
        final String t = text == null ? "" : text.trim();
        value = t.equals("1") || t.equalsIgnoreCase("true") || t.equalsIgnoreCase("yes")
            || t.equalsIgnoreCase("on") || t.equalsIgnoreCase("y");
    }

    @Override
    public void reset() {
        // Also clears the read-from-message mark, so a reset field looks as if it was never
        // received.
        value = dflt;
        clearFromMessage();
    }

    @Override
    public SimpleType copy() { return new BooleanType(this); }
}
