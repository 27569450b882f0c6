package axs.util.thread;

/**
 * Thread base of the program's daemons and tasks; its failures not caught elsewhere go to the log.
 */
public abstract class InternalThread extends Thread {

	protected InternalThread() {
		super();
		setUncaughtExceptionHandler(ThreadUtils.LOG_HANDLER);
	}

	protected InternalThread(String name) {
		super(name);
		setUncaughtExceptionHandler(ThreadUtils.LOG_HANDLER);
	}

	/**
	 * The thread that runs this object's loop.
	 */
	public Thread getInnerThread() {
		return this;
	}

	/**
	 * True when called from the thread that runs this object's loop.
	 */
	public boolean isCurrentThread() {
		return Thread.currentThread() == getInnerThread();
	}
}
