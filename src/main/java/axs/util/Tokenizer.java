package axs.util;

/**
 * Splits a string into tokens at delimiter characters, and gives the rest of the string on
 * request.
 */
public class Tokenizer {

    private static final String WHITE_SPACE = " \t\n\r\f";

    private final String string;
    private String delimiters;
    private int position;

    public Tokenizer(final String string) { this(string, WHITE_SPACE); }

    public Tokenizer(final String string, final String delimiters) {
        // A null string is treated as empty: hasMoreTokens is false.
        this.string = string == null ? "" : string;
        this.delimiters = delimiters;
    }

    private boolean isDelimiter(final int i) { return delimiters.indexOf(string.charAt(i)) >= 0; }

    private int skipDelimiters(final int from) {
        int i = from;
        while (i < string.length() && isDelimiter(i))
            i++;
        return i;
    }

    public boolean hasMoreTokens() { return skipDelimiters(position) < string.length(); }

    public String nextToken() {
        final int start = skipDelimiters(position);
        // Thrown also when only delimiters remain.
        if (start >= string.length())
            throw new java.util.NoSuchElementException();
        int end = start;
        while (end < string.length() && !isDelimiter(end))
            end++;
        // Stops on the delimiter, which the next call skips.
        position = end;
        return string.substring(start, end);
    }

    /** The next token up to one of delimiters (which stay the delimiters from now on, as in StringTokenizer). */
    public String nextToken(final String newDelimiters) {
        // Later nextToken() calls keep these delimiters.
        delimiters = newDelimiters;
        return nextToken();
    }

    /** The bytes of the rest of the string, hex digits. */
    public byte[] nextToHex() { return Stringifier.hex(nextToEnd().trim()); }

    /** The rest of the string after the delimiters that follow the last token. */
    public String nextToEnd() {
        // For "a b  c", after nextToken() gives "a", this gives "b  c". The position moves to the
        // end, so hasMoreTokens is false afterwards.
        final String s = string.substring(skipDelimiters(position));
        position = string.length();
        return s;
    }

    /** The rest of the string after the last token, delimiters included. */
    public String subStringToEnd() {
        // For "a b  c", after "a", this gives " b  c".
        final String s = string.substring(position);
        position = string.length();
        return s;
    }
}
