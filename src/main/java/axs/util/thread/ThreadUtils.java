package axs.util.thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import axs.util.logger.Logger;
import axs.util.properties.SystemProperties;

/**
 * Sleeping, waiting and notifying on monitors, thread creation and thread diagnostics. Times are
 * in milliseconds unless a name says otherwise.
 */
public final class ThreadUtils {

	/** Default pause of a task between two jobs. */
	public static final int SLEEP_TIME = 100;

	/** The pause of {@link #suspend()}. */
	private static final int SHORT_SLEEP = 10;

	/**
	 * Read once at class load; setting the property later has no effect.
	 */
	private static final boolean BREAK_ON_EXCEPTION = SystemProperties.getInstance().get("thread.break.on.exception", false);
	private static final boolean TRACE_ON_EXCEPTION = SystemProperties.getInstance().get("thread.trace.on.exception", false);
	/**
	 * 0 unless set, so tune only yields.
	 */
	private static final int TUNE_TIME = SystemProperties.getInstance().get("thread.tune.time", 0);

	private static final AtomicInteger threads = new AtomicInteger();

	/** Sends the failures a thread does not catch to the log. */
	static final Thread.UncaughtExceptionHandler LOG_HANDLER = new Thread.UncaughtExceptionHandler() {
		public void uncaughtException(Thread th, Throwable e) {
			Logger.printTrace(e);
		}
	};
	/**
	 * Guarded by its own monitor; a replaced pool is shut down outside it.
	 */
	private static final Map<String, ThreadPoolExecutor> executors = new HashMap<String, ThreadPoolExecutor>();

	private ThreadUtils() {
	}

	public static boolean isBreakOnException() {
		return BREAK_ON_EXCEPTION;
	}

	public static boolean isTraceOnException() {
		return TRACE_ON_EXCEPTION;
	}

