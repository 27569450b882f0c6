/*
 * Stores one text as an ExternalizableDbType. copyTo writes it to a ByteStore with putText, and
 * set reads it back with getText, so the two must stay in the same order.
 */
package axs.util;

/**
 * The transactions of other users that a transaction was matched with.
 */
public class MatchedTransactionsInfo extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private String matched;

    /**
     * Leaves matched null until set fills it from a store.
     */
    public MatchedTransactionsInfo() { }

    public MatchedTransactionsInfo(final String matched) {
        this.matched = matched;
    }

    @Override
    public byte getUID() { return 98; }

    @Override
    public void copyTo(final ByteStore s) {
        putText(s, matched);
    }

    @Override
    public void set(final ByteStore s) {
        matched = getText(s);
    }

    @Override
    public String toString() { return "MatchedTransactionsInfo[" + "matched=" + matched + "]"; }
}
