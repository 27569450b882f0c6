package axs.util;

import java.io.Serializable;

/**
 * The kinds of a transaction, one bit each: access control, canteen, time and attendance and
 * five custom kinds.
 */
public class TransactionMask implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private static final int ACCESS_CONTROL = 0;
    /**
     * NAMES[i] names bit i.
     */
    private static final String[] NAMES = { "AC", "CANTEEN", "TA", "C1", "C2", "C3", "C4", "C5" };

    private byte transactionType;

    public TransactionMask() { }

    public TransactionMask(final byte transactionType) { this.transactionType = transactionType; }

    public byte getTransactionType() { return transactionType; }

    /**
     * Sets or clears bit 0 only; the other kinds keep their bits.
     */
    public void setAccessControl(final boolean on) { transactionType = (byte) TextUtils.setBit(transactionType, ACCESS_CONTROL, on); }

    /** Names of the kinds set in type, joined by sep. */
    public static String toSmallString(final byte type, final String sep) {
        // Example: bits 0 and 2 with sep "," give "AC,TA"; no bits give "".
        final StringBuilder b = new StringBuilder();
        for (int i = 0; i < NAMES.length; i++)
            if (TextUtils.getBit(type, i))
                b.append(b.length() > 0 ? sep : "").append(NAMES[i]);
        return b.toString();
    }

    @Override
    public String toString() { return "[" + toSmallString(transactionType, ",") + "]"; }
}
