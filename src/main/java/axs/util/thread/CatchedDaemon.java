package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

/**
 * A thread whose loop ({@link #runLoop()}) runs until shutdown; whatever the loop throws is
 * logged instead of killing the thread silently.
 */
public abstract class CatchedDaemon extends InternalThread implements Daemon {

	private volatile boolean finished = false;
	private volatile boolean started = false;
	private volatile boolean join = false;
	private ExtendedDebugger debugger;

	public CatchedDaemon() {
		super();
	}

	public CatchedDaemon(String name) {
		super(name);
	}

	public CatchedDaemon(String name, boolean daemon) {
		super(name);
		setDaemon(daemon);
	}

	protected abstract void runLoop();

	@Override
	public final void run() {
		try {
			runLoop();
		} catch (Throwable t) {
			// After shutdown, a throwable from the loop is taken as part of stopping and is not
			// logged.
			if (!isFinished())
				Logger.printTrace(t);
		} finally {
			// Set in finally so isFinished is true however the loop ended, including by a
			// throwable.
			finished = true;
		}
	}

	/**
	 * The debugger of the thread's own messages, named after its class.
	 */
	protected ExtendedDebugger getThreadDebugger() {
		if (debugger == null)
			debugger = Logger.getDebugger("Thread." + getClass().getSimpleName());
		return debugger;
	}

	/**
	 * With join set, {@link #shutdown()} waits for the loop to end.
	 */
	public void setJoin(boolean join) {
		this.join = join;
	}

	public boolean isStarted() {
		return started;
	}

	public boolean isFinished() {
		return finished;
	}

	public void startup() {
		startupInternal();
	}

	/**
	 * Synchronized with the started flag so two concurrent startup calls start the thread only
	 * once; Thread.start throws when called twice.
	 */
	private synchronized void startupInternal() {
		if (!started) {
			started = true;
			start();
		}
	}

	public void startup(Object arg) {
		startup();
	}

	public void wakeUp() {
		ThreadUtils.notify(this);
	}

	public void shutdown() {
		// finished is set before the wake-up so a loop leaving its wait sees it and ends.
		finished = true;
		wakeUp();
		// Joining needs a started thread; ThreadUtils.join returns at once when called from the
		// loop's own thread.
		if (join && started)
			ThreadUtils.join(this);
	}
}
