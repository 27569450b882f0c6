package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.thread.WakeableDebug;
import axs.util.time.TimeCounter;

/**
 * Helper class to handle bridge protocol thread. Optional suspend option can be used:
 *  - if suspend is false the wakeable method idea is used (when the channel supports it)
 *  - if suspend is true the thread is suspended
 *
 */
public class BridgeThreadHelper extends ProxyDebugger implements Runnable, ThreadHelper, WakeableDebug {
    //------------------------------------------------------------------------------
    // CONSTANTS
    //------------------------------------------------------------------------------

    /** Static counter of threads. */
    private static int threadCounter = 0;

    /** The bridged device interface. */
    private final BridgeThreadChannelInterface device;

    /** True to suspend on data receive, False (default) to wake-up on data receive */
    private final boolean suspend;

    /** Optional object to be used on waitForData operations instead of the internal thread. */
    private final Object waitObject;

    //------------------------------------------------------------------------------
    // FIELDS
    //------------------------------------------------------------------------------

    /** TimeCounter for wake-up counter (debug mode only). */
    private final TimeCounter wakeCounter = new TimeCounter(1000);

    /** The parent channel to register for data receive wake-up. */
    private Channel checkedChannel = null;

    /** Wake-up on data receive control flag. */
    private boolean wakeable = false;

    /** The finish flag: true when thread is finishing. */
    private boolean finished = false;

    /** The internal thread to work on. */
    private Thread internalThread = null;

    //------------------------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------------------------

    /**
     * Creates an instance for the specified device.
     * @param device the device instance. Cannot be null.
     * @param suspend on empty command list.
     */
    public BridgeThreadHelper(final BridgeThreadChannelInterface device, final boolean suspend) {
        this(device, suspend, null);
    }

    /**
     * Creates an instance for the specified device, optionally setting the
     * wait object to be used instead of the internal thread.
     *
     * @param device the device instance. Cannot be null.
     * @param suspend on empty command list.
     * @param waitObject the optional wait object. If null, then the
     * internal thread will become the target wait object.
     */
    public BridgeThreadHelper(final BridgeThreadChannelInterface device, final boolean suspend, final Object waitObject) {
        super(device);
        this.device     = device;
        this.suspend    = suspend;
        this.waitObject = waitObject;
    }

    /**
     * Returns the internal wait object.
     * @return the internal wait object.
     */
    protected Object       getWaitObject() {
        // With no wait object the internal thread is used, so waitForData and wakeUp sync on the
        // same monitor.
        return this.waitObject == null ? this.internalThread : this.waitObject;
    }

    /**
     * Waits for data received optionally triggering a timed wait.
     * My be used when receiving a received from a non-finished thread and no result
     * is yet present.
     *
     * @param millis maximum wake-up timeout.
     *
     * NOTE: if requested, an event/callback dispatched from the channel can wake it up.
     */
    @Override
    public final void waitForData(final int millis) {
        try {
            // After shutdown starts, no wait is done, so the loop can reach its exit check
            // quickly.
            if (isFinished()) return; // not part of the regular loop operation: just check next received message.
            final Object obj = getWaitObject();
            // This is only null before startup or after run has ended; then a plain sleep is used.
            if (obj == null)
                ThreadUtils.suspend(millis);
            else
                ThreadUtils.wait(obj, millis);
        } catch (InterruptedException ex) {
            debug(this.device.getName()+": interrupted.");
        }
    }

    /**
     * Wakes up the thread waiting for data.
     */
    @Override
    public void wakeUp() {
        if (isDeepDebug()) {
            // Output is throttled by the counter, so only some wake-ups are logged.
            final String text = this.wakeCounter.inc();
            if (text != null) debug(this.device.getName()+" WAKEUP! (COUNT="+text+")");
        }
        // Notifies the same object waitForData waits on; changing one without the other would stop
        // wake-ups.
        ThreadUtils.notify(getWaitObject());
    }

    /**
     * Returns a string representation of this instance.
     * @return a string representation of this instance.
     */
    @Override
    public String toString() { return super.toString()+"["+this.device+"]"; }

