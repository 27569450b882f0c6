package axs.util;

import java.io.Serializable;

/**
 * An item of a record's payload: a DbTypes with its type code and its size in bytes.
 */
public interface ExtDbType extends DbTypes, Serializable {

    /** Type code written before the item in a payload. */
    byte getUID();

    /** Bytes written by copyTo. */
    int getSize();

    /** True when the item is stored compressed in a payload. */
    default boolean isCompressed() { return false; }
}
