package axs.util.parsing;

import axs.util.GenericFile;
import axs.util.Stringifier;
import axs.util.TextUtils;

/**
 * A text field. When a maximum length is given (greater than 0) longer values are cut to it.
 * <p>
 * Binary contents (jpeg, pdf, zip, user photo) are carried as hex text, the same form used by
 * {@link axs.util.JpegFile#fromString}; {@link #toArray(String)} turns such text back into bytes.
 */
public class StringType extends SimpleType {

    private static final long serialVersionUID = 1L;

    private final String dflt;
    private final int maxLen;
    private String value;

    public StringType(final String id) { this(id, "", 0); }

    public StringType(final String id, final String dflt, final int maxLen) {
        super(id);
        this.dflt = dflt == null ? "" : dflt;
        this.maxLen = maxLen;
        // The default goes through the same cut, so a default longer than maxLen is shortened here
        // and on every reset.
        this.value = cut(this.dflt);
    }

    public StringType(final StringType that) {
        super(that);
        this.dflt = that.dflt;
        this.maxLen = that.maxLen;
        this.value = that.value;
    }

    private String cut(final String s) {
        final String v = s == null ? "" : s;
        // maxLen 0 or below means no limit; with maxLen 3, "ABCDE" becomes "ABC".
        return maxLen > 0 && v.length() > maxLen ? v.substring(0, maxLen) : v;
    }

    /** The value, never null. */
    public String getString() { return value; }

    public void setString(final String s) { value = cut(s); }

    /**
     * Stored as its decimal text, e.g. 42 becomes "42", and cut like any other text.
     */
    public void set(final long v) { setString(Long.toString(v)); }

    /** Appends text to the current value. */
    public void append(final String s) { setString(value + (s == null ? "" : s)); }

    /** Appends the bytes of the file as hex text; a null or empty file changes nothing. */
    public void append(final GenericFile f) {
        // The hex goes through setString, so with a maxLen the hex of a large file is cut, and the
        // bytes can't be fully recovered.
        final byte[] b = f == null ? null : f.getFile();
        if (b != null && b.length > 0) {
            append(Stringifier.hex(b));
        }
    }

    /** The bytes of a hex text; an empty text gives an empty array. */
    public static byte[] toArray(final String hex) {
        // The text is trimmed before it is decoded, so surrounding whitespace from a message does
        // no harm.
        return TextUtils.isEmpty(hex) ? new byte[0] : Stringifier.hex(hex.trim());
    }

    @Override
    public String toText() { return value; }

    @Override
    protected void fromText(final String text) { setString(text); }

    @Override
    public void reset() {
        value = cut(dflt);
        clearFromMessage();
    }

    @Override
    public SimpleType copy() { return new StringType(this); }
}
