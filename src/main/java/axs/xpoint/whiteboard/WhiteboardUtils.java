package axs.xpoint.whiteboard;

import axs.xilo.XiloUtils;

import java.awt.Component;

/**
 * Whiteboard work done on the Swing thread from any thread.
 */
public final class WhiteboardUtils {

    private WhiteboardUtils() {
    }

    /** Shows the compound on the whiteboard (nothing when the whiteboard is null). */
    public static void putIntoWhiteBoard(final Whiteboard whiteboard, final Component compound) {
        if (null == whiteboard) {
            return;
        }
        // Queued through XiloUtils.invokeLater, so the compound may not be shown yet when this
        // returns.
        XiloUtils.invokeLater(new Runnable() {
            public void run() {
                // A null compound empties the whiteboard without closing it.
                whiteboard.put(compound);
            }
        });
    }

    /** Empties and closes the whiteboard on the Swing thread. */
    public static void terminateWhiteboard(final Whiteboard whiteboard) {
        if (null == whiteboard) {
            return;
        }
        XiloUtils.invokeLater(new Runnable() {
            public void run() {
                whiteboard.terminate();
            }
        });
    }
}
