package axs.util;

/**
 * Bits read and written by index.
 */
public interface BitField {

    /**
     * Indexes start at 0. Each implementation decides what an index out of range does.
     */
    boolean get(int index);

    void set(int index, boolean value);
}
