package axs.utilities.stimer;

import axs.util.logger.Logger;

/**
 * A one-shot timer: after {@link #startCounter()} it waits the given time on its own daemon
 * thread and then calls {@link STimerObserver#updateBySTimer} with its user data, unless
 * {@link #stopCounter()} was called first. Starting it again restarts the wait.
 */
public class STimer {

    private final STimerObserver observer;
    private final long timeoutMillis;
    private final Object userData;
    private Thread thread;
    /**
     * Bumped on every start and stop; a thread that wakes with an older generation does nothing,
     * even if the interrupt came too late.
     */
    private long generation;

    public STimer(final STimerObserver observer, final long timeoutMillis, final Object userData) {
        this.observer = observer;
        this.timeoutMillis = timeoutMillis;
        this.userData = userData;
    }

    /** Starts (or restarts) the wait. */
    public synchronized void startCounter() {
        // Any earlier wait is cancelled first, so at most one wait counts.
        stopCounter();
        final long myGeneration = ++generation;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A negative timeout waits 0 ms.
                    Thread.sleep(Math.max(0, timeoutMillis));
                } catch (InterruptedException e) {
                    // Interrupted by stopCounter: ends without telling the observer.
                    return;
                }
                synchronized (STimer.this) {
                    if (myGeneration != generation) {
                        return;
                    }
                    // Cleared before the callback, so isRunning is false and the observer may
                    // start the timer again.
                    thread = null;
                }
                // The observer is called outside the lock.
                try {
                    observer.updateBySTimer(STimer.this, userData);
                } catch (Throwable t) {
                    Logger.error(t);
                }
            }
        }, "STimer-" + timeoutMillis);
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the wait; the observer is not called. Does nothing when not running. */
    public synchronized void stopCounter() {
        generation++;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** True while waiting. */
    public synchronized boolean isRunning() { return thread != null; }

    @Override
    public String toString() { return "STimer[" + timeoutMillis + " ms," + (isRunning() ? "running" : "stopped") + "]"; }
}
