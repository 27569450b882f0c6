package axs.util;

/**
 * A text payload item (two bytes a character). Built with a number of characters it is a fixed
 * size field, padded with zero characters.
 */
public class StringType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private int chars;
    private String string = "";

    public StringType() { }

    /** Fixed size field of chars characters. */
    public StringType(final int chars) { this.chars = chars; }

    public StringType(final String string) {
        this.string = string == null ? "" : string;
        // A null text is taken as empty; chars 0 then makes set read all the store holds.
        this.chars = this.string.length();
    }

    @Override
    public byte getUID() { return 44; }

    public int getChars() { return chars; }

    public String getString() { return string; }

    @Override
    public int getSize() { return 2 * chars; }

    @Override
    public void copyTo(final ByteStore store) { store.putString(string, chars); }

    /** Reads chars characters, or all the store holds when the size is not fixed. */
    @Override
    public void set(final ByteStore store) {
        // An odd trailing byte is left unread: 5 bytes give 2 characters. chars stays fixed
        // afterwards, so getSize matches what was read.
        if (chars == 0)
            chars = store.available() / 2;
        string = store.getString(chars);
    }

    @Override
    public String toString() { return string; }
}
