package axs.util.thread;

/**
 * Thread base of the program's daemons and tasks: it runs its own loop on an inner thread (so that
 * subclasses keep their own getId), and its failures not caught elsewhere go to the log.
 */
public abstract class InternalThread implements Runnable {

	private final Thread thread;

	protected InternalThread() {
		this(null);
	}

	protected InternalThread(String name) {
		// this is passed as the Runnable, so the inner thread runs this object's run.
		thread = name == null ? new Thread(this) : new Thread(this, name);
		// Set before any start, so a throwable that leaves run reaches the log.
		thread.setUncaughtExceptionHandler(ThreadUtils.LOG_HANDLER);
	}

	/**
	 * The thread that runs this object's loop.
	 */
	public Thread getInnerThread() {
		return thread;
	}

	/**
	 * True when called from the thread that runs this object's loop.
	 */
	public boolean isCurrentThread() {
		return Thread.currentThread() == thread;
	}

	/**
	 * Thread.start throws when called a second time; CatchedDaemon guards against this with its
	 * started flag.
	 */
	public void start() {
		thread.start();
	}

	/**
	 * Waits for the loop to end; an interrupt ends the wait and is kept on the calling thread.
	 */
	public final void join() {
		ThreadUtils.join(thread);
	}

	public final void join(long millis) {
		// Zero or less waits with no time limit.
		if (millis > 0)
			ThreadUtils.join(thread, millis);
		else
			ThreadUtils.join(thread);
	}

	public void interrupt() {
		thread.interrupt();
	}

	public final boolean isAlive() {
		return thread.isAlive();
	}

	public final String getName() {
		return thread.getName();
	}

	public final void setName(String name) {
		thread.setName(name);
	}

	public final void setDaemon(boolean on) {
		thread.setDaemon(on);
	}

	public final int getPriority() {
		return thread.getPriority();
	}

	@Override
	public String toString() {
		return thread.toString();
	}
}
