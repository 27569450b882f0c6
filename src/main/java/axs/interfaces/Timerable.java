package axs.interfaces;

/**
 * Setting that fires at given times.
 */
public interface Timerable {

    /**
     * Time (milliseconds) of the next firing after now.
     */
    long getNextDateTime();
}
