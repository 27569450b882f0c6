/*
 * Schedules recurring WaitingRunnable tasks: each added runnable is wrapped in a WaitingShell and
 * kept in a pluggable WaitingShellList, and a single daemon thread created by startup drains that
 * list pass by pass. On each pass it asks every shell how long it must still wait, re-adds shells
 * that are not ready and hands ready ones to a ThreadPoolExecutor; a shell re-adds itself after
 * running, so tasks recur until they or the queue report finished. wakeUp without an id notifies
 * the lock the loop sleeps on; with an id it pulls that shell out and executes it at once. startup
 * and shutdown are reference-counted, and list access is synchronized on the list, which the loop
 * thread, pool threads and wakeUp callers all touch.
 */
package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.Identifiable;
import axs.util.AtomicCounter;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.collection.ExtensibleLinkedList;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.stats.StatsValue;
import axs.util.thread.Joinable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;
import axs.util.time.SmartCounter;
import axs.util.time.TimeCounter;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WaitQueue extends ProxyDebugger implements Runnable, Joinable, Traceable {
	/**
	 * New runnables added through add(WaitingRunnable) notify the loop so they are looked at
	 * without waiting out the current pause.
	 */
	private static final boolean WAKE_ON_ADD = true;
	private static final boolean CHECK_CONTAINS = false;
	private static final boolean DEBUG = false;
	private static final boolean DEEP_DEBUG = false;
	private static final boolean RESCHEDULE = true;
	private static int poolCounter = 0; // logging -> Pool($SUFFIX)
	private static int threadCounter = 0; // logging -> WaitQueue($SUFFIX)
	// final
	private final WaitingShellList list;
	private final ThreadPoolExecutor executor;
	private final String name;
	/**
	 * Default pause in milliseconds between passes, clamped to at least 1.
	 */
	private final int sleep;
	/**
	 * When true, a pass shortens its pause to the smallest positive wait it saw.
	 */
	private final boolean autoSleep;
	/**
	 * Floor for the pool's maximum size when autosize raises it.
	 */
	private final int maxThreads;
	/**
	 * Both the size jump that forces a resize and the divisor turning list size into thread count;
	 * 0 or less disables resizing.
	 */
	private final int autosize;
	// thread based
	private final IntSampler sampler = new IntSampler();
	private Thread internalThread;
	/**
	 * Set once by the last shutdown; the loop and addShell both check it.
	 */
	private boolean finished; // loop/while
	/**
	 * Number of startup calls not yet matched by shutdown.
	 */
	private int startCounter; // startup references
	/**
	 * List size seen at the last accepted resize check, compared against each new size.
	 */
	private int listSize; // sampler
	private long lastStatsPrintNs; // debug
	// statistics
	private final StatsValue stats = new StatsValue();
	// debug
	private final TimeCounter wakeCounter = new TimeCounter(1000);
	// debug: wakeUp(identifiable) lookups
	private final AtomicCounter miss = new AtomicCounter(0L);
	private final AtomicCounter hit = new AtomicCounter(0L);
	// sync
	private final Object sleepLock = new Object();

	public WaitQueue(String name, final int minThreads, int maxThreads, final int keepAliveSecs, final int capacity, int autosize, int sleepMillis, boolean autoSleep, String listClass) {
		final ExtendedDebugger debugger = Logger.getDebugger(name + ".WaitQueue");
		this.setDebugger(debugger, debugger);
		this.name = name;
		this.autosize = autosize;
		this.autoSleep = autoSleep;
		this.sleep = Math.max(1, sleepMillis);
		this.maxThreads = Math.max(1, maxThreads);
		this.list = list(debugger, listClass);
		final BlockingQueue<Runnable> queue; // internal blocking queue
		// A positive capacity gives a fair bounded queue for waiting tasks; otherwise a fair
		// SynchronousQueue hands each task straight to a thread, so execute is rejected once all
		// threads are busy and the pool is at its maximum.
		queue = capacity > 0 ? new ArrayBlockingQueue<Runnable>(capacity, true) : new SynchronousQueue<Runnable>(true);
		this.executor = ThreadUtils.newThreadPoolExecutor(name, minThreads, maxThreads, keepAliveSecs, TimeUnit.SECONDS, queue, new ThreadFactory() {
			@Override
			public Thread newThread(final Runnable runnable) {
				return ThreadUtils.newThread(runnable, "Pool(" + name + "," + (++poolCounter) + ")");
			}
		});
		debug("POOL PARAMETERS: [" + name + ",minThreads=" + minThreads + ",maxThreads=" + maxThreads + ",keepAliveSecs=" + keepAliveSecs + ",capacity=" + capacity + ",autosize=" + autosize + ",sleepMillis=" + sleepMillis + ",autoSleep=" + autoSleep + ",listClass=" + listClass + "]");
	}

	/**
	 * Builds the list from a class name by reflection; an empty name, or any failure such as an
	 * unknown class or wrong type, which is logged, yields a ListOfWaitingShell.
	 */
	public static WaitingShellList list(Debugger debugger, String listClass) {
		try {
			if (!TextUtils.isEmpty(listClass)) {
				return (WaitingShellList) ClassUtils.newInstance(listClass);
			}
		} catch (Throwable e) {
			debugger.error(e);
		}
		return new ListOfWaitingShell();
	}

	/**
	 * Each pass is timed into stats, then the thread waits on sleepLock for the pause the pass
	 * chose, cut short by any notify from wakeUp; once finished, remaining shells are dropped and
	 * the thread reference cleared.
	 */
	@Override
	public void run() {
		try {
			debug("RUN STARTED.");
			long sleep;
			while (!isFinished()) {
				final long startNs = System.nanoTime();
				sleep = loop();
				final long endNs = System.nanoTime();
				stats.set(TimeUtils.nanosToMillis(endNs - startNs));
				ThreadUtils.waitInterruptable(sleepLock, sleep);
			}
			clear();
			internalThread = null; // remove reference to allow GC
			debug("RUN STOPPED.");
		} catch (Throwable t) {
			if (isDeepDebug()) {
				error(t);
			} else {
				error("This one was fatal: " + t);
			}
		}
	}

	/**
	 * The pass is bounded by the size read at its start, so shells re-added during the pass are
	 * not cycled endlessly within it; a null shell means the list ran short and ends the pass.
	 */
	private long loop() {
		try {
			final int size = getSize(); // X times
			checkThreadSize(size);
			printStats(); // only with deep debug
			long sleep = this.sleep; // default sleep
			for (int i = 0; i < size; i++) {
				final WaitingShell shell = removeFirst(); // remove first shell from list
				if (isFinished() || shell == null) {
					return sleep;
				}
				try {
					final long wait = shell.waitFor(); // get wait time
					if (wait > 0) {
						// Example: default pause 50 ms and a shell reporting 20 ms left makes this
						// pass sleep 20 ms, so that shell is checked again in time.
						if (autoSleep && wait < sleep) { // adjust overall sleep time based on least wait time
							sleep = wait;
						}
						addShell(shell); // not ready yet, re-add shell
					} else {
						execute(shell); // ready to run
					}
				} catch (Throwable t) {
					error("for(" + i + "," + size + "," + shell + ") loop: " + t);
					// Re-added with a wake-up because the shell was already removed; dropping it
					// here would end its recurrence.
					addShell(shell, true); // re-add shell and wake up, otherwise it would be lost from the list
				}
			}
			return sleep;
		} catch (Throwable t) {
			error("while() loop: " + t);
		}
		return sleep;
	}

	/**
	 * A rejection, from a saturated or shut-down pool, is counted on the shell and the shell goes
	 * back on the list to be tried on a later pass.
	 */
	private void execute(WaitingShell shell) {
		try {
			shell.executed();
			executor.execute(shell);
		} catch (RejectedExecutionException e) {
			// similar to store-and-forward - re-admit request
			shell.rejected();
			addShell(shell);
		}
	}

	private void printStats() {
		if (isDeepDebug()) {
			final long currentNs = System.nanoTime();
			// Deep-debug statistics are printed at most once per 5000-unit interval measured from
			// the last print.
			if (TimeUtils.isElapsedNanos(lastStatsPrintNs, 5000L)) {
				debug("LIST SIZE: " + listSize + " - POOL SIZE: [" + executor.getCorePoolSize() + "," + executor.getMaximumPoolSize() + "," + executor.getLargestPoolSize() + "] " + stats);
				debug(TextUtils.getName(list) + "[hit=" + TextUtils.getNumber(hit.get()) + ",miss=" + TextUtils.getNumber(miss.get()) + "]");
				lastStatsPrintNs = currentNs;
			}
		}
	}

	/**
	 * Feeds each pass's size into the sampler and adjusts the pool only when the size changed and
	 * either the sampler is valid or the jump reaches autosize; listSize is updated only then.
	 */
	private void checkThreadSize(final int size) {
		sampler.put(size);
		if (listSize != size && (sampler.isValid() || isResizing(size))) {
			if (autosize > 0) {
				if (size > listSize) {
					checkMax(size);
				} else {
					checkMax(size);
				}
			}
			listSize = size;
		}
	}

	private boolean isResizing(final int size) {
		return autosize > 0 && MathUtils.abs(size - listSize) >= autosize;
	}

	/**
	 * New maximum is the larger of the configured maxThreads and size divided by autosize, so it
	 * never drops below configuration. Example: maxThreads 4, autosize 10, size 120 gives 12; size
	 * 30 gives 4.
	 */
	private void checkMax(final int newCore) {
		int newMax = Math.max(maxThreads, newCore / autosize);
		if (newMax != executor.getMaximumPoolSize()) {
			executor.setMaximumPoolSize(newMax);
			debug("Max pool size=" + executor.getMaximumPoolSize());
		}
	}

	/**
	 * These wrappers take the list's monitor because the list implementations have no locking of
	 * their own.
	 */
	private WaitingShell removeFirst() {
		synchronized (list) {
			return list.removeFirst();
		}
	}

	/**
	 * Called only after the loop ends; anything still queued is logged as dropped.
	 */
	private void clear() {
		Collection<WaitingShell> dropped = null;
		synchronized (list) {
			dropped = list.clear();
		}
		error("DROPPING: " + MapUtils.toString(dropped));
	}

	private int getSize() {
		synchronized (list) {
			return list.size();
		}
	}

	private WaitingShell remove(int id) {
		synchronized (list) {
			return list.remove(id);
		}
	}

	private boolean add(WaitingShell shell) {
		synchronized (list) {
			return list.add(shell);
		}
	}

	/**
	 * Each call wraps the runnable in a new shell bound to this queue, which is what lets the
	 * shell re-add itself after running.
	 */
	public boolean add(WaitingRunnable runnable) {
		return addShell(new WaitingShell(this, runnable), WAKE_ON_ADD);
	}

	private boolean addShell(WaitingShell shell) {
		return addShell(shell, false);
	}

	/**
	 * Null shells, a finished queue or a finished shell all give false, so a task whose isFinished
	 * turns true leaves rotation after its last run; wake notifies the loop only when the add
	 * succeeded.
	 */
	private boolean addShell(WaitingShell shell, boolean wake) {
		if (shell == null) {
			return false;
		}
		if (!isFinished() && !shell.isFinished()) {
			final boolean added = add(shell);
			if (wake && added) {
				wakeUp();
			}
			return added;
		} else {
			return false;
		}
	}
	/**
	 * lifecycle
	 */
	public void startup() {
		startup(null);
	}

	/**
	 * The first call creates and starts the loop thread; later calls only count. Nothing here
	 * locks, so concurrent callers must serialize, as WorkQueue does with its map lock.
	 */
	public void startup(Object object) {
		if (startCounter == 0) {
			internalThread = ThreadUtils.newThread(this, "WaitQueue(" + name + "," + (++threadCounter) + ")");
			internalThread.setDaemon(true); // --> does not block JVM exit
			internalThread.start(); // --> execute runnable
			startCounter = 1;
		} else {
			startCounter++;
		}
		debug("startup(" + object + ") = " + startCounter);
	}

	/**
	 * Only the call that brings the count to zero stops the queue: it marks finished, shuts the
	 * pool down and polls every 100 ms until running tasks end, then notifies the loop so it sees
	 * finished, joins it and unregisters the pool by name. Calls at zero keep the count at zero.
	 */
	public void shutdown() {
		if (startCounter > 0) {
			startCounter--;
		}
		if (startCounter == 0 && !isFinished()) {
			finished = true;
			debug("SHUTDOWN STARTED.");
			{
				this.executor.shutdown(); // wait until all running tasks are finished
				SmartCounter smart = new SmartCounter(10);
				while (!this.executor.isTerminated()) {
					ThreadUtils.suspend(100);
					if (smart.isElapsed()) {
						debug("WAITING FOR EXECUTOR TERMINATE.");
					}
				}
			}
			wakeUp(); // wakeup sleep for final check
			debug("WAITING FOR THREAD CONFIRM...");
			ThreadUtils.join(internalThread);
			ThreadUtils.removeThreadPoolExecutor(this.name);
			debug("SHUTDOWN COMPLETE.");
		}
		debug("shutdown() = " + startCounter);
	}

	@Override
	public final void join(int millis) {
		try {
			ThreadUtils.join(internalThread, millis);
		} catch (Throwable t) {
			this.error(t);
		}
	}

	/**
	 * Before startup and after the loop ends the thread reference is null; the resulting exception
	 * is logged and false returned.
	 */
	@Override
	public final boolean isAlive() {
		try {
			return internalThread.isAlive();
		} catch (Throwable t) {
			this.error(t);
			return false;
		}
	}

	@Override
	public String getTrace() {
		return ThreadUtils.getStackTrace(internalThread);
	}

	@Override
	public String toString() {
		return "WaitQueue[" + name + "," + internalThread + "]";
	}
	/**
	 * forwarder
	 */
	public void wakeUp() {
		wakeUp(null);
	}

	/**
	 * With an id, the matching shell is removed and executed at once, ignoring its remaining wait;
	 * hit and miss count whether a shell was found.
	 */
	public void wakeUp(Identifiable identifiable) {
		if (isDeepDebug()) {
			final String msg = wakeCounter.inc();
			if (msg != null) {
				debug(name + " WaitQueue.wakeUp(" + identifiable + ")!" + " (COUNT=" + msg + ")");
			}
		}
		if (identifiable == null) {
			ThreadUtils.notify(sleepLock);
		} else {
			final WaitingShell shell = remove(identifiable.getId());
			if (shell == null) {
				miss.getAndIncrement();
			} else {
				hit.getAndIncrement();
				execute(shell);
			}
		}
	}

	public boolean isFinished() {
		return finished;
	}
	/**
	 * internal classes
	 */
	static abstract class WaitingShellList {
		abstract boolean add(final WaitingShell shell);
		abstract boolean contains(final WaitingShell shell);
		abstract int size();
		abstract WaitingShell removeFirst();
		abstract Collection<WaitingShell> clear();
		abstract WaitingShell remove(int id);
	}

	/**
	 * A linked list plus an id-to-entry map makes remove(id) a direct unlink instead of a scan; a
	 * second shell with the same id replaces the map entry, so remove(id) then finds only the
	 * latest.
	 */
	public static class MapListOfWaitingShell extends WaitingShellList {
		private final ExtensibleLinkedList<WaitingShell> list = new ExtensibleLinkedList<WaitingShell>();
		private final Map<Integer, ExtensibleLinkedList.Entry<WaitingShell>> map = new HashMap<Integer, ExtensibleLinkedList.Entry<WaitingShell>>();

		@Override
		boolean add(final WaitingShell shell) {
			final ExtensibleLinkedList.Entry<WaitingShell> entry = list.addLastElement(shell);
			map.put(shell.getId(), entry);
			return true;
		}

		@Override
		boolean contains(final WaitingShell shell) {
			return map.containsKey(shell.getId());
		}

		@Override
		int size() {
			return list.size();
		}

		@Override
		WaitingShell removeFirst() {
			final WaitingShell shell = list.isEmpty() ? null : list.removeFirst();
			if (shell == null) {
				return null;
			}
			map.remove(shell.getId());
			return shell;
		}

		@Override
		Collection<WaitingShell> clear() {
			final Collection<WaitingShell> dropped = (Collection<WaitingShell>) list.clone();
			list.clear();
			map.clear();
			return dropped;
		}

		@Override
		WaitingShell remove(int id) {
			final ExtensibleLinkedList.Entry<WaitingShell> entry = map.remove(id);
			return entry == null ? null : list.remove(entry);
		}
	}

	/**
	 * Plain FIFO order; remove(id) scans and takes the first shell with that id.
	 */
	public static class ListOfWaitingShell extends WaitingShellList {
		private final LinkedList<WaitingShell> list = new LinkedList<WaitingShell>();

		@Override
		boolean add(final WaitingShell shell) {
			return list.add(shell);
		}

		@Override
		boolean contains(final WaitingShell shell) {
			return list.contains(shell);
		}

		@Override
		int size() {
			return list.size();
		}

		@Override
		WaitingShell removeFirst() {
			return list.isEmpty() ? null : list.removeFirst();
		}

		@Override
		Collection<WaitingShell> clear() {
			final Collection<WaitingShell> dropped = (Collection<WaitingShell>) list.clone();
			list.clear();
			return dropped;
		}

		@Override
		WaitingShell remove(int id) {
			final Iterator<WaitingShell> iterator = list.iterator();
			while (iterator.hasNext()) {
				final WaitingShell shell = iterator.next();
				if (shell.getId() == id) {
					iterator.remove();
					return shell;
				}
			}
			return null;
		}
	}

	/**
	 * Ordered by byWait, so removeFirst yields the shell with the shortest wait, as measured when
	 * each shell was inserted, since the heap does not re-sort as time passes.
	 */
	static class PriorityQueueOfWaitingShell extends WaitingShellList {
		private final PriorityQueue<WaitingShell> list = new PriorityQueue<WaitingShell>(byWait());

		@Override
		boolean add(final WaitingShell shell) {
			return list.add(shell);
		}

		@Override
		boolean contains(final WaitingShell shell) {
			return list.contains(shell);
		}

		@Override
		int size() {
			return list.size();
		}

		@Override
		WaitingShell removeFirst() {
			return list.isEmpty() ? null : list.remove();
		}

		@Override
		Collection<WaitingShell> clear() {
			final Collection dropped = MapUtils.toCollection(list.toArray(), false);
			list.clear();
			return dropped;
		}

		@Override
		WaitingShell remove(int id) {
			final Iterator<WaitingShell> iterator = list.iterator();
			while (iterator.hasNext()) {
				final WaitingShell shell = iterator.next();
				if (shell.getId() == id) {
					iterator.remove();
					return shell;
				}
			}
			return null;
		}
	}

	/**
	 * Orders by current waitFor and breaks ties by hashCode, which for shells is the device id, so
	 * distinct shells with equal waits do not compare as equal.
	 */
	static Comparator<WaitingShell> byWait() {
		return new Comparator<WaitingShell>() {
			@Override
			public int compare(WaitingShell x, WaitingShell y) {
				if (x == y) {
					return 0;
				}
				final int wait = MathUtils.compareTo(x.waitFor(), y.waitFor());
				return wait == 0 ? MathUtils.compareTo(x.hashCode(), y.hashCode()) : wait;
			}
		};
	}

	/**
	 * Adds go to the other queue while removals come from the current one, so shells re-added
	 * during a pass wait for the next pass. Example: current holds 3, other 0; a pass removes 3
	 * and re-adds land in other; next size() finds current empty, swaps and returns other's count.
	 */
	public static class DoublePriorityQueue extends WaitingShellList {
		private final WaitingShellList[] lists = new WaitingShellList[] { new PriorityQueueOfWaitingShell(), new PriorityQueueOfWaitingShell() };
		private int listIndex = 0;

		private int nextIndex() {
			final int next = listIndex + 1;
			return next >= lists.length ? 0 : next;
		}
		private WaitingShellList next() {
			return lists[nextIndex()];
		}
		private WaitingShellList current() {
			return lists[listIndex];
		}
		@Override
		boolean add(WaitingShell shell) {
			return next().add(shell);
		}
		@Override
		boolean contains(WaitingShell shell) {
			// Only the queue receiving adds is checked, not the one being drained.
			return next().contains(shell);
		}
		private WaitingShellList swap() {
			listIndex = nextIndex();
			return current();
		}
		@Override
		int size() {
			final int size = current().size();
			if (size > 0) {
				return size;
			}
			return swap().size();
		}
		@Override
		WaitingShell removeFirst() {
			return current().removeFirst();
		}
		@Override
		Collection<WaitingShell> clear() {
			final Collection<WaitingShell> dropped = new LinkedList<WaitingShell>();
			for (WaitingShellList list : lists) {
				dropped.addAll(list.clear());
			}
			return dropped;
		}
		@Override
		WaitingShell remove(int id) {
			// Looks in the queue being drained first, then in the one receiving adds.
			final WaitingShell shell = current().remove(id);
			return shell == null ? next().remove(id) : shell;
		}
	}

	/**
	 * Adapts a BridgeThreadInterface device: run executes its next command, and waitFor turns the
	 * device's wait timeout into milliseconds left before the next run.
	 */
	static class ToWaitingRunnable extends WaitingIdentifiable {
		private final BridgeThreadInterface device;
		private long waitForNs;
		private long lastPrintNs;
		private long count;
		private boolean reschedule;

		public ToWaitingRunnable(BridgeThreadInterface device) {
			super(device);
			this.device = device;
		}

		@Override
		public final void run() {
			try {
				device.executeNextCommand();
			} catch (Throwable t) {
				error(t);
			}
		}

		@Override
		public final long waitFor() {
			long sleep = 0;
			final int timeout = device.getWaitTimeout();
			// A non-positive timeout means run now, and the reschedule flag makes the next
			// positive-timeout call start a fresh deadline.
			if (timeout <= 0) {
				// no timeout -> run immediately and reschedule next time
				reschedule = true;
				if (isDeepDebug()) {
					debug(device + " waitFor.timeout=0");
				}
			} else {
				final long currentNs = System.nanoTime();
				final long deltaMs = TimeUtils.nanosToMillis(waitForNs - currentNs);
				// The deadline is renewed when passed, when it lies further away than the timeout
				// (the timeout shrank), or after a zero-timeout run. The return uses the delta
				// from before renewal: timeout 100 and a deadline 5 ms past give 0 and a new
				// deadline; 30 ms later the result is 70.
				if (deltaMs <= 0/* elapsed -> renew */ || deltaMs > timeout/* inc timeout on the fly */ || reschedule) {
					reschedule = false;
					waitForNs = currentNs + TimeUtils.millisToNanos(timeout);
				}
				sleep = Math.max(0, Math.min(timeout, deltaMs));
				{ // debug
					// Counts calls per one-second window for debugging; the counter restarts each
					// window.
					if (TimeUtils.nanosToMillis(currentNs - lastPrintNs) >= 1000L) {
						if (isDeepDebug()) {
						}
						lastPrintNs = currentNs;
						count = 0;
					} else {
						count++;
					}
				}
			}
			return sleep;
		}

		@Override
		public final boolean isFinished() {
			return device.isFinished();
		}
	}

	/**
	 * One shell per added runnable; after run it re-adds itself to its queue, which is what makes
	 * tasks recur.
	 */
	static class WaitingShell extends WaitingIdentifiable {
		private final WaitQueue queue;
		private final WaitingRunnable wr;

		private long lastReject = 0;
		private long rejected = 0;

		WaitingShell(WaitQueue queue, WaitingRunnable wr) {
			super(wr);
			this.queue = queue;
			this.wr = wr;
		}

		@Override
		public void run() {
			try {
				wr.run();
			} catch (Throwable t) {
				error(t);
			}
			// A shell built with a null queue runs once and is not re-added.
			if (queue != null) {
				queue.addShell(this); // reschedule for later execution
			}
		}

		@Override
		public long waitFor() {
			return wr.waitFor();
		}

		@Override
		public boolean isFinished() {
			return wr.isFinished();
		}

		public void executed() {
			if (isDeepDebug()) {
				debug("Executing: " + this);
			}
		}

		/**
		 * The rejection count and time appear in toString to show how often the pool turned this
		 * shell away.
		 */
		public void rejected() {
			if (isDeepDebug()) {
				error("REJECTING: " + this);
			}
			lastReject = System.currentTimeMillis();
			rejected++;
		}

		@Override
		public String toString() {
			return rejected > 0 ? "WaitingShell[" + wr + "," + rejected + "," + TextUtils.getPreciseTime(lastReject) + "]" : "WaitingShell[" + wr + "]";
		}
	}

	/**
	 * Identity comes from the wrapped device: getId and hashCode both return the device id, which
	 * remove(id) and the id map rely on.
	 */
	abstract static class WaitingIdentifiable extends ProxyDebugger implements WaitingRunnable, Comparable<WaitingIdentifiable>, Identifiable {
		private Identifiable device;

		public <C extends Debugger & Identifiable> WaitingIdentifiable(C debugger) {
			super(debugger);
			device = (Identifiable) debugger;
		}

		@Override
		public String toString() {
			return TextUtils.getName(this) + "[" + device + "]";
		}

		@Override
		public final boolean equals(Object object) {
			return ObjectUtils.equals(this, object);
		}

		@Override
		public final int compareTo(WaitingIdentifiable that) {
			final int compare = ObjectUtils.compareRef(this, that);
			// When compareRef yields a negative value, ordering falls back to comparing ids.
			return compare >= 0 ? compare : MathUtils.compareTo(this.getId(), that.getId());
		}

		@Override
		public final int hashCode() {
			return this.getId();
		}

		@Override
		public final int getId() {
			return device.getId();
		}
	}
}
