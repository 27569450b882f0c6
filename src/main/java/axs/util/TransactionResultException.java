/*
 * Signals a transaction that was not stored, either with a fixed message or by wrapping the
 * failure's cause.
 */
package axs.util;

/**
 * A transaction could not be stored.
 */
public class TransactionResultException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransactionResultException() { super("TRANSACTION NOT STORED"); }

    public TransactionResultException(final Throwable cause) { super(cause); }
}
