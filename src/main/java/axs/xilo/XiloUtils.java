package axs.xilo;

import axs.util.logger.Logger;

import java.awt.Component;

import javax.swing.SwingUtilities;

/**
 * Swing thread helpers of the classic Xpoint interface.
 */
public final class XiloUtils {

    /** Depth of the nested changes of the interface; it is repainted when the depth is back to 0. */
    private static int level = 0;
    private static Component root = null;

    private XiloUtils() {
    }

    /**
     * Runs the work on the Swing thread: at once when already on it, later otherwise (so a
     * caller that waits for it from the Swing thread cannot lock itself).
     */
    public static void invokeLater(Runnable runnable) {
        // On the Swing thread the work runs inline, before this returns; from any other thread it
        // is queued and this returns before it runs.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    /** The component repainted when the last nested change ends. */
    public static synchronized void setRoot(Component component) {
        root = component;
    }

    /** A change of the interface begins; the repaint waits until it ends. */
    public static synchronized void increaseLevel() {
        level++;
    }

    /** A change of the interface ends; the last one repaints the whole window. */
    public static void reduceLevel() {
        final Component toRepaint;
        synchronized (XiloUtils.class) {
            // An unmatched reduce leaves the level at 0 instead of going negative, so later
            // increases still pair up.
            if (level > 0) {
                level--;
            } else if (Logger.isEnabled()) {
                Logger.xpointReport("XiloUtils: level already 0.");
            }
            // Read under the same lock as the decrement, so no concurrent change slips between
            // them; with no root set nothing is repainted.
            toRepaint = (level == 0) ? root : null;
        }
        if (null != toRepaint) {
            invokeLater(new Runnable() {
                public void run() {
                    // Laid out before painting, so the repaint shows the new layout.
                    toRepaint.validate();
                    toRepaint.repaint();
                }
            });
        }
    }

    /** True while a change of the interface is in progress. */
    public static synchronized boolean isChanging() {
        return level > 0;
    }
}
