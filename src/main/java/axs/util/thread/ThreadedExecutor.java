package axs.util.thread;

import axs.interfaces.ExtendedDebugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

/**
 * A thread that runs the jobs handed to {@link #execute(Runnable)} one at a time, in order. It
 * starts with the first job; between rounds it waits up to {@link #getSuspendTime()} for new
 * jobs and runs {@link #doOperation()}.
 */
public class ThreadedExecutor extends CatchedDaemon {

	private final IQueue queue;
	private final boolean strict;
	private final ExtendedDebugger debugger;
	private final Finishable finishable;
	private long executed = 0;
	private long dropped = 0;
	private volatile boolean running = false;

	public ThreadedExecutor(String name, boolean daemon) {
		this(name, daemon, QueueFactory.getQueue(), false, null, null);
	}

	public ThreadedExecutor(String name, boolean daemon, ExtendedDebugger debugger) {
		this(name, daemon, QueueFactory.getQueue(), false, debugger, null);
	}

	public ThreadedExecutor(String name, boolean daemon, ExtendedDebugger debugger, Finishable finishable) {
		this(name, daemon, QueueFactory.getQueue(), false, debugger, finishable);
	}

	/**
	 * With strict set, a job that the queue refuses is an error for the caller
	 * (IllegalStateException) rather than a logged drop.
	 */
	public ThreadedExecutor(String name, boolean daemon, IQueue queue, boolean strict, ExtendedDebugger debugger) {
		this(name, daemon, queue, strict, debugger, null);
	}

	private ThreadedExecutor(String name, boolean daemon, IQueue queue, boolean strict, ExtendedDebugger debugger,
			Finishable finishable) {
		super(name, daemon);
		// A null queue falls back to the default queue.
		this.queue = queue == null ? QueueFactory.getQueue() : queue;
		this.strict = strict;
		this.debugger = debugger;
		this.finishable = finishable;
	}

	@Override
	protected ExtendedDebugger getThreadDebugger() {
		return debugger != null ? debugger : super.getThreadDebugger();
	}

	@Override
	public boolean isFinished() {
		// Also finished when the outside finishable is, so shutting that down stops this executor
		// too.
		return super.isFinished() || (finishable != null && finishable.isFinished());
	}

	/**
	 * Queues the job and wakes the thread, starting it on the first job.
	 */
	public void execute(Runnable job) {
		if (job == null)
			return;
		// Jobs arriving after shutdown are logged and dropped, never queued.
		if (isFinished()) {
			getThreadDebugger().error("FINISHED - DROPPED: " + job);
			return;
		}
		// The thread starts on the first job; startup is synchronized, so racing calls start it
		// once.
		if (!isStarted())
			startup();
		if (queue.put(job)) {
			// wakeUp notifies this object's monitor, the one runLoop waits on, so the job runs
			// without waiting out the pause.
			wakeUp();
		} else {
			// Counted as dropped in strict mode too, even though the caller gets the exception.
			dropped++;
			if (strict)
				throw new IllegalStateException(getName() + ": queue full, job refused: " + job);
			getThreadDebugger().error("QUEUE FULL - DROPPED: " + job);
		}
	}

	/**
	 * True when no job is queued and none is running.
	 */
	public boolean isEmpty() {
		return queue.isEmpty() && !running;
	}

	/**
	 * The pause between two rounds when no job arrives.
	 */
	protected int getSuspendTime() {
		// 1 s; since every queued job wakes the thread, this only sets how often doOperation runs
		// with nothing queued.
		return 1000;
	}

	/**
	 * Runs the queued jobs; a failing job is logged and the next one runs.
	 */
	protected void doOperation() {
		Runnable job;
		// isFinished is checked before each job, so jobs still queued at shutdown are not run.
		while (!isFinished() && (job = (Runnable) queue.get()) != null) {
			running = true;
			try {
				job.run();
				executed++;
			} catch (Throwable t) {
				getThreadDebugger().error(t);
			} finally {
				// Cleared in finally so a failing job does not leave isEmpty false.
				running = false;
			}
		}
	}

	/**
	 * Called once when the loop ends.
	 */
	public void close() {
		// Jobs still queued when the loop ends are discarded without running.
		queue.clear();
	}

	@Override
	protected void runLoop() {
		try {
			while (!isFinished()) {
				doOperation();
				synchronized (this) {
					// Checked under the monitor wakeUp notifies: a job put before the check is
					// seen, one put after it notifies only once the wait has released the lock, so
					// no wake-up is lost.
					if (!isFinished() && queue.isEmpty())
						wait(Math.max(1, getSuspendTime()));
				}
			}
		} catch (InterruptedException e) {
			getThreadDebugger().debug(getName() + ": interrupted.");
		} finally {
			close();
		}
	}

	protected String queueToString() {
		return String.valueOf(queue);
	}

	protected String getReport(int verbosity) {
		String s = getName() + "[executed=" + executed + ",dropped=" + dropped + ",queued=" + queue.size();
		if (verbosity > 0)
			s += ",finished=" + isFinished() + ",alive=" + isAlive();
		return s + "]";
	}

	@Override
	public String toString() {
		return getReport(0);
	}
}
