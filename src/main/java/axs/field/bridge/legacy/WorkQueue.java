/*
 * Gives a device a handle onto a WaitQueue shared by name through a static map: the first
 * constructor for a name builds the queue, and later ones reuse it, so their own pool settings are
 * ignored. startup and shutdown forward to that queue under the map lock, and the map entry is
 * removed once the reference-counted queue reports finished. The device's thread sleeps on a lock
 * in waitForData, and wakeUp both notifies that lock and asks the queue to run the device's shell
 * at once.
 */
package axs.field.bridge.legacy;

import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeCounter;

import java.util.Map;
import java.util.TreeMap;

public class WorkQueue extends ProxyDebugger implements ThreadHelper {
	private static final Map<String, WaitQueue> map = new TreeMap<String, WaitQueue>(); // shared queues

	private final BridgeThreadInterface device;
	private final String name;
	private final WaitQueue queue;
	private boolean finished;
	private final Object lock;

	private final TimeCounter wakeCounter = new TimeCounter(1000);

	public WorkQueue(
		BridgeThreadInterface device,
		String name,
		int minThreads,
		int maxThreads,
		final int keepAliveSecs,
		final int capacity,
		int autosize,
		int sleepMillis,
		boolean autoSleep,
		String listClass,
		Object lock) {
		super(device);
		this.device = device;
		synchronized (map) {
			WaitQueue queue = map.get(name);
			if (queue == null) {
				queue = new WaitQueue(
					name,
					minThreads,
					maxThreads,
					keepAliveSecs,
					capacity,
					autosize,
					sleepMillis,
					autoSleep,
					listClass);
				map.put(name, queue);
			}
			this.queue = queue;
		}
		this.name = name;
		// A null lock gets a private object, so waitForData and wakeUp pair up only through this
		// instance.
		this.lock = lock == null ? new Object() : lock;
	}

	@Override
	public String toString() {
		return "WorkQueue(" + name + ")";
	}

	/**
	 * The device's executeNextCommand then runs each time its wait timeout elapses.
	 */
	public boolean add(BridgeThreadInterface bti) {
		return queue.add(new WaitQueue.ToWaitingRunnable(bti));
	}

	@Override
	public void startup() {
		this.startup(null);
	}

	@Override
	public void startup(final Object object) {
		synchronized (map) {
			queue.startup(object);
		}
	}

	@Override
	public void shutdown() {
		// Removal happens only when this call stopped the shared queue; earlier calls just lower
		// its count.
		synchronized (map) {
			queue.shutdown();
			if (queue.isFinished()) {
				map.remove(name);
			}
		}
		// Marked finished and the device notified even when other users keep the shared queue
		// running.
		finished = true;
		device.onShutdown();
	}

	@Override
	public final void join(int millis) {
		try {
			queue.join(millis);
		} catch (Throwable t) {
			this.error(t);
		}
	}

	@Override
	public final boolean isAlive() {
		try {
			return queue.isAlive();
		} catch (Throwable t) {
			this.error(t);
			return false;
		}
	}

	@Override
	public String getTrace() {
		return queue.getTrace();
	}

	public void debugName(String msg) {
		debug(device.getName() + " " + name + " " + msg);
	}

	@Override
	public void waitForData(int sleep) {
		if (isDeepDebug()) {
			debugName("WorkQueue.waitForData(" + sleep + ")");
		}
		ThreadUtils.waitInterruptable(lock, sleep);
	}

	@Override
	public void wakeUp() {
		if (isDeepDebug()) {
			final String msg = wakeCounter.inc();
			if (msg != null) {
				debugName("WorkQueue.WAKEUP!" + " (COUNT=" + msg + ")");
			}
		}
		ThreadUtils.notify(lock);
		// The queue looks up the shell by the device's id, so the device runs now instead of after
		// its remaining wait.
		queue.wakeUp(device);
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
