package axs.util;

/**
 * Prints an object as text.
 */
public interface ObjectPrinter {

    /**
     * Lets callers choose how an object is shown instead of its own toString.
     */
    String toString(Object o);
}
