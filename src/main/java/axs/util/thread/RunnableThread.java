package axs.util.thread;

import java.io.Serializable;

/**
 * A job that runs on a thread given to it, and can be asked to stop.
 */
public abstract class RunnableThread implements Runnable, Serializable, Finishable {

	private static final long serialVersionUID = 1L;

	/**
	 * transient because a thread cannot be serialized; after deserialization it is null until
	 * setThread.
	 */
	private transient Thread thread;
	private volatile boolean finished = false;

	public Thread getThread() {
		return thread;
	}

	public void setThread(Thread thread) {
		this.thread = thread;
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Asks the job to stop and interrupts its thread.
	 */
	public void shutdown() {
		finished = true;
		// Read once into a local so a concurrent setThread(null) between the check and the
		// interrupt cannot throw.
		Thread t = thread;
		if (t != null)
			t.interrupt();
	}
}
