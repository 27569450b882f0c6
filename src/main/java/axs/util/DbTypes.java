package axs.util;

import java.io.Serializable;

/**
 * A value that writes itself to a ByteStore and reads itself back from one; it is sent and copied
 * with the bean that holds it.
 */
public interface DbTypes extends Serializable {

    void copyTo(ByteStore store);

    void set(ByteStore store);
}
