package axs.interfaces.local.support;

/**
 * Thrown when the reason code of a transit cannot be set, because no transaction is open.
 */
public class SetReasonCodeException extends Exception {

    private static final long serialVersionUID = 1L;

    public SetReasonCodeException() {
        // The message is fixed and carries no cause, so the exception gives no detail beyond its
        // type.
        super("Cannot set the reason code: no current transaction");
    }
}
