package axs.util;

/**
 * A long shared between threads.
 */
public interface ProtectedNumber {

    long longValue();

    /**
     * Narrowing cast keeps the low 32 bits, so values outside int range wrap.
     */
    default int intValue() { return (int) longValue(); }

    /** True when not zero. */
    default boolean booleanValue() { return longValue() != 0; }

    void set(long value);

    /** Sets 1 for true, 0 for false. */
    default void set(final boolean value) { set(value ? 1L : 0L); }

    void zero();
}
