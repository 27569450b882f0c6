package axs.interfaces.local;

import axs.interfaces.local.support.KeyboardToggler;

/**
 * Local view of a keyboard whose layout follows the terminal session.
 */
public interface KeyboardLocal extends KeyboardToggler {

    /**
     * Shows the keys the operatives can use.
     */
    void layoutForOperatives();

    /**
     * Shows the busy layout.
     */
    void layoutForBusy();
}
