/*
 * Delivers arrays of beans to a remote server through the abstract putBaseBeans. It does this
 * either at once under a lock, or through a queue drained by a daemon thread when StoreSettings
 * makes the sender threaded. Each delivery first runs the beans through the shared
 * BeanValidatorEngine and optionally clones them, and the connected flag records whether the last
 * putBaseBeans call succeeded. In threaded mode the daemon merges consecutive queued messages for
 * the same server and clone flag, removing duplicate bean ids with clean. The enabled switch stops
 * delivery without emptying the queue, and batches that reach a disabled engine are logged and
 * dropped.
 */
package axs.db.util;

import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.MessageReceiverDaemon;
import axs.util.thread.ThreadUtils;

import gnu.trove.TIntIntHashMap;

/**
 * WSM status sender.<br><br>
 * 
 * Sends beans directly, or through a queued daemon thread when the status sender is configured as threaded.
 */
abstract class StatusSenderEngine 
{
	/**
	 * Checked when a batch is actually sent, not when it is queued, so queued beans are discarded
	 * if sending has been disabled by then.
	 */
	private boolean enabled = true;
	/**
	 * When set, each queued message asks the daemon to wake up instead of leaving it to its own
	 * cycle.
	 */
	private static final boolean WAKE_UP = StoreSettings.isStatusSenderWakeUp();
	private static final boolean DEBUG = false;
	
	private final StatusSenderDaemon daemon;
	protected final ExtendedDebugger logger;
	private final BeanValidatorEngine validator;
	/**
	 * Set by trappedPutBaseBeans: true after a successful putBaseBeans call, false after one that
	 * threw.
	 */
	private boolean connected;
	private final Object lock = new Object(); // Serializes sends in non threaded mode

	/**
	 * Local class for Java Beans in WSM
	 */
	static class MessageStatus
	{
		/**
		 * Not final because pack replaces it with the merged, de-duplicated array.
		 */
		BaseBean[] beans;
		final String remoteServer;
		final boolean clone;
		
		MessageStatus(BaseBean[] beans, String remoteServer, boolean clone)
		{
			this.beans = beans;
			this.remoteServer = remoteServer;
			this.clone = clone;
		}
		
		boolean isPackable(MessageStatus next)
		{
			if (next == null)
			{
				return false;
			}
			// Two messages can be merged only if they target the same server and agree on cloning.
			return TextUtils.equals(remoteServer, next.remoteServer) && 
				   clone == next.clone;
		}

		boolean pack(MessageStatus next)
		{
			if (!isPackable(next))
			{
				return false;
			}
			// The next message's beans are appended and then de-duplicated by id, so a newer state
			// of the same bean replaces the older one at the older position.
			beans = clean(ArrayUtils.merge(beans, next.beans));
			return true;
		}

		@Override
		public String toString()
		{
			if (beans == null)
			{
				return "null";
			}
			axs.utilities.strings.StringBuilder string = new axs.utilities.strings.StringBuilder();
			for (int i=0; i<beans.length; i++)
			{
				string.append(beans[i] == null ? "null" : "" + beans[i].getTag() + beans[i].getStatus());
				if (i<beans.length-1)
				{
					string.append(',');
				}
			}
			return string.toString();
		}
	}
	
	/**
	 * Threaded daemon - Use a queue to implement exchange mechanism
	 */
	private static class StatusSenderDaemon extends MessageReceiverDaemon
	{
		private static final int SUSPEND = StoreSettings.getStatusSenderSuspend();
		private static final int MAX_PACKED = StoreSettings.getStatusSenderMaxPacked(); // Max num of bean-arrays merged together, just to avoid too big packets
		private static final int QUEUE_SIZE = StoreSettings.getStatusSenderQueueSize(); // Max number of BeanArray (\approx number of events to process)
		
		private final ExtendedDebugger logger;
		private final StatusSenderEngine engine;
		
        /**
         * Circular queue behavior, i.e. drop in case of buffer overflow
         */
        private final IQueue queue = QueueFactory.getCircularQueue(QUEUE_SIZE);
        
        StatusSenderDaemon(StatusSenderEngine engine)
        {
        	super(StatusSenderDaemon.class.getSimpleName(), true);
        	logger = Logger.getDebugger("StatusSender.Daemon");
            logger.debug("Queue size is: " + QUEUE_SIZE);
        	this.engine = engine;
        }
        
		@Override
		protected void close()
		{
			queue.clear();
		}

		@Override
		protected void doOperation()
		{
			try 
			{
				for (;;)
				{
					// Loops until the queue is empty, sending one packed message per round. The
					// daemon calls doOperation again on its own schedule.
					MessageStatus message = getMessageStatus();
					if (message == null)
					{
						return; // No bean array to be processed yet
					}
					engine.sendBeansInternal(message.beans, message.remoteServer, message.clone);
				}
			}
			catch (Throwable throwable)
			{ 
				// A failed send discards every pending message, and then the daemon pauses for
				// SUSPEND.
				queue.clear();
				onRunException(throwable);
			}
		}
		
		@Override
		public void onRunException(Throwable throwable)
		{ 
			if (throwable != null)
			{
				logger.error(throwable);
			}
			ThreadUtils.suspend(SUSPEND);
		}

		private MessageStatus getMessageStatus()
		{
			MessageStatus message = (MessageStatus) queue.get();
			if (message == null)
			{
				return null; // QUEUE IS EMPTY
			}
			// Merge following compatible messages into this one
			for (int i=0; i<MAX_PACKED; i++)
			{
				// getFirst peeks at the next message without removing it; only after a successful
				// pack is that message taken off with get. At most MAX_PACKED further messages are
				// merged into one.
				MessageStatus next = (MessageStatus) queue.getFirst();
				if (!message.pack(next))
				{
					break;
				}
				queue.get(); // drop the packed message
			}
			return message;
		}

