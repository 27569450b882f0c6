package axs.util;

/**
 * A piece of work giving a result.
 */
public interface GenericExecutor {

    /**
     * Declared to throw Throwable, so callers must also handle Errors.
     */
    Object execute() throws Throwable;
}
