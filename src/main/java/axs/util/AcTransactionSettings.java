package axs.util;

/**
 * The record layout of access control transactions.
 */
public class AcTransactionSettings extends ParsingSettings {

    /**
     * Fixed so serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