    /**
     * {@inheritDoc }
     *
     * Uses the 'finished' flag only.
     * NOTE: optionally waits for thread shutdown confirm.
     */
    @Override
    public void shutdown() {
        if (isFinished()) return;

        // The flag is set before waking up, so the woken loop sees it and leaves.
        this.finished = true;
        debug("SHUTDOWN STARTED.");

        // works for suspended, synchronized and idle threads... But, why not: just wake it up in all kind of operating modes:
        wakeUp();
        if (AcSettings.isFTWaitForShutdown()) {
            debug("WAITING FOR THREAD CONFIRM...");
            // Joins only when the settings ask for it; otherwise shutdown returns while the thread
            // may still be closing the channel.
            ThreadUtils.join(this.internalThread);
        }
        debug("SHUTDOWN COMPLETE.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startup() {
        startup(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startup(final Object param) {
        // The counter is static and not synchronized; it only makes thread names differ.
        this.internalThread = ThreadUtils.newThread(this, this.device.getName()+"("+(++BridgeThreadHelper.threadCounter)+")");
        // Daemon, so this thread never keeps the JVM running.
        this.internalThread.setDaemon(true);
        this.internalThread.start();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void join(final int param) {
        try {
            ThreadUtils.join(this.internalThread, param);
        } catch(Throwable t) {
            error(t);
        }
    }

    /**
     * Convenience method that checks that the internal thread is ready and
     * not null before checking that it is still there executing its job:
     * thus, it is safe to be called anytime during the setup() stage.
     * @return true when thread is running.
     */
    @Override
    public final boolean isAlive() {
        try {
            // Before startup or after run ends the thread is null; the exception is logged and
            // false is returned.
            return this.internalThread.isAlive();
        } catch(Throwable t) {
            error(t);
        }
        return false;
    }

    /**
     * Returns the call stack printout of the thread or empty stack if not running.
     * @return the call stack printout of the thread or empty stack if not running.
     */
    @Override
    public String getTrace() {
        return ThreadUtils.getStackTrace(this.internalThread);
    }

    //------------------------------------------------------------------------------
    // MAIN LOOP
    //------------------------------------------------------------------------------

    /**
     * The main loop.
     */
    @Override
    @SuppressWarnings("SleepWhileInLoop")
    public void run() {
        try {
            debug("RUN STARTED. ");
            boolean suspendMode = this.suspend; // possible on start.

            if (!suspendMode) { // suspend when wake-up registration is not possible...
                // Suspend mode is also used when the channel cannot register for wake-up.
                suspendMode = !registerForWakeUp();
            }

            debug((suspendMode ? "SUSPEND ON DATA RECEIVE" : "WAKE-UP ON DATA RECEIVE"));

            // auto-driven execution pipeline loop:
            while(!isFinished()) {
                try {
                    // Command failures are logged and the loop keeps going, so one bad command
                    // does not end the thread.
                    try {
                        this.device.executeNextCommand(); // command specification, execution and response.
                    } catch(Throwable t) {
                        error("on executeNextCommand(): "+t);
                        error(t);
                    }

                    if (isFinished()) break;

                    if (suspendMode) {
                        loopSuspend();
                    } else {
                         // Called again each cycle because the device channel may change; a
                         // channel already checked returns its cached result.
                         registerForWakeUp();
                         waitMessage("run", getWaitTimeout()); // normal timeout, then repeat.
                    }
                } catch(Throwable t) {
                    error("while() loop: "+t);
                }
            }

            // The channel is closed only after the loop exits, from this thread, not from
            // shutdown().
            this.device.getChannel().shutdown(); // close channel on exit.
            this.internalThread = null;
            debug("RUN STOPPED.");
        } catch(Throwable t) {
            if (isDeepDebug())
                error(t);
            else
                error("This one was fatal: "+t);
        }
    }

    /**
     * Computes current wait timeout taking into account the finish state.
     * @return current wait timeout taking into account the finish state.
     */
    private int getWaitTimeout() {
        // Once finished, the wait drops to 1 ms so the loop ends fast.
        return isFinished() ? 1 : this.device.getWaitTimeout();
    }

    /**
     * Returns the available characters on the device channel.
     * @return the available characters on the device channel, or a negative value if unknown.
     */
    protected final int getAvailableChars() {
        try {
            final Channel ch = this.device.getChannel();
            // Negative results tell apart no support (-1), channel not initialised (-2) and
            // failure (-3).
            if (!ch.isAvailableSupported())  return -1;
            if (!ch.isInited())              return -2;
            return ch.available();
        } catch(Throwable t) {
            return -3;
        }
    }

    /**
     * This method is the core of the suspend operating mode of the main loop:
     * it waits for a number of timed intervals.
     *
     * @return <ul>
     *             <li><code>0</code> if all the intervals have been waited.
     *             <li><code>-1</code> if the wait was interrupted (finished or incoming data).
     *         </ul>
    */
    private int loopSuspend() {
        // The loop count and suspend time are read each time, so device changes take effect on the
        // next cycle.
        final int n = this.device.getSuspendLoops();
        for (int i=0;i<n;i++) {
            final int m = this.device.getSuspendTime();
            if (!waitMessage("loopSuspend["+i+"/"+n+"]", m)) return -1;
        }
        return 0;
    }

    /**
     * Performs a thread suspend/resume operating in one single message.
     *
     * @param msg the caller description, for debug.
     * @param timeout the wait timeout.
     * @return false if finished or incoming data is available, true otherwise.
     */
    private boolean waitMessage(final String msg, final int timeout) {
        try {
            if (isFinished()) { // not part of the regular loop operation: just check next received message.
                debug(this.device.getName()+": is finished - wait interrupted on '"+msg+"'.");
                return false;
            }
            final int bytes = getAvailableChars();
            // Pending input skips the wait so the next command runs at once.
            if (bytes>0) {
                debug(this.device.getName()+": has incoming chars ("+bytes+") on '"+msg+"'.");
                return false;
            }
            // Reached when the channel cannot report pending input (negative) or has none.
            waitForData(timeout); // so that we wait even if bytes<=0
        } catch(Throwable t) {
            error(t);
        }
        return true;
    }

    /**
     * Returns the finish status of the helper.
     * @return the finish status of the helper.
     */
    @Override
    public boolean isFinished() { return this.finished; }

    /**
     * Executes wake-up on data receive registration if possible. Different
     * channels may or may not support this operation.
     * The device channel can change at any time.
     * @return the wakeable result.
     */
    private boolean registerForWakeUp() {
        final Channel ch = this.device.getChannel();
        // Registration is done once per channel; the same channel returns the cached result.
        if (this.checkedChannel==ch) return this.wakeable;
        this.checkedChannel = ch;

        if (ch==null || !(ch instanceof WakeableChannel)) {
            error("Channel "+ch+" does not support wake up.");
            this.wakeable = false;
        }
        else {
            this.wakeable = ((WakeableChannel)ch).wakeUpOnDataReceived(this);
            if (this.wakeable) debug("Registered for wake up on "+ch);
            else                 error("Wake up registration FAILED on "+ch);
        }
        return this.wakeable;
    }
}
