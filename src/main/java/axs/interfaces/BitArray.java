package axs.interfaces;

/**
 * Fixed-size array of bits.
 */
public interface BitArray {
}
