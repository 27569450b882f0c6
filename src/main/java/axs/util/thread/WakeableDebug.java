package axs.util.thread;

import axs.interfaces.Debugger;

/**
 * A wakeable object that also reports through its own debugger.
 */
public interface WakeableDebug extends Wakeable, Debugger {
}