		@Override
		protected int getSuspendTime() { return SUSPEND; }
	
	}

	public StatusSenderEngine(BeanValidatorEngine validator)
	{
		this.logger = Logger.getDebugger("StatusSender.Engine." + TextUtils.getName(this));
		this.validator = validator;
		// The threaded setting is read once, here, and the daemon is started as soon as the engine
		// exists.
		this.daemon  = !StoreSettings.isStatusSenderThreaded() ? null 
													               : new StatusSenderDaemon(this);
		if (daemon != null)
		{
			daemon.start();
		}
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public boolean setEnabled(boolean enable)
	{
		// Returns true only when the value actually changed.
		if (enabled == enable)
		{
			return false;
		}
		enabled = enable;
		logger.debug("*** ENABLED = " + isEnabled() + " ***");
		return true;
	}

	public boolean isThreaded()
	{
		return daemon != null;
	}
	
	public boolean isEmpty()
	{
		// A non-threaded engine reports empty, since it keeps no queue.
		return daemon == null ? true : daemon.queue.isEmpty();
	}
	
	protected abstract String putBaseBeans(String urlOfWsmRMIServer, BaseBean[] baseBeans) throws Throwable;
	
	public final boolean isConnected() { return connected; }
	
	private String trappedPutBaseBeans(String urlOfWsmRMIServer, BaseBean[] baseBeans) throws Throwable
	{
		try
		{
			String reply = putBaseBeans(urlOfWsmRMIServer, baseBeans); 
			connected = true;
			return reply;
		}
		catch (Throwable throwable)
		{
			// The exception is rethrown after the engine is marked disconnected, so callers still
			// see the failure.
			connected = false;
			throw throwable;
		}
	}

	private boolean sendBeansInternal(BaseBean[] baseBeans, String urlOfWsmRMIServer, boolean clone) throws Throwable
	{
		if (baseBeans == null)
		{ 
			return false;
		}
		if (baseBeans.length <= 0)
		{ 
			return false;
		}
		if (isEnabled())
		{ 
			// Validation comes before cloning, so clones are made only of the beans the validator
			// returns.
			baseBeans = validator.checkBeans(baseBeans);
			if (clone)
			{
				baseBeans = CloneUtils.clone(baseBeans);
			}
			String reply = trappedPutBaseBeans(urlOfWsmRMIServer, baseBeans);
			logger.debug("*** " + baseBeans.length + " BEAN(S) SENT OK ***" +
					     "\nSERVER: " + reply + 
					     "\nBEANS : " + validator.toString(baseBeans));
			return true;
		}
		else
		{
			logger.debug("*** SENDING BEANS DISABLED ***" + 
			             "\nSERVER: " + urlOfWsmRMIServer + 
				         "\nBEANS : " + validator.toString(baseBeans));
			return false;
		}		
	}
	
	/**
	 * Sends beans directly in non-threaded mode, otherwise queues them for the daemon
	 */
	public final boolean sendBeans(BaseBean[] baseBeans, String urlOfWsmRMIServer, boolean clone)
	{
		if (daemon == null)
		{
			try
			{
				synchronized(lock)
				{
					// The lock is held only around the direct send, so concurrent callers do not
					// interleave calls to putBaseBeans. True is returned whenever no exception was
					// thrown, including for empty input or a disabled sender.
					sendBeansInternal(baseBeans, urlOfWsmRMIServer, clone);
				}
				return true;
			}
			catch (Throwable throwable)
			{
				logger.error(throwable);
				return false;
			}
		}
		else
		{
			boolean added = false;
			if (baseBeans != null)
			{
				if (baseBeans.length > 0)
				{
					if (clone)
					{ 
						// Cloned here at queueing time, so later changes to the beans do not alter
						// what is sent. The message is then queued with clone false so the daemon
						// does not copy them again.
						baseBeans = CloneUtils.clone(baseBeans); 
					}
					added = daemon.queue.put(new MessageStatus(baseBeans, urlOfWsmRMIServer, false));
					logger.debug("queue[" + daemon.queue.size() + "]=" + added);
					if (WAKE_UP)
					{
						daemon.wakeUp();
					}
				}
			}
			// In threaded mode the result only says whether the message was queued; null or empty
			// arrays are never queued and give false.
			return added;
		}
	}
	
	public static BaseBean[] clean(BaseBean[] from)
	{
		if (from == null)
		{
			return null;
		}
		// Maps each kept bean id to its slot in the output. The first loop scans the leading run
		// of non-null, distinct ids, and if that run covers the whole array the input is returned
		// unchanged.
		TIntIntHashMap indexMap = new TIntIntHashMap(2*from.length);
		int length;
		for (length=0; length<from.length && from[length] != null && !indexMap.contains(from[length].getId()); length++)
		{  
			indexMap.put(from[length].getId(), length);
		}
		// Example with ids [1,2,1,3]: the scan stops at index 2, then the later id 1 overwrites
		// slot 0 and id 3 goes to slot 2. The output is the third, second and fourth beans, with
		// ids 1,2,3. Nulls after the leading run are skipped.
		if (length<from.length)
		{
			BaseBean[] to = from.clone();
			int index = length;
			for (; length<from.length; length++)
			{
				if (from[length] != null) 
				{
					int id = from[length].getId();
					if (!indexMap.contains(id))
					{
						to[index] = from[length];
						indexMap.put(id, index++);
					}
					else
					{
						to[indexMap.get(id)] = from[length];
					}
				}
			}
			// Trims the array to the number of distinct beans kept.
			from = new BaseBean[index];
			System.arraycopy(to, 0, from, 0, index);
		}
		return from;
	}

}
