/*
 * An Element for an empty or whitespace-only line; it holds no state and writes back as an empty
 * string.
 */
package axs.util.configuration;

/**
 * An empty (or blank) line.
 */
public class BlankLine implements Element {

    private static final long serialVersionUID = 1L;

    @Override
    public Element copy() { return new BlankLine(); }

    @Override
    public String toText() { return ""; }

    @Override
    public String toString() { return ""; }
}
