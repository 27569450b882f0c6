/*
 * Runs jobs on a fixed number of daemon threads named after the queue. With canIgnore, the waiting
 * queue holds only as many jobs as there are threads, so extra jobs are rejected and logged
 * instead of run; otherwise the waiting queue is unbounded.
 */
package axs.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import axs.interfaces.Debugger;

/**
 * A fixed number of threads running the jobs given to it. When canIgnore is true, at most as many
 * jobs as threads wait, and the others are dropped (and logged).
 */
public class WorkQueue {

    private final String name;
    private final Debugger logger;
    private final ThreadPoolExecutor pool;

    public WorkQueue(final String name, final int threads, final Debugger logger, final boolean canIgnore) {
        this.name = name;
        this.logger = logger;
        // Math.max keeps the capacity at least 1, as ArrayBlockingQueue requires; for example, 4
        // threads allow 4 waiting jobs, so a ninth concurrent job is dropped.
        final BlockingQueue<Runnable> queue = canIgnore ? new ArrayBlockingQueue<>(Math.max(threads, 1)) : new LinkedBlockingQueue<>();
        final AtomicInteger n = new AtomicInteger();
        this.pool = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.MILLISECONDS, queue, r -> {
            final Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    public void execute(final Runnable job) {
        try {
            pool.execute(job);
        } catch (final RejectedExecutionException e) {
            logger.error(name + ": JOB DROPPED, ALL THREADS BUSY: " + job);
        }
    }

    /**
     * Interrupts running jobs and discards waiting ones; any later execute is rejected and only
     * logged.
     */
    public void shutdown() { pool.shutdownNow(); }

    @Override
    public String toString() { return name + "[active=" + pool.getActiveCount() + ",queued=" + pool.getQueue().size() + "]"; }
}
