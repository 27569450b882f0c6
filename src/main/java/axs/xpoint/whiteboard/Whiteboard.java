package axs.xpoint.whiteboard;

import java.awt.Component;
import java.awt.Container;

/**
 * The surface of the Xpoint window that shows one compound at a time.
 */
public interface Whiteboard {

    /**
     * The container that holds the compound shown.
     */
    Container getContainer();

    /** Shows the compound in place of the one shown (must run on the Swing thread). */
    void put(Component compound);

    /** Empties the surface and closes its window. */
    void terminate();
}
