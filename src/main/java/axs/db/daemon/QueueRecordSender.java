/*
 * Runs as a daemon thread that forwards queued alarms, events and transactions from the local
 * Database to a remote database taken from a RemoteDatabasePool. runLoop waits in isWaitCompleted
 * until a queue store wakes it through enque or the suspend time runs out. It then calls
 * sendQueueRecords, which moves one block per selected kind through moveQueueBlock, moveBlock and
 * put. The operation-mode bitmask decides which kinds are counted, sent and listened to, and
 * registerAll keeps the store listeners in step with that mode and the enable flag. Block sizes
 * adapt per kind through AutomaticCounter, and registered QueueRecordListeners are told about each
 * moved block.
 */
package axs.db.daemon;

import axs.db.Alarm;
import axs.db.Event;
import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.QueueRecord;
import axs.db.store.QueueStore;
import axs.db.store.ZippedObjs;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.properties.StoreSettings;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

public class QueueRecordSender extends CatchedDaemon implements MessageReceiver, RecordSender {
	private final ExtendedDebugger logger;
	/**
	 * Bit flags of the operation mode, combined with OR; SEND_ALL is 7, with every kind set.
	 */
	private static final int SEND_EVENTS = 1;
	private static final int SEND_TRANSACTIONS = 1 << 1;
	private static final int SEND_ALARMS = 1 << 2;
	private static final int SEND_ALL = SEND_EVENTS | SEND_TRANSACTIONS | SEND_ALARMS;
	private int operationMode = 0;
	private RemoteDatabasePool rdp = null;
	private boolean enable = true;
	/**
	 * Held by both setEnable and close, so toggling the pool and closing it never interleave.
	 */
	private final Object lock = new Object();
	/**
	 * Shared across instances only to number default names, giving QueueRecordSender#1, then #2,
	 * and so on.
	 */
	private static int counter = 0;
	private final List<QueueRecordListener> listeners;
	/**
	 * Indexes into counters, which keeps one adaptive block size per kind.
	 */
	private static final int ALARM = 0;
	private static final int EVENT = ALARM + 1;
	private static final int TRANSACTION = EVENT + 1;
	private final AutomaticCounter[] counters = { new AutomaticCounter(), new AutomaticCounter(), new AutomaticCounter() };
	/**
	 * Number of puts still forced to go unzipped after a zipped put failed; zero allows zipping
	 * again.
	 */
	private int errorCounter = 0;

	@Override
	protected ExtendedDebugger getThreadDebugger() {
		return logger;
	}

	@Override
	public String toString() {
		RemoteDatabasePool rdp = getRDP();
		String s = rdp == null ? "null" : rdp.getString();
		return getName() + ":[" + s + ",mode=" + getOperationMode() + "]";
	}

	public RemoteDatabasePool getRDP() {
		return rdp;
	}

	private void setRDP(RemoteDatabasePool rdp) {
		this.rdp = rdp;
	}

	public QueueRecordSender(String name, RemoteDatabasePool rdp, int mode) {
		super(name, true);
		logger = Logger.getDebugger("QueueRecordSender");
		listeners = new LinkedList<>();
		setRDP(rdp);
		setOperationMode(mode);
	}

	public QueueRecordSender(RemoteDatabasePool rdp) {
		this("QueueRecordSender#" + ++counter, rdp, getQueueSenderModality(StoreSettings.isSendTransactions(), StoreSettings.isSendEvents(), StoreSettings.isSendAlarms()));
	}

	/**
	 * Called by the local queue stores this sender registers with, so new records cut the current
	 * wait short.
	 */
	public void enque(Message msg) {
		wakeUp();
	}

	public final void wakeUp() {
		ThreadUtils.notify(this);
	}

	/**
	 * Returns the elapsed milliseconds, which can be less than suspendTime when woken early.
	 * Interruptions and other errors are logged and swallowed so the loop keeps running.
	 */
	private long waitMessage(long suspendTime) {
		long start = System.nanoTime();
		try {
			ThreadUtils.wait(this, suspendTime);
		} catch (InterruptedException e) {
			if (logger.isDebug())
				logger.debug(getName() + ": interrupted.");
		} catch (Throwable t) {
			logger.error(t);
		}
		return TimeUtils.nanosToMillis(System.nanoTime() - start);
	}

