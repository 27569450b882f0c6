/*
 * Runs one daemon thread that works through the dial-up terminals in rounds: each terminal is
 * dialled, then checked once a second until it reports its collection done, the collection timeout
 * passes or shutdown is asked. After each round the thread waits the period before the next.
 * Shutdown sets a volatile flag and wakes that wait under the object's monitor. startup must run
 * first so that join, isAlive and getTrace have a thread to look at.
 */
package axs.field.bridge.chorus;

import axs.field.bridge.legacy.DialupDataCollector;
import axs.field.bridge.legacy.DialupTerminal;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.thread.Joinable;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;

/**
 * Calls the dial-up terminals of a Field Manager one after the other: each is dialled and the
 * line kept until its data are collected (at most "dialup.collection.timeout" ms), then the next
 * is called; a round starts every "dialup.period" ms.
 */
public class DialupConnectionScheduler extends ProxyDebugger implements Runnable, Shutdownable, Joinable, Traceable
{
    /**
     * Defaults are 900000 ms (15 min) between rounds and 300000 ms (5 min) per terminal, checked
     * every 1000 ms, so a call makes at most about 300 checks; the first two can be set as system
     * properties.
     */
    private static final long PERIOD = Long.getLong("dialup.period", 15 * 60 * 1000L);
    private static final long COLLECTION_TIMEOUT = Long.getLong("dialup.collection.timeout", 5 * 60 * 1000L);
    private static final long CHECK = 1000L;

    private final int netDeviceId;
    private volatile boolean finished;
    private Thread thread;

    public DialupConnectionScheduler(int netDeviceId)
    {
        super(Logger.getDebugger("Dialer." + netDeviceId));
        this.netDeviceId = netDeviceId;
    }

    public synchronized void startup()
    {
        // Only the first call starts a thread; later calls leave the running one as it is. Being a
        // daemon, it does not keep the JVM alive.
        if (thread == null)
        {
            finished = false;
            thread = new Thread(this, "Dialer." + netDeviceId);
            thread.setDaemon(true);
            thread.start();
        }
    }

    @Override
    public void run()
    {
        while (!finished)
        {
            // The terminal list is asked for again at every round.
            for (DialupTerminal terminal : DialupDataCollector.getTerminals())
            {
                // Checked between terminals so that a shutdown does not wait for the rest of the
                // round.
                if (finished)
                    return;
                call(terminal);
            }
            // The period counts from the end of a round, so rounds start PERIOD plus the round's
            // own length apart.
            waitFor(PERIOD);
        }
    }

    /**
     * A failure on one terminal is logged and the round goes on with the next.
     */
    private void call(DialupTerminal terminal)
    {
        try
        {
            debug("DIALING " + terminal.getName());
            terminal.dial();
            final long end = System.currentTimeMillis() + COLLECTION_TIMEOUT;
            // With the defaults, a terminal dialled at time t is given up at t + 300000 ms even if
            // its collection is not complete; that case is only logged as NOT COLLECTED.
            while (!finished && !terminal.isDataCollectionCompleted() && System.currentTimeMillis() < end)
                ThreadUtils.suspend(CHECK);
            debug(terminal.getName() + (terminal.isDataCollectionCompleted() ? " COLLECTED." : " NOT COLLECTED."));
        }
        catch (Throwable t)
        {
            error(t);
        }
    }

    private synchronized void waitFor(long millis)
    {
        try
        {
            // finished is read under the same lock that shutdown uses, so a shutdown is either
            // seen here or its notifyAll reaches the wait, and none is lost.
            if (!finished)
                wait(millis);
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag; the loop then goes on checking finished.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public synchronized void shutdown()
    {
        finished = true;
        notifyAll();
    }

    @Override
    public void join(int millis)
    {
        // Copied to a local so that the null check and the call see the same thread.
        final Thread t = thread;
        if (t != null)
        {
            try
            {
                t.join(millis);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public boolean isAlive()
    {
        final Thread t = thread;
        return t != null && t.isAlive();
    }

    @Override
    public String getTrace()
    {
        return ThreadUtils.getTrace(thread);
    }
}
