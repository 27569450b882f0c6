package axs.interfaces.formatter;

/**
 * Formatter that collects transactions to show them on a terminal.
 */
public interface Formatter {

    /**
     * Forgets the collected transactions.
     */
    void reset();
}
