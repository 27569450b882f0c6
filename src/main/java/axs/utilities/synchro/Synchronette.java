package axs.utilities.synchro;

/**
 * A gate that callers pass through with {@link #synchro()}; which callers pass depends on the
 * implementation.
 */
public interface Synchronette {

    /** True when the caller may go on. */
    boolean synchro();
}
