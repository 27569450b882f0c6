package axs.util.thread;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the scheduled actions, counted so that the pool can report them.
 */
public final class VirtualThread {

	private static final AtomicInteger created = new AtomicInteger();
	private static final AtomicInteger running = new AtomicInteger();

	private VirtualThread() {
	}

	/**
	 * A new daemon thread (not started) that runs the job and is counted while it runs.
	 */
	public static Thread newThread(final Runnable job, String name) {
		// Counted at creation, whether or not the thread is ever started.
		created.incrementAndGet();
		Thread t = ThreadUtils.newThread(new Runnable() {
			public void run() {
				// Counted inside the thread, so running covers only jobs that have begun and not
				// yet returned, also when they throw.
				running.incrementAndGet();
				try {
					job.run();
				} finally {
					running.decrementAndGet();
				}
			}
		}, name);
		t.setDaemon(true);
		return t;
	}

	public static String report() {
		return "[threads: created=" + created.get() + ",running=" + running.get() + "]";
	}
}
