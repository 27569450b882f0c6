package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;

/**
 * Waits for the badge that confirms a function of the menu: the activity waiting is run once
 * when a valid badge is read.
 */
public class Receiver {

    private Activity pending = null;

    /** Sets the activity run by the next valid badge (null: none). */
    public synchronized void setPending(Activity activity) {
        pending = activity;
    }

    /** A valid badge was read: runs the waiting activity, if any. */
    public void receive() {
        Activity activity;
        // Taken and cleared under the lock, so each activity runs at most once; it runs outside
        // the lock.
        synchronized (this) {
            activity = pending;
            pending = null;
        }
        if (null != activity) {
            activity.perform();
        }
    }
}
