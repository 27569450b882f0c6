package axs.util;

import java.io.Serializable;

/**
 * How a field device is reached: its RS485 line address or its network address.
 */
public abstract class DeviceLinkSettings implements Serializable {

    /**
     * Subclasses carry the actual address, because this class holds no state of its own.
     */
    private static final long serialVersionUID = 1L;
}
