package axs.util;

/**
 * A long shared between threads.
 */
public interface ProtectedNumber {

    long longValue();

    void set(long value);

    void zero();
}
