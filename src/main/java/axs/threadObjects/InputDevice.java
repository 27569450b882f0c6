package axs.threadObjects;

import axs.interfaces.Debugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.thread.Finishable;

/**
 * A device read by its own thread: each input read is queued, and the message built from it is
 * sent to the supervisor. Optionally the device pauses after each input (auto suspend) and its
 * thread is interrupted on shutdown, to end a blocking read (auto interrupt).
 */
public abstract class InputDevice implements Runnable, Finishable {

	/**
	 * Queue of read inputs; lock serves only the pauses and wakeUp().
	 */
	private final IQueue inputs = QueueFactory.getQueue();
	private final Object lock = new Object();

	private volatile String name;
	private volatile Thread thread;
	private volatile boolean finished = false;
	private MessageReceiver supervisor;

	/**
	 * Default pause of 10 ms between empty reads. setSleepTime() keeps it at least 1, because
	 * sleepForMillis() skips the wait for 0 and the thread would spin.
	 */
	private long sleepTime = 10;
	/**
	 * With 0, auto suspend makes no pause at all.
	 */
	private int suspendTime = 0;
	private boolean autoSuspend = false;
	private boolean autoInterrupt = false;

	/** While set, read() drops what it reads. */
	protected volatile boolean suspend = false;

	public InputDevice(String name) {
		this.name = name;
	}

	protected abstract Debugger getDebugger();

	/**
	 * Reads one input; null when nothing came.
	 */
	public abstract Object read();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		// Read once, so the null check and setName() see the same thread.
		final Thread t = thread;
		if (t != null)
			t.setName(name);
	}

	public MessageReceiver getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(MessageReceiver supervisor) {
		this.supervisor = supervisor;
	}

	/** Pause between two empty reads, ms. */
	public void setSleepTime(long sleepTime) {
		this.sleepTime = Math.max(1, sleepTime);
	}

	protected int getSleepTime() {
		return (int) Math.min(Integer.MAX_VALUE, sleepTime);
	}

	/** Pause after each input when auto suspend is on, ms. */
	public void setSuspendTime(int suspendTime) {
		this.suspendTime = suspendTime;
	}

	public void setAutoSuspend(boolean autoSuspend) {
		this.autoSuspend = autoSuspend;
	}

	public void setAutoInterrupt(boolean autoInterrupt) {
		this.autoInterrupt = autoInterrupt;
	}

	public final void putInput(Object input) {
		// Null inputs are ignored. An input the queue refuses is dropped and logged, not retried.
		if (input != null && !inputs.put(input))
			getDebugger().error(getName() + " INPUT DROPPED: " + input);
	}

	public final boolean inputPresent() {
		return !inputs.isEmpty();
	}

	public final Object getInput() {
		return inputs.get();
	}

	public final int size() {
		return inputs.size();
	}

	/**
	 * The message for the supervisor from the queued input, null when there is none.
	 */
	public Message getMessage() {
		// By default no message is built, so the supervisor gets nothing until a subclass
		// overrides this.
		return null;
	}

	public final boolean isFinished() {
		return finished;
	}

	/**
	 * Starts the reading thread once.
	 */
	public synchronized void start() {
		// thread is never reset, so the device starts at most once; a start after shutdown does
		// nothing.
		if (thread == null) {
			finished = false;
			thread = new Thread(this, name);
			// A daemon thread does not keep the process alive.
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void shutdown() {
		// finished is set before the wake-up, so a woken pause sees it and returns false. The
		// reading thread never interrupts itself.
		finished = true;
		wakeUp();
		final Thread t = thread;
		if (autoInterrupt && t != null && t != Thread.currentThread())
			t.interrupt();
	}

	/** Ends a pause early. */
	public void wakeUp() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	/**
	 * Pauses the reading thread; false when the device finished meanwhile.
	 */
	public final boolean sleepForMillis(long millis) {
		// No wait when millis <= 0 or already finished. The result then only tells whether the
		// device is still running.
		if (millis > 0 && !finished) {
			synchronized (lock) {
				try {
					lock.wait(millis);
				} catch (InterruptedException e) {
					// The interrupt flag is restored for the caller; false is returned even though
					// finished may still be unset.
					Thread.currentThread().interrupt();
					return false;
				}
			}
		}
		return !finished;
	}

	/**
	 * Written and read only on the reading thread; run() clears it each round.
	 */
	private boolean worked;

	/**
	 * Called once by the reading thread before the first job.
	 */
	protected void open() {
	}

	/**
	 * Called once by the reading thread after the last job, before closeProcedure().
	 */
	protected void close() {
	}

	/**
	 * One round of the reading thread: reads one input, queues it and sends the message built
	 * from the queue to the supervisor. When the round got no input the thread pauses
	 * getSleepTime() (a wakeUp() ends the pause).
	 */
	protected void doJob() {
		final Object input = read();
		if (input != null) {
			worked = true;
			putInput(input);
		}
		// getMessage() is asked only when the queue holds something.
		final Message message = inputPresent() ? getMessage() : null;
		final MessageReceiver receiver = getSupervisor();
		if (message != null && receiver != null)
			receiver.enque(message);
	}

	@Override
	public final void run() {
		try {
			open();
			while (!finished) {
				worked = false;
				doJob();
				if (finished)
					break;
				// After an input: with auto suspend, pause suspendTime; without it, the next round
				// starts at once. With no input, pause getSleepTime().
				if (worked && autoSuspend)
					sleepForMillis(suspendTime);
				else if (!worked)
					sleepForMillis(getSleepTime());
			}
		} catch (Throwable t) {
			// Errors after shutdown are expected, such as an interrupted blocking read, so they
			// are not logged.
			if (!finished)
				getDebugger().error(t);
		} finally {
			// finished is set even when the loop ended by an exception. A failing close() is
			// logged and closeProcedure() still runs.
			finished = true;
			try {
				close();
			} catch (Throwable t) {
				getDebugger().error(t);
			}
			closeProcedure();
		}
	}

	/**
	 * Releases what the device holds when its thread ends.
	 */
	protected void closeProcedure() {
		// Inputs still queued at the end are discarded.
		inputs.clear();
	}

	@Override
	public String toString() {
		return getName() + "[inputs=" + size() + (suspend ? ",suspended" : "") + "]";
	}
}
