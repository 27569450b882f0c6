package axs.field.bridge.legacy;

/**
 * A terminal reached by modem: it is dialled, its data collected, then the line is released.
 */
public interface DialupTerminal
{
    /**
     * Calls the terminal.
     */
    void dial();

    /**
     * @return true once the data of the last call have all been collected
     */
    boolean isDataCollectionCompleted();

    /**
     * Collects the transactions and events of the terminal.
     */
    void collectData();

    /**
     * The name the collector puts in its error log when collection fails.
     */
    String getName();
}
