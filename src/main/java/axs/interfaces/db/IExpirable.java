package axs.interfaces.db;

/**
 * Record valid up to an end date.
 */
public interface IExpirable {

    /**
     * End of validity (milliseconds), 0 for none.
     */
    long getTsEndDate();
}
