package axs.util;

import java.io.Serializable;

/**
 * Delayed sending: the connection to the central server opens only every delay seconds.
 */
public class ConnectionLogicSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean enabled;
    private int delay;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    /** Seconds between two batches. */
    public int getDelay() { return delay; }

    /**
     * Stored as given, because this class enforces no range on the delay.
     */
    public void setDelay(final int delay) { this.delay = delay; }
}
