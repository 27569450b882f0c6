package axs.util;

/**
 * The record layout of time and attendance transactions.
 */
public class TaTransactionSettings extends ParsingSettings {

    /**
     * Fixed at 1 so instances serialized earlier still read back.
     */
    private static final long serialVersionUID = 1L;
}
