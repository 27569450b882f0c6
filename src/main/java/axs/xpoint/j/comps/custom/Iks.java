package axs.xpoint.j.comps.custom;

import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.xilo.XiloController;
import axs.xilo.XiloUtils;

/**
 * Holder of the running classic Xpoint interface (one a process).
 */
public final class Iks {

    private static Xpoint xpoint = null;

    private Iks() {
    }

    /** Builds the interface for the terminal (on the Swing thread); a previous one is closed. */
    public static synchronized Xpoint createXpoint(XiloController controller) {
        // One interface a process: the old one stops its key listener and clock before being
        // replaced.
        if (null != xpoint) {
            // Reentrant on the same class lock; false keeps the process running.
            closeXpoint(false);
        }
        xpoint = new Xpoint(controller);
        XiloUtils.setRoot(xpoint.getRoot());
        return xpoint;
    }

    /** The running interface (null before the start and after the close). */
    public static synchronized Xpoint getXpoint() {
        return xpoint;
    }

    /** The terminal of the running interface (null when none runs). */
    public static synchronized XiloController getController() {
        return (null == xpoint) ? null : xpoint.getController();
    }

    /**
     * Closes the interface (on the Swing thread).
     * @param exit true to end the process too
     */
    public static void closeXpoint(boolean exit) {
        // Only the close holds the lock; logging and the process exit run outside it.
        synchronized (Iks.class) {
            if (null != xpoint) {
                xpoint.close();
                xpoint = null;
                XiloUtils.setRoot(null);
            }
        }
        if (Logger.isEnabled()) {
            Logger.xpointReport("Xpoint closed" + (exit ? ", exiting." : "."));
        }
        if (exit) {
            SysUtils.exit(0);
        }
    }
}
