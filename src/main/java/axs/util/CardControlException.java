package axs.util;

/**
 * The card control could not read a record: type 1 when its table cannot be reached, 2 when the
 * record is missing.
 */
public class CardControlException extends Exception {

    private static final long serialVersionUID = 1L;

    private final byte type;

    public CardControlException(final String message, final byte type) {
        super(message);
        // Callers tell the two failures apart by this code, not by the message.
        this.type = type;
    }

    public byte getType() { return type; }
}
