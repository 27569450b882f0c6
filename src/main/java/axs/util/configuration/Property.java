package axs.util.configuration;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * A key and its value. The text read from the file is kept and written back unchanged as long as
 * the key and value are not changed; otherwise the pair is written in the escaped form of
 * {@link Properties#store}.
 */
public class Property implements KeyedElement {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    private String text;

    public Property(final String key, final String value) {
        this(key, value, null);
    }

    /** @param text the text read from the file, null when built in memory */
    public Property(final String key, final String value, final String text) {
        this.key = key;
        // A null value is stored as "", so toText and toString never print null for it.
        this.value = value == null ? "" : value;
        this.text = text;
    }

    @Override
    public String getKey() { return key; }

    public String getValue() { return value; }

    /** Changes key and value; the text read from the file is no longer used. */
    public void setKeyValue(final String key, final String value) {
        this.key = key;
        this.value = value == null ? "" : value;
        // Without the read text, toText writes the escaped form of the new pair.
        this.text = null;
    }

    /**
     * The copy keeps the read text, so while unchanged it is written exactly as in the file.
     */
    @Override
    public Element copy() { return new Property(key, value, text); }

    @Override
    public String toText() { return text != null ? text : escape(key, value); }

    /** key=value escaped as {@link Properties#store} does. */
    static String escape(final String key, final String value) {
        final Properties p = new Properties();
        p.setProperty(key, value);
        final StringWriter w = new StringWriter();
        try {
            // With a null comment, store writes only its date line before the pair.
            p.store(w, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // store writes a date comment first, then the pair
        final String[] lines = w.toString().split("\r?\n");
        return lines[lines.length - 1];
    }

    @Override
    public String toString() { return key + "=" + value; }
}
