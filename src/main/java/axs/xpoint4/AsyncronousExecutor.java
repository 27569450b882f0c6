package axs.xpoint4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the operations of an Xpoint terminal: a pool for the asynchronous work and a
 * scheduler for the periodic one, both of daemon threads.
 */
public class AsyncronousExecutor
{
	/**
	 * Shared by all instances and both prefixes, so names are unique in the process but not
	 * consecutive per prefix.
	 */
	private static final AtomicInteger COUNTER = new AtomicInteger();

	private final ExecutorService threadPool = Executors.newCachedThreadPool(factory("XpointOperation"));
	/**
	 * One thread, so periodic tasks run one at a time and a long one delays the rest.
	 */
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, factory("XpointScheduler"));

	private static ThreadFactory factory(final String prefix)
	{
		return new ThreadFactory()
		{
			public Thread newThread(Runnable r)
			{
				final Thread t = new Thread(r, prefix + "#" + COUNTER.incrementAndGet());
				// Daemon threads, so these pools never keep the process alive.
				t.setDaemon(true);
				return t;
			}
		};
	}

	public ExecutorService getThreadPool()
	{
		return threadPool;
	}

	public ScheduledExecutorService getScheduler()
	{
		return scheduler;
	}
}
