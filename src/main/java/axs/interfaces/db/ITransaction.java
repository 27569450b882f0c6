package axs.interfaces.db;

/**
 * Transaction of an access, as shown on the terminals.
 */
public interface ITransaction {

    /**
     * The card code without the padding and separators of its format.
     */
    String getCleanCardCode();

    /**
     * Whether the card was accepted by a code range instead of a card record.
     */
    boolean isTransactionByRange();

    boolean isReasonPresent();

    /**
     * The reason code is writable, and isReasonPresent tells whether one is set.
     */
    int getReasonCode();

    void setReasonCode(int reasonCode);
}
