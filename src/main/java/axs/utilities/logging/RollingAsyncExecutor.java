package axs.utilities.logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import axs.interfaces.ExtendedDebugger;

/**
 * One daemon thread that runs the background work of a rolling log output, in order.
 */
public class RollingAsyncExecutor {

	private final Object lock = new Object();
	private final ExecutorService executor;
	private final ExtendedDebugger debugger;

	public RollingAsyncExecutor(final String name, ExtendedDebugger debugger) {
		this.debugger = debugger;
		this.executor = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, name + ".async");
			t.setDaemon(true);
			return t;
		});
	}

	public Object lock() {
		return lock;
	}

	/**
	 * Queues the work; its failure is reported to the debugger.
	 */
	public void fork(final Runnable work) {
		executor.execute(() -> {
			try {
				work.run();
			} catch (Throwable t) {
				debugger.error("ASYNC WORK FAILED: " + work, t);
			}
		});
	}
}
