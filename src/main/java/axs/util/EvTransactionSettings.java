package axs.util;

/**
 * The record layout of events.
 */
public class EvTransactionSettings extends ParsingSettings {

    /**
     * This adds no fields, so the layout comes entirely from ParsingSettings.
     */
    private static final long serialVersionUID = 1L;
}
