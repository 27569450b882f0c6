/*
 * An Element holding one comment line's text, which is written back unchanged.
 */
package axs.util.configuration;

/**
 * A comment line, kept as read (with its '#' or '!').
 */
public class Comment implements Element {

    private static final long serialVersionUID = 1L;

    private final String text;

    public Comment(final String text) {
        // A null text becomes a bare "#", so toText never returns null.
        this.text = text == null ? "#" : text;
    }

    @Override
    public Element copy() { return new Comment(text); }

    @Override
    public String toText() { return text; }

    @Override
    public String toString() { return text; }
}