	private boolean mustSendSomething() {
		return getToSend() > 0;
	}

	public final int getToSend() {
		return getAlarms() + getEvents() + getTransactions();
	}

	public final String getReport() {
		return "[alarms=" + getAlarms() + ",events=" + getEvents() + ",transactions=" + getTransactions() + "]";
	}

	/**
	 * Returns zero when alarms are outside the mode or the lookup throws, so a failing store
	 * counts as empty; getEvents and getTransactions follow the same rule.
	 */
	private int getAlarms() {
		try {
			return sendAlarms() ? Database.get().alarm().getToMark() : 0;
		} catch (Throwable t) {
		}
		return 0;
	}

	private int getEvents() {
		try {
			return sendEvents() ? Database.get().event().getToMark() : 0;
		} catch (Throwable t) {
		}
		return 0;
	}

	private int getTransactions() {
		try {
			return sendTransactions() ? Database.get().transaction().getToMark() : 0;
		} catch (Throwable t) {
		}
		return 0;
	}

	/**
	 * Uses the configured full wait when records are pending, the empty wait when none are, and
	 * the disable wait while disabled.
	 */
	private long getSuspendTime() {
		if (isEnable())
			return mustSendSomething()
					? StoreSettings.getSenderFullSuspendTime()
					: StoreSettings.getSenderEmptySuspendTime();
		return StoreSettings.getSenderDisableSuspendTime();
	}

	@Override
	protected void runLoop() {
		// Listener removal and pool closing happen once, after the loop ends.
		while (!isFinished()) {
			if (isWaitCompleted()) {
				if (mustSendSomething())
					sendQueueRecords();
			}
		}
		close();
	}

	/**
	 * Two-phase wait: first a wait that a notify can end, then a wait of the configured block
	 * length. A finished or disabled sender makes either phase return false, and an exception
	 * returns the configured fallback.
	 */
	private boolean isWaitCompleted() {
		try {
			long suspendTime = getSuspendTime();
			long dmsg = waitMessage(suspendTime);
			if (mustExitOrWait())
				return false;
			int t = StoreSettings.getSenderBlockSuspendTime();
			long dfrc = ThreadUtils.waitForced(this, t);
			if (StoreSettings.isSenderDebug())
				logger.debug("WMSG: " + dmsg + "/" + suspendTime + ", WFRC: " + dfrc + "/" + t);
			return !mustExitOrWait() ? true : false;
		} catch (Throwable t) {
			logger.error(t);
		}
		return StoreSettings.isSenderWaitCompleteOnError() ? true : false;
	}

	private boolean mustExitOrWait() {
		return isFinished() || !isEnable();
	}

	/**
	 * Holds both the method monitor and lock. Clearing rdp makes a second call do nothing, such as
	 * the one from finalize after the loop has ended.
	 */
	private synchronized void close() {
		synchronized (lock) {
			RemoteDatabasePool rdp = getRDP();
			if (rdp != null) {
				unRegisterAll();
				unRegisterListeners();
				rdp.close();
				setRDP(null);
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		close();
	}

	public void unregister(QueueRecordListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public void register(QueueRecordListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener))
				listeners.add(listener);
		}
	}

	private void unRegisterListeners() {
		synchronized (listeners) {
			listeners.clear();
		}
	}

