/*
 * Tracks time since a start point using System.nanoTime and checks it against a limit in
 * milliseconds. isElapsed can restart the timer when the limit is passed, and toWait reports the
 * milliseconds left, never below zero. Instances hold mutable state with no locking.
 */
package axs.util;

import axs.util.time.TimeUtils;

public class NanoTimer {
    private final String name;
    /**
     * System.nanoTime reading set by start. Elapsed time is measured from here.
     */
    private long lastTime;
    private long millis;





    /**
     * The timer starts running as soon as it is constructed.
     */
    public NanoTimer(final String name, final long millis) { this.name = name; set(millis).start(); }





    public NanoTimer set(final long millis) { this.millis = millis; return this; }





    /**
     * Uses the absolute difference, so the result is never negative.
     */
    public long elapsed() { return TimeUtils.nanosToMillis(MathUtils.abs(System.nanoTime() - lastTime)); }





    public boolean isElapsed() { return isElapsed(true); }





    /**
     * The limit must be strictly exceeded: with millis 1000, an elapsed of exactly 1000 returns
     * false. When update is true, a true result also restarts the timer.
     */
    public boolean isElapsed(final boolean update) {
        if (elapsed() > millis) {
            if (update)
                start();

            return true;
        }

        return false;
    }





    /**
     * With millis 1000 and 300 elapsed this gives 700. Once past the limit it gives 0.
     */
    public long toWait() { return Math.max(0, millis - elapsed()); }





    public long millis() { return millis; }





    public NanoTimer start() { lastTime = System.nanoTime(); return this; }





    /**
     * Shows "[name,700]", or "[700]" when name is null.
     */
    @Override
    public String toString() { return "[" + (name == null ? "" : name + ",") + toWait() + "]"; }
}
