package axs.db;

/**
 * Receives card encodings and tracks whether the encoding data has changed.
 */
public interface CardEncodingHandler {
    /**
     * Adds a card encoding value
     */
    public void addCardEncoding   (CardEncoding value);
    /**
     * Drops all the card encoding values
     */
    public void clearAllEncodings ();
    /**
     * Checks if the card encoding data has been changed
     */
    public boolean isDataChanged   ();
}
