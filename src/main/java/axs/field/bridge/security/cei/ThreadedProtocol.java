package axs.field.bridge.security.cei;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.security.SecProtocol;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.Finishable;

/**
 * A panel protocol that runs its own thread (run() of the subclass) from startup to shutdown.
 * The thread sleeps between its passes; wakeUp() ends a sleep at once.
 */
public abstract class ThreadedProtocol extends ProxyDebugger implements SecProtocol, Runnable, Finishable {

    /** Milliseconds between passes while connected, and while not. */
    private static final long SLEEP_CONNECTED = 100L;
    private static final long SLEEP_UNCONNECTED = 1000L;
    /** Milliseconds between two checks that the remote objects are ready. */
    private static final long REMOTE_LIB_CHECK = 500L;

    protected final Debugger debugger;
    private final String name;
    private final Object monitor = new Object();
    private volatile Thread thread;
    private volatile boolean finished = false;
    /**
     * Read and written only under monitor. It keeps a wakeUp made while the thread is not
     * sleeping, so the next sleep returns at once.
     */
    private boolean awaken = false;

    public ThreadedProtocol(Debugger debugger, String name) {
        super(debugger);
        this.debugger = debugger;
        this.name = name;
    }

    /**
     * Starts the protocol thread (once).
     */
    @Override
    public synchronized void startup(Object configuration) {
        // thread is never cleared, so after the first start any later startup, even after
        // shutdown, starts nothing.
        if (thread == null) {
            finished = false;
            thread = new Thread(this, "Protocol-" + name);
            // A daemon thread does not keep the JVM alive.
            thread.setDaemon(true);
            thread.start();
            debug("STARTUP: " + thread.getName());
        }
    }

    /**
     * Asks the protocol thread to end; it leaves its loop at the next check of isFinished().
     */
    @Override
    public void shutdown() {
        // Set before the wake-up so the woken sleep sees it and returns.
        finished = true;
        wakeUp();
        debug("SHUTDOWN: " + name);
    }

    @Override
    public final boolean isFinished() {
        return finished;
    }

    /**
     * True when called by the protocol thread itself.
     */
    protected final boolean isMaster() {
        return Thread.currentThread() == thread;
    }

    @Override
    public void wakeUp() {
        synchronized (monitor) {
            awaken = true;
            monitor.notifyAll();
        }
    }

    /**
     * Sleeps up to millis, less when woken up or finished; the milliseconds slept.
     */
    protected final long sleep(long millis) {
        long t0 = System.currentTimeMillis();
        synchronized (monitor) {
            long left = millis;
            // Looping rechecks after early returns of wait and recomputes the time left: with
            // millis 1000, woken after 300 ms for no reason, it waits about 700 more.
            while (!awaken && !finished && left > 0) {
                try {
                    monitor.wait(left);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored for the caller; the sleep then ends early.
                    Thread.currentThread().interrupt();
                    break;
                }
                left = millis - (System.currentTimeMillis() - t0);
            }
            // One wake-up ends one sleep only.
            awaken = false;
        }
        return System.currentTimeMillis() - t0;
    }

    /**
     * The pause between two passes: short while connected, longer while not.
     */
    protected final long sleep(boolean connected) {
        return sleep(connected ? SLEEP_CONNECTED : SLEEP_UNCONNECTED);
    }

    /**
     * Waits until the remote objects of the field are ready (or the protocol is finished).
     */
    protected final void waitForRemoteLibReady() {
        while (!finished && !RemoteLibs.isReady()) {
            debug("WAITING FOR REMOTE LIBS READY.");
            sleep(REMOTE_LIB_CHECK);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "[" + name + "]";
    }
}