	/**
	 * Sleeps; false when the sleep was interrupted (the interrupt flag is then set again).
	 */
	public static boolean suspend(long millis) {
		// Zero or less returns true at once without sleeping.
		if (millis <= 0)
			return true;
		try {
			Thread.sleep(millis);
			return true;
		} catch (InterruptedException e) {
			// The interrupt flag is set again so callers further up still see the interrupt.
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/**
	 * A short pause, for loops that have nothing to do.
	 */
	public static boolean suspend() {
		return suspend(SHORT_SLEEP);
	}

	public static boolean suspendMicros(long micros) {
		if (micros <= 0)
			return true;
		try {
			// Split into ms and ns: 2500 µs sleeps 2 ms and 500000 ns; the ns part stays under
			// 1000000 as Thread.sleep requires.
			Thread.sleep(micros / 1000L, (int) (micros % 1000L) * 1000);
			return true;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		}
	}

	public static void waitMicro(int micros) {
		suspendMicros(micros);
	}

	/**
	 * Sleeps without throwing.
	 */
	public static void wait(int millis) {
		suspend(millis);
	}

	/**
	 * Waits on the monitor of the object until notified or the time is over.
	 */
	public static void wait(Object lock, long millis) throws InterruptedException {
		// Zero or less returns at once; Object.wait(0) would otherwise wait with no limit.
		if (millis <= 0)
			return;
		synchronized (lock) {
			// Can end early on a notify or spuriously; callers needing the whole time use
			// waitForced.
			lock.wait(millis);
		}
	}

	/**
	 * Like {@link #wait(Object, long)}, but an interrupt only ends the wait.
	 */
	public static void waitInterruptable(Object lock, long millis) {
		try {
			wait(lock, millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Waits the whole time even when woken, unless the finishable (when given) finishes; returns
	 * the milliseconds waited.
	 */
	public static long waitForced(Finishable finishable, long millis) {
		final long start = System.currentTimeMillis();
		final long end = start + millis;
		long now = start;
		// Loops because a notify or spurious wake-up ends the wait early; only the end time, a
		// finished finishable or an interrupt stops it.
		while (now < end && (finishable == null || !finishable.isFinished())) {
			try {
				// Waiting on the finishable lets a notify on it re-check isFinished at once; with
				// none, a fresh object no other thread can notify is used.
				Object lock = finishable != null ? finishable : new Object();
				synchronized (lock) {
					// At most 1 s per wait, so isFinished is polled at least once a second even
					// without a notify.
					lock.wait(Math.min(end - now, 1000L));
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
			now = System.currentTimeMillis();
		}
		return System.currentTimeMillis() - start;
	}

	/**
	 * Sleeps up to the start of the next second.
	 */
	public static void waitToNearestSecond() {
		// E.g. at 12.300 s it sleeps 700 ms; exactly on a second it sleeps a full 1000 ms.
		suspend(1000L - (System.currentTimeMillis() % 1000L));
	}

	public static void notify(Object lock) {
		if (lock == null)
			return;
		synchronized (lock) {
			// notifyAll wakes every thread waiting on the monitor.
			lock.notifyAll();
		}
	}

	public static void yield() {
		Thread.yield();
	}

	/**
	 * Gives way to the other threads between the steps of a loop; the multiplier scales the pause
	 * set by "thread.tune.time" (none by default: the thread only yields).
	 */
	public static void tune(int multiplier) {
		if (TUNE_TIME > 0 && multiplier > 0)
			suspend((long) TUNE_TIME * multiplier);
		else
			Thread.yield();
	}

	public static void setPriority(Thread thread, int priority) {
		if (thread == null)
			return;
		// Clamped to MIN_PRIORITY..MAX_PRIORITY, since Thread.setPriority throws outside that
		// range.
		thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
	}

	/**
	 * Waits for the thread to end; a null thread or the current thread is not waited for.
	 */
	public static void join(Thread thread) {
		join(thread, 0);
	}

	public static void join(Thread thread, long millis) {
		// A thread joining itself would wait forever, so the current thread is skipped.
		if (thread == null || thread == Thread.currentThread())
			return;
		try {
			// 0 means no limit for Thread.join; negative values are raised to 0 because join
			// throws on them.
			thread.join(Math.max(0, millis));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static boolean isAlive(Thread thread) {
		return thread != null && thread.isAlive();
	}

	public static void setPriority(InternalThread thread, int priority) {
		if (thread != null)
			setPriority(thread.getInnerThread(), priority);
	}

	public static void join(InternalThread thread) {
		if (thread != null)
			join(thread.getInnerThread());
	}

	public static Thread newThread(Runnable r) {
		// The counter makes each name unique, e.g. "Thread#7.Worker".
		return newThread(r, "Thread#" + threads.incrementAndGet() + "." + r.getClass().getSimpleName());
	}

	/**
	 * A new thread, not yet started; its uncaught failures go to the log.
	 */
	public static Thread newThread(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setUncaughtExceptionHandler(LOG_HANDLER);
		return t;
	}

	public static ThreadFactory getThreadFactory() {
		return new ThreadFactory() {
			public Thread newThread(Runnable r) {
				return ThreadUtils.newThread(r);
			}
		};
	}

	/**
	 * A pool kept by name, so that it can be shut down with
	 * {@link #removeThreadPoolExecutor(String)}; a pool of the same name is replaced.
	 */
	public static ThreadPoolExecutor newThreadPoolExecutor(String name, int minThreads, int maxThreads, long keepAlive,
			TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(minThreads, maxThreads, keepAlive, unit, queue, factory);
		ThreadPoolExecutor old;
		synchronized (executors) {
			old = executors.put(name, executor);
		}
		// The replaced pool gets shutdown, which takes no new tasks but still runs those already
		// queued.
		if (old != null)
			old.shutdown();
		return executor;
	}

	public static void removeThreadPoolExecutor(String name) {
		ThreadPoolExecutor old;
		synchronized (executors) {
			old = executors.remove(name);
		}
		if (old != null)
			old.shutdown();
	}

	public static String getName(Thread thread) {
		return thread == null ? "null" : thread.getName();
	}

	public static String getStackTrace(Thread thread) {
		if (thread == null)
			return "null";
		StringBuilder sb = new StringBuilder(thread.toString()).append(" ").append(thread.getState());
		for (StackTraceElement e : thread.getStackTrace())
			sb.append(System.lineSeparator()).append("\tat ").append(e);
		return sb.toString();
	}

	/**
	 * The stack of a thread, or the trace a traceable object gives.
	 */
	public static String getTrace(Object o) {
		if (o instanceof Thread)
			return getStackTrace((Thread) o);
		// An InternalThread is not a Thread itself, so its inner thread's stack is used.
		if (o instanceof InternalThread)
			return getStackTrace(((InternalThread) o).getInnerThread());
		if (o instanceof Traceable)
			return ((Traceable) o).getTrace();
		return String.valueOf(o);
	}
}
