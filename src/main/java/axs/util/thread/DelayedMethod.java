package axs.util.thread;

import axs.util.time.TimeException;

/**
 * A piece of work that can be run with a time limit: {@link #execute(DelayedMethod, long)} runs
 * it on its own thread and gives up waiting when the time is over.
 */
public abstract class DelayedMethod implements Runnable {

	private Object result;
	private Throwable failure;
	private boolean done;

	protected abstract Object method();

	/**
	 * Runs the method on the calling thread and keeps its result (or failure).
	 */
	public final void run() {
		Object r = null;
		Throwable f = null;
		try {
			r = method();
		} catch (Throwable t) {
			f = t;
		}
		// result, failure and done are set together under the lock, so the waiter in execute sees
		// all three after notifyAll.
		synchronized (this) {
			result = r;
			failure = f;
			done = true;
			notifyAll();
		}
	}

	public synchronized Object getResult() {
		return result;
	}

	/**
	 * Runs the method on a new thread and waits for its result up to the timeout (ms).
	 *
	 * @throws TimeException when the method has not ended in time, or failed
	 */
	public static Object execute(DelayedMethod method, long timeout) throws TimeException {
		Thread t = ThreadUtils.newThread(method, "DelayedMethod." + method.getClass().getName());
		// A daemon thread, so a method that never ends does not keep the JVM alive after execute
		// gives up on it.
		t.setDaemon(true);
		t.start();
		// done is checked under the same monitor run notifies on, so a result set before the wait
		// starts is not missed.
		synchronized (method) {
			long end = System.currentTimeMillis() + timeout;
			try {
				// Loops because wait can return early or spuriously; the time left is recomputed
				// each turn, e.g. timeout 500 ms, woken at 200 ms: waits 300 ms more.
				while (!method.done) {
					long left = end - System.currentTimeMillis();
					if (left <= 0)
						throw new TimeException("TIMEOUT (" + timeout + " ms) ON " + method);
					method.wait(left);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new TimeException("INTERRUPTED WAITING FOR " + method);
			}
			if (method.failure != null) {
				TimeException te = new TimeException("FAILED: " + method.failure);
				te.initCause(method.failure);
				throw te;
			}
			return method.result;
		}
	}
}
