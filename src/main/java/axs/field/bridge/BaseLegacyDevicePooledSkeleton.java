package axs.field.bridge;

import axs.field.FieldScheduler;
import axs.field.PacketTimer;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.util.MathUtils;
import axs.util.NanoTimer;
import axs.util.TextUtils;
import axs.util.TimeCollector;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

/**
 * Abstract class for pooled bridge, parsers and field managers.
*/
public abstract class BaseLegacyDevicePooledSkeleton extends BaseLegacyDeviceSkeleton implements BridgeThreadInterface {

	/**
	 * Set only by removeFromScheduler(); read by isFinished() only when no thread helper is in
	 * use, otherwise the helper's own state decides.
	 */
	private boolean finished;
	private MessageQueue queue;
	private final int schedulerWait;
	private NanoTimer onError[];
	/**
	 * Keeps the last 10 touch times, so rate() in touch() reflects recent packet timing only.
	 */
	private final TimeCollector collector = new TimeCollector(10);

	private ThreadHelper helper;
	/**
	 * A separate flag is needed because a null helper is a valid outcome; testing helper for null
	 * would ask the pool again on every call.
	 */
	private boolean helperInited = false;
	private ThreadHelperPool pool;

	public BaseLegacyDevicePooledSkeleton() {
		super();
		this.schedulerWait = props().get("scheduler.wait", 10);
	}

	// queue management

	private MessageQueue queue() {
		// Created on first use, so "queue.max" (default 1024) is read once and later property
		// changes do not resize it.
		if (queue == null) {
			final int maxSize = props().get("queue.max", 1024);
			queue = new MessageQueue(this, this, maxSize);
		}
		return queue;
	}

	protected final boolean hasMessage(final Message msg) {
		return queue().contains(msg);
	}

	public void enque(final Message msg) {
		queue().enque(msg);
	}

	public final boolean hasPendingCommands() {
		return queue().hasMessages();
	}

	protected final void processIncomingMessages() {
		// Drains every queued message in one call, but checks the finished flag before each one so
		// shutdown is not delayed by a long backlog.
		while (true) {
			if (isFinished()) {	// -> exit immediately on finish.
				debug("processIncomingMessages(): FINISHED.");
				return;
			}
			final Message msg = queue().get();
			if (msg == null) {	// -> there are no more messages to process.
				return;
			}
			final PacketTimer timer = new PacketTimer();
			debug("RECEIVED: " + msg);
			processMessage(msg);
			if (msg.hasReply()) {
				debug(withLine("REPLY[" + timer.deltaSecs() + "]: " + msg.getReply()));
			}
		}
	}

	protected abstract void processMessage(final Message msg);

	public void executeNextCommand() {
		if (isSchedulerEnabled()) {
			// Without a thread helper the scheduler drives this object, so each step pauses
			// schedulerWait ms and skips the command while any timer still has time to run.
			ThreadUtils.suspend(schedulerWait);
			if (getWaitForTimers() > 0) {
				return;
			}
		}
		// Restarting the error timers here means the next wait after an error is measured from
		// this attempt.
		resetErrorTimers();
		super.executeNextCommand();
	}

	/** Called on scheduler removal. */
	public final void removeFromScheduler() {	
		// Set before the superclass removal so isFinished() already reports true to anything that
		// runs during it.
		finished = true;
		super.removeFromScheduler();
		// With a helper, onShutdown() is left to the helper's own thread lifecycle.
		if (helper() == null) {
			onShutdown();
		}
	}

	public final boolean isSchedulerEnabled() {
		// Scheduling and helper threads are exclusive: the scheduler is used only when the pool
		// gives no helper.
		return helper() == null;
	}

	public void shutdown() {
		if (helper() == null) {
			super.shutdown();
		}
		else {
			helper().shutdown();
		}
	}

	public void startup(final Object payload) {
		if (helper() == null) {
			super.startup(payload);
		}
		else {
			helper().startup(payload);
		}
	}

	/** Returns the scheduler for the field object: if Thread pooling, no scheduler. */
	protected final FieldScheduler getFieldScheduler() {
		if (helper() != null) {
			return null;
		}
		return super.getFieldScheduler();
	} 

