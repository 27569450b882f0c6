package axs.util;

import java.io.Serializable;

/**
 * The card encoding of each port of a reader group.
 */
public class GroupCardEncodingSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, so every index reads 0 until an array is stored. An index out of range never
     * throws.
     */
    private byte[] encode = new byte[0];

    /** Encoding of the port at index, 0 (none) when not set. */
    public byte getEncode(final int index) { return index >= 0 && index < encode.length ? encode[index] : 0; }
}
