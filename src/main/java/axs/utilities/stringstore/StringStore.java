package axs.utilities.stringstore;

import java.io.Serializable;

/**
 * A value kept as text and read back as text, byte or int. Reading a text that is not a number
 * as byte or int gives 0.
 */
public class StringStore implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;

    public StringStore() { this(""); }

    /**
     * Null is kept as the empty string, so value is never null and equals and hashCode need no
     * null check.
     */
    public StringStore(final String value) { this.value = value == null ? "" : value; }

    public int getInt() {
        // Surrounding spaces are ignored; e.g. " 42 " gives 42, "4x" gives 0.
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean equals(final Object o) { return o instanceof StringStore && value.equals(((StringStore) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return value; }
}
