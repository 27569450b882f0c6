package axs.util.parsing;

import java.io.Serializable;

/**
 * One named field of a {@link ComplexType}: a tag that is written as {@code <tag>value</tag>} in
 * the XML form and as {@code tag=value} in the URL form of a message.
 * <p>
 * {@link #isFromMessage()} tells whether the value was read from a received message, so a reply
 * that omits a field can be told apart from one that sends the default value.
 */
public abstract class SimpleType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private boolean fromMessage;

    protected SimpleType(final String id) {
        // A null id becomes "", so getId never returns null.
        this.id = id == null ? "" : id;
    }

    protected SimpleType(final SimpleType that) {
        this.id = that.id;
        // A copy also keeps whether the value came from a message.
        this.fromMessage = that.fromMessage;
    }

    /** The tag name of the field. */
    public final String getId() { return id; }

    /** True when the current value was read from a received message. */
    public final boolean isFromMessage() { return fromMessage; }

    /** The value as written in a message. */
    public abstract String toText();

    /** Sets the value from its text form; an unparsable text leaves the default value. */
    protected abstract void fromText(String text);

    /** Back to the default value, as if never set. */
    public abstract void reset();

    /** A deep copy of this field. */
    public abstract SimpleType copy();

    /** Sets the value from a received message and marks the field as read from it. */
    public final void setFromMessage(final String text) {
        // The flag is set after fromText even when the text could not be parsed and the old value
        // stayed.
        fromText(text);
        fromMessage = true;
    }

    /**
     * Package-private, so only the types of this package clear the flag, from their reset.
     */
    final void clearFromMessage() { fromMessage = false; }

    /** Converts the value to an int; throws NumberFormatException when it is not a number. */
    public int toInt() { return Integer.parseInt(toText().trim()); }

    /**
     * toString calls toText, so a subclass must return a text from it even before any value is
     * set.
     */
    @Override
    public String toString() { return id + "=" + toText(); }
}