	/** Returns true if the thread/helper associated with this object is finished. */
	public final boolean isFinished() {

		if (helper() == null) {
			return finished;
		}
		return helper().isFinished();
	}

	/** Only if using ThreadHelper. */
	public final void wakeUp() {
		if (helper() == null) {
			error("NO HELPER TO WAKE UP!");
		}
		else {
			helper().wakeUp();
		}
	}

	/* === Thread helper management === */

	public void onShutdown() {
		debug("onShutdown()");
	}

	public final void join(final int maxWait) {
		try {
			if (helper() == null) {
				super.join(maxWait);
			}
			else {
				helper().join(maxWait);
			}
		}
		catch (final Throwable t) {
			error(t);
		}
	}

	public final boolean isAlive() {
		if (helper() == null) {
			return super.isAlive();
		}
		return helper().isAlive();
	}
	
	
	/* === Timers management === */
	
	/** Must be defined by each implementor. */
	protected abstract NanoTimer[] timers();
	
	/** Must be defined by each implementor to tell about running initializations. */
	protected abstract boolean isSendingTables();
	
	private NanoTimer onCommFailureTimer() {
		final long sleepTime = props().get("bridge.sleep.time.on.communication.failure", 5000L);
		return new NanoTimer("CommunicationFailure", sleepTime).start();
	}
	
	private NanoTimer onCommandErrorTimer() {
		final long sleepTime = props().get("bridge.sleep.time.on.command.error", 5000L);
		return new NanoTimer("CommandError", sleepTime).start();
	}
	
	/** Returns the timers to be checked when in error. */
	private NanoTimer[] onError() {
		// Both error timers are started when first built, so the first error wait already counts
		// from that moment.
		if (this.onError == null) {
			this.onError = new NanoTimer[] {
					onCommFailureTimer(),
					onCommandErrorTimer(),
			};
		}
		return this.onError;
	}
	
	private boolean isOnError() {
		return this.isCommandError() || this.isCommunicationFailure();
	}
	
	/** Returns the array of timers to check for the main thread's sleep time. */
	private NanoTimer[] getTimers() {
		// While in error only the two error timers bound the wait; the implementor's timers are
		// ignored until the error clears.
		return isOnError() ? onError() : timers();
	}
	
	/** Resets the error timers. */
	private void resetErrorTimers() {
		if (isOnError()) {
			final NanoTimer timers[] = onError();
			for (int i = 0; i < timers.length; i++) {
				timers[i].start();
			}
		}
	}
	
	private int printTime(final String label, final int time) {
		if (isDeepDebug() && props().get("bridge.sleep.time.debug", false)) {
			debug(label + " -> " + time);
		}
		return time;
	}
	
	protected boolean isSynchronizationNeeded() {
		return false;
	}
	
	private int getBridgeSleepTime() {
		// The order sets priority: error first, then pending commands (1 ms), then sync and
		// transactions (2 ms), then idle.
		if (isOnError()) {
			return printTime("getBridgeSleepTime().onError()", getBridgeSleepTimeOnError());
		}
		if (hasPendingCommands()) {
			return printTime("getBridgeSleepTime().onPendingCommands()", 1);
		}
		if (isSynchronizationNeeded()) {
			return printTime("getBridgeSleepTime().onSynchronizationNeeded()", 1);
		}
		if (isNeedSyncTime()) {
			return printTime("getBridgeSleepTime().onNeedSyncTime()", 2);
		}
		if(isHasTransactions()) {
			return printTime("getBridgeSleepTime().onHasTransactions()", 2);
		}
		if (isSendingTables()) {
			return printTime("getBridgeSleepTime().onSendingTables()", 2);
		}
		return printTime("getBridgeSleepTime().onIdle()", getBridgeSleepTimeOnIdle());
	}

	/** Meant to be defined by the developer. */
	protected int getBridgeSleepTimeOnError() {
		// Default Integer.MAX_VALUE leaves the error timers as the only real bound on the wait.
		return props().get("bridge.sleep.time.on.error", Integer.MAX_VALUE);
	}

	/** Meant to be redefined by the developer. */
	protected int getBridgeSleepTimeOnIdle() {
		return props().get("bridge.sleep.time.on.idle", 60000);
	}

