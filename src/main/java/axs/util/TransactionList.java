package axs.util;

import java.util.ArrayList;
import java.util.Collection;

import axs.db.Transaction;

/**
 * The earlier transactions of a user, newest first.
 */
public class TransactionList extends ArrayList<Transaction> {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unchecked")
    public TransactionList(final Collection<?> transactions) { super((Collection<Transaction>) transactions); }

    /** Short form of a transaction: time, direction, result and whether it was performed. */
    public static String toString(final Object o) {
        // Anything but a Transaction is shown by String.valueOf, null included.
        if (!(o instanceof Transaction))
            return String.valueOf(o);
        final Transaction t = (Transaction) o;
        return "[" + TextUtils.getPreciseTime(t.getTsDate()) + "," + (t.isEntry() ? "ENTRY" : "EXIT") + ",result=" + t.getResult()
                + (t.isTransactionPerformed() ? ",PERFORMED" : ",NOT-PERFORMED") + "]";
    }

    /** The items one a line. */
    public static String getStrings(final Collection<?> items) { return getStrings(items, Integer.MAX_VALUE); }

    /** At most max items, one a line. */
    public static String getStrings(final Collection<?> items, final int max) {
        if (items == null)
            return "null";
        // Starts with the total count, which may be larger than the number of lines shown.
        final StringBuilder b = new StringBuilder("[").append(items.size()).append(']');
        int n = 0;
        for (final Object o : items) {
            if (n++ >= max) {
                b.append(BaseTextUtils.CRLF).append("...");
                break;
            }
            b.append(BaseTextUtils.CRLF).append(n).append(". ").append(o instanceof Transaction ? toString((Transaction) o) : String.valueOf(o));
        }
        return b.toString();
    }

    @Override
    public String toString() { return getStrings(this, 5); }
}
