package axs.util;

/**
 * A ticket code read by a reader.
 */
public class TicketStringType extends StringType {

    private static final long serialVersionUID = 1L;

    public TicketStringType() { }

    public TicketStringType(final String s) { super(s); }

    @Override
    public byte getUID() { return 45; }

    /** Text of a whole ticket file: its bytes as characters, without the trailing line ends and zeros. */
    public static String toString(final byte[] file) {
        // Example: bytes "AB\r\n" followed by a zero give "AB"; a file of only zeros and line ends
        // gives "".
        int end = file.length;
        while (end > 0 && (file[end - 1] == 0 || file[end - 1] == '\r' || file[end - 1] == '\n'))
            end--;
        return ByteStore.toByteString(file, 0, end);
    }
}
