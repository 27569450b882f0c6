package axs.interfaces;

/**
 * Fixed-size array of bits.
 */
public interface BitArray {

    /**
     * Example: index 9 is bit 1 of byte 1 in toArray.
     */
    void set(int index, boolean on);

    /**
     * The bits packed in bytes, bit 0 being the lowest bit of the first byte.
     */
    byte[] toArray();
}
