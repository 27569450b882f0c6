/*
 * Stopwatch based on System.nanoTime: call start and then stop, and elapsed returns the whole
 * milliseconds between them, or 0 while still running.
 */
package axs.util;

import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

public class Timing {
    private long fStartTimeNanos;
    private long fEndTimeNanos;
    private boolean fStarted;

    public void start() {
        fStarted = true;
        fStartTimeNanos = System.nanoTime();
    }

    public void stop() {
        // A stop without a start is ignored and keeps the previous end time.
        if (fStarted) {
            fEndTimeNanos = System.nanoTime();
            fStarted = false;
        }
    }

    public long elapsed() {
        // Before any start both times are 0, so this returns 0.
        return fStarted ? 0 : TimeUtils.nanosToMillis(fEndTimeNanos - fStartTimeNanos);
    }

    @Override
    public String toString() {
        return fStarted ? "[STARTED]" : new TimeDelta(elapsed()).toString();
    }

}
