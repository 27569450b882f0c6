package axs.util;

/**
 * Values of number wrappers, 0 for null.
 */
public class WrapperUtils {

    private WrapperUtils() { }

    public static int getInt(final Number n) { return n == null ? 0 : n.intValue(); }

    /**
     * byteValue keeps only the low eight bits, so 300 gives 44.
     */
    public static byte getByte(final Number n) { return n == null ? 0 : n.byteValue(); }
}
