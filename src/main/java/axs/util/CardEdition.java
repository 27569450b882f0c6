/*
 * Holds one edition text and moves it through a ByteStore using the text helpers of
 * ExternalizableDbType: copyTo writes it and set reads it back.
 */
package axs.util;

/**
 * The card edition found on a card whose edition was wrong.
 */
public class CardEdition extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private String edition;

    /**
     * The no-argument form leaves edition null until set reads it from a store.
     */
    public CardEdition() { }

    public CardEdition(final String edition) {
        this.edition = edition;
    }

    @Override
    public byte getUID() { return 99; }

    @Override
    public void copyTo(final ByteStore s) {
        putText(s, edition);
    }

    @Override
    public void set(final ByteStore s) {
        edition = getText(s);
    }

    @Override
    public String toString() { return "CardEdition[" + "edition=" + edition + "]"; }
}