	public final int getWaitTimeout() {
		final int sleepTime = getBridgeSleepTime();
		// A non-positive sleep time means no waiting at all; the timers are not consulted.
		if (sleepTime <= 0) {
			return 0;
		}
		return getWaitTimeout(getTimers(), sleepTime);
	}

	private int getWaitTimeout(final NanoTimer timers[], final int sleepTime) {
		int newTime = sleepTime;
		for (int i = 0; i < timers.length; i++) {
			// The 1 ms added keeps the result positive, so a due timer gives a 1 ms wait instead
			// of 0; e.g. 0 ms left gives 1.
			final int millis = 1 + MathUtils.getRightInt(timers[i].millis());
			if (millis < newTime) {
				newTime = millis;
			}
		}
		return newTime;
	}
	
	/** Returns 0 if must not wait for timers. */
	protected final long getWaitForTimers() {
		final long sleepTime = getBridgeSleepTime();
		if (sleepTime <= 0) {
			return 0L;
		}
		return getWaitForTimers(getTimers(), sleepTime);
	}

	private long getWaitForTimers(final NanoTimer timers[], final long sleepTime) {
		long newTime = sleepTime;
		for (int i = 0; i < timers.length; i++) {
			final long toWait = timers[i].toWait();
			// Any expired timer means work is due now, so 0 is returned at once even if later
			// timers are still running.
			if (toWait <= 0) {
				return 0;
			}
			if (toWait < newTime) {
				newTime = toWait;
			}
		}
		return newTime;
	}
	
	/** Calls touch, defaulting to the fact the caller is packet reception. */
	public void touch() {
		touch(true);
	}

	/**
	 * Stores the received packet time.
	 * @param onRcv True on actual packet reception, false on message sending.
	*/
	protected final void touch(final boolean onRcv) {
		// Read before put() so "last" is the previous time and now - last is the gap between
		// packets.
		final long last = collector.last();
		final long now = collector.put(TimeUtils.currentTimeMillis());
		if (isDeepDebug()) {
			if (onRcv) {
				if (props().get("touch.deep.debug", false)) {
					debug("LAST PACKET : " + TextUtils.getPreciseTime(last));
					debug("THIS PACKET : " + TextUtils.getPreciseTime(now));
					debug("PACKET TOUCH: " + collector.rate() + " " + new TimeDelta(now - last));
				}
				else {
					debug("TOUCH ON RECEIVE: " + collector.rate() + " " + new TimeDelta(now - last));
				}
			}
			// Message send.
			else {
				debug("TOUCH ON MSG-SND: " + collector.rate() + " " + new TimeDelta(now - last));
			}
		}
	}

	/** Updates the communication failure flag, notifying the change. */
	public void setCommunicationFailure(final boolean commFailure) {
		// Only a real change acts: clearing the failure records a touch and the hook runs once per
		// transition, not per call.
		if (commFailure != isCommunicationFailure()) {
			if (commFailure == false) {
				touch();	// touch if no more failure
			}
			super.setCommunicationFailure(commFailure);
			onCommunicationFailureChange();
		}
	}

	/** May be redefined by the developer. */
	protected void onCommunicationFailureChange() {
		// to be redefined by extending classes.
	}
	
	/** Returns the helper - initializing it before the first call. */
	private ThreadHelper helper() {
		if (!helperInited) {
			this.helperInited = true;
			this.helper = newThreadHelper();
			debug("New thread helper: " + helper);
		}
		return helper;
	}

	private ThreadHelperPool pool() {
		if (pool == null) {
			// The pool is built lazily with this object as owner; onBeanUpdate() also creates it
			// if it does not exist yet.
			pool = new ThreadHelperPool(this);
		}
		return pool;
	}

	public boolean isThreadPoolEnabled() {
		return true;
	}
	
	/** Returns a new thread helper associated with this object. */
	protected final ThreadHelper newThreadHelper() {
		return pool().newThreadHelper();
	}

	/** Extending classes must reset cached parameters on update. */
	protected void onBeanUpdate() {
		super.onBeanUpdate();
		pool().onBeanUpdate();
	}

}
