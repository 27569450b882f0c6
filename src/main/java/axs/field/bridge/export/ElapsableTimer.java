/*
 * Latches a SmartTimer's expiry: once it has elapsed, either by the timer or by setElapsed,
 * isElapsed stays true until reset restarts the timer and clears the latch.
 */
package axs.field.bridge.export;

import axs.util.SmartTimer;

public class ElapsableTimer {
    
    private boolean elapsed = false;
    private final SmartTimer timer;
    
    public ElapsableTimer(int msec, int initialDelay) {
        this(null, msec, initialDelay);
    }
    
    public ElapsableTimer(String label, int msec, int initialDelay) {
        this.timer = new SmartTimer(label, msec, initialDelay);
    }
    
    @Override
    public String toString() {
        return timer.toString();
    }
    
    public boolean isElapsed() {
        if (elapsed) return true;
        if (timer.isElapsed()) elapsed = true;
        return elapsed;
    }
    
    public void reset() {
        timer.reset();
        elapsed = false;
    }
    
    /**
     * Forces the elapsed state without touching the timer; only reset clears it.
     */
    public void setElapsed() {
        elapsed = true;
    }
}