	/**
	 * The runtime array type picks the kind bit. Any other array maps to SEND_ALL, which reaches
	 * only listeners whose mode has all three bits; a listener with mode 5 (events and alarms)
	 * gets Event and Alarm blocks but not Transaction ones.
	 */
	private void notifyQueueBlock(QueueRecord[] recs, int len) {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				int t = SEND_ALL;
				if (recs instanceof Transaction[])
					t = SEND_TRANSACTIONS;
				else if (recs instanceof Event[])
					t = SEND_EVENTS;
				else if (recs instanceof Alarm[])
					t = SEND_ALARMS;
				for (QueueRecordListener l : listeners) {
					int mode = l.getMode();
					if ((mode & t) == t)
						l.notify(recs, len);
				}
			}
		}
	}

	/**
	 * Feeds the outcome back into the counter. When every fetched record was accepted, the request
	 * size is offered, which grows the next block; otherwise the moved count shrinks it. With next
	 * at 50, moving 30 of 50 calls set(30) and next becomes 30; a later full move of 30 gives (30
	 * + 100) / 2 = 65 when max is 100.
	 */
	private int moveQueueBlock(RemoteQueueStore src, RemoteQueueStore dst, AutomaticCounter cnt) throws RemoteException {
		MoveResult result = moveBlock(src, dst, cnt.get());
		if (result.block > 0) {
			if (result.moved > 0)
				logger.debug(src + ": move result is " + result);
			else
				logger.error(src + " UNABLE TO SEND: " + result);
			if (result.moved == result.block)
				cnt.set(result.max);
			else
				cnt.set(result.moved);
		} else if (logger.isDeepDebug())
			logger.debug(src + ": NOTHING TO SEND.");
		return result.moved;
	}

	private ZippedObjs zip(QueueRecord[] recs) {
		ZippedObjs zo = new ZippedObjs();
		zo.zip(logger, recs);
		return zo;
	}

	/**
	 * Fetches at most blockSize records, puts them on the destination and only then marks the
	 * accepted count on the source, so nothing is marked unless the put returned. Any failure,
	 * including one from listeners, is rethrown as a RemoteException.
	 */
	private MoveResult moveBlock(RemoteQueueStore src, RemoteQueueStore dst, int blockSize) throws RemoteException {
		MoveResult result = new MoveResult(blockSize);
		try {
			if (dst != null && src != null && src.getToMark() > 0) {
				QueueRecord[] recs = src.get(blockSize);
				int l = recs.length;
				if (l > 0) {
					result.block = l;
					int count = put(dst, recs);
					if (count > 0) {
						result.moved = count;
						src.mark(count);
						notifyQueueBlock(recs, count);
					}
				}
			}
		} catch (Throwable t) {
			if (StoreSettings.isSenderDebug()) logger.error(t);
			throw Logger.getRemoteException(getClass().getName() + ": Unable to move queue record block!", t);
		}
		return result;
	}

	/**
	 * Zips the block when it has at least zipMin records, zipMin is positive and no earlier zip
	 * failure is being counted down. A zip failure sets errorCounter to N and waits, and the same
	 * call already counts as one unzipped put. With N = 3, the next two puts are also unzipped and
	 * the fourth tries zipping again.
	 */
	private int put(RemoteQueueStore dst, QueueRecord[] recs) throws RemoteException {
		int zipMin = StoreSettings.getSenderZipMinRecords();
		if (recs.length >= zipMin && zipMin > 0 && errorCounter == 0) {
			try {
				return dst.put(zip(recs));
			} catch (Throwable t) {
				logger.error("UNABLE TO PERFORM ZIPPED PUT: " + t);
				errorCounter = StoreSettings.getSenderCounterOnError();
				ThreadUtils.waitForced(this, StoreSettings.getSenderErrorSuspendTime());
			}
		}
		if (errorCounter > 0)
			errorCounter--;
		int result = dst.put(recs);
		logger.debug("USING UNZIPPED PUT (error.counter=" + errorCounter + "): " + result);
		return result;
	}

	private boolean sendEvents() {
		return (getOperationMode() & SEND_EVENTS) == SEND_EVENTS;
	}

	private boolean sendTransactions() {
		return (getOperationMode() & SEND_TRANSACTIONS) == SEND_TRANSACTIONS;
	}

	private boolean sendAlarms() {
		return (getOperationMode() & SEND_ALARMS) == SEND_ALARMS;
	}

	/**
	 * Skips the whole pass, logging an error, when the pool is missing or disconnected or returns
	 * no database. Each kind with pending records gets one block per pass, alarms first; a remote
	 * failure on one kind ends the pass before the later kinds.
	 */
	private void sendQueueRecords() {
		try {
			RemoteDatabasePool rdp = getRDP();
			if (rdp != null && !rdp.isDisconnected()) {
				RemoteDatabase rdb = rdp.get();
				if (rdb != null) {
					Database db = Database.get();
					if (getAlarms() > 0)
						moveQueueBlock(db.alarm(), rdb.alarm(), counters[ALARM]);
					if (getEvents() > 0)
						moveQueueBlock(db.event(), rdb.event(), counters[EVENT]);
					if (getTransactions() > 0)
						moveQueueBlock(db.transaction(), rdb.transaction(), counters[TRANSACTION]);
				} else
					logger.error("Invalid remote database.");
			} else
				logger.error("Invalid pool: " + rdp);
		} catch (ConnectIOException e) {
			Logger.drop(e);
			logger.error(e);
		} catch (RemoteException e) {
			Logger.drop(e);
			logger.error(e);
		} catch (Throwable t) {
			Logger.printTrace(t);
			logger.error(t);
		}
	}

	public boolean isEnable() {
		return enable;
	}

	public int getOperationMode() {
		return operationMode;
	}

	/**
	 * The flag changes only while a pool is set. registerAll then adds or removes the store
	 * listeners for the new value before the pool is opened or closed.
	 */
	public void setEnable(boolean enable) {
		if (this.enable != enable) {
			logger.debug("setEnable(" + enable + ")");
			synchronized (lock) {
				RemoteDatabasePool rdp = getRDP();
				if (rdp != null) {
					this.enable = enable;
					registerAll();
					if (this.enable)
						rdp.open();
					else
						rdp.close();
				}
			}
		}
	}

	/**
	 * Re-registering removes this sender from the stores of kinds no longer in the mode and adds
	 * it to newly selected ones.
	 */
	public void setOperationMode(int mode) {
		if (this.operationMode != mode) {
			this.operationMode = mode;
			registerAll();
		}
	}

	private void register(QueueStore qs, boolean register) {
		if (register)
			qs.addListener(this);
		else
			qs.removeListener(this);
	}

	private void unRegisterAll() {
		registerAll(false);
	}

	private void registerAll() {
		registerAll(true);
	}

	/**
	 * A store is listened to only when registering, its kind is in the mode and the sender is
	 * enabled. Every other store gets removeListener, so passing false detaches all three.
	 */
	private void registerAll(boolean register) {
		register((QueueStore) Database.get().event(), register && sendEvents() && isEnable());
		register((QueueStore) Database.get().alarm(), register && sendAlarms() && isEnable());
		register((QueueStore) Database.get().transaction(), register && sendTransactions() && isEnable());
	}

	// Adapts the size of the next block to send between the configured min and max.
	static class AutomaticCounter {
		private int next;

		private int min() {
			return Math.max(1, StoreSettings.getSenderBlockMin(1));
		}

		private int max() {
			return Math.max(1, StoreSettings.getSenderBlockMax(100));
		}

		/**
		 * Starts at the largest block size, so the first move requests max records.
		 */
		public AutomaticCounter() {
			next = max();
		}

		public int get() {
			return next;
		}

		/**
		 * Shrinks straight to a smaller value but grows only halfway toward the maximum, then
		 * clamps into the range; when min and max are equal, next stays fixed. Both bounds are
		 * read on each call and swapped if min exceeds max.
		 */
		public int set(int value) {
			int min = min();
			int max = max();
			int mn = Math.min(min, max);
			int mx = Math.max(min, max);
			if (mn == mx)
				next = mx;
			else {
				if (value < next)
					next = value;
				else
					next = (value + mx) / 2;
				if (next < mn)
					next = mn;
				if (next > mx)
					next = mx;
			}
			return next;
		}
	}

	/**
	 * Outcome of one move: max is the requested block size, block is the number of records fetched
	 * and moved is the number the destination accepted.
	 */
	static class MoveResult {
		int moved;
		int block;
		int max;

		public MoveResult(int block) {
			this.max = block;
		}

		@Override
		public String toString() {
			return "[moved=" + moved + ",block=" + block + ",max=" + max + "]";
		}
	}

	/**
	 * Builds a mode bitmask; transactions and alarms alone give 2 | 4 = 6.
	 */
	public static int getQueueSenderModality(boolean transactions, boolean events, boolean alarms) {
		int result = 0;
		if (transactions)
			result |= QueueRecordSender.SEND_TRANSACTIONS;
		if (events)
			result |= QueueRecordSender.SEND_EVENTS;
		if (alarms)
			result |= QueueRecordSender.SEND_ALARMS;
		return result;
	}

	@Override
	public void stopCollect() {
	}
}
