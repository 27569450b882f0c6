package axs.util;

/**
 * A value that writes itself to a ByteStore and reads itself back from one.
 */
public interface DbTypes {

    /**
     * set must read exactly what copyTo writes, in the same order.
     */
    void copyTo(ByteStore store);

    void set(ByteStore store);
}
