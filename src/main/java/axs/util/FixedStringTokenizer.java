package axs.util;

/**
 * Splits a text into pieces of a fixed length (the last one may be shorter).
 */
public class FixedStringTokenizer {

    private final String text;
    private final int length;
    private int position;

    public FixedStringTokenizer(final String text, final int length) {
        // A null text reads as empty and gives no tokens. A length below 1 is raised to 1.
        this.text = text == null ? "" : text;
        this.length = Math.max(length, 1);
    }

    /**
     * Rounds up. With 7 characters left and length 3, (7+2)/3 = 3 tokens: "abc", "def", "g".
     */
    public int countTokens() { return (text.length() - position + length - 1) / length; }

    public boolean hasMoreTokens() { return position < text.length(); }

    public String nextToken() {
        final int end = Math.min(position + length, text.length());
        final String s = text.substring(position, end);
        position = end;
        return s;
    }
}
