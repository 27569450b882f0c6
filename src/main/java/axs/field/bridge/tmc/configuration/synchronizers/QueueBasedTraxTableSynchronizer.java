/*
 * Queues record modifications for one table and sends them to trax in order. onModify turns an
 * old/new record pair into a RecordModify through the optimizer and enqueues it; synchronize peeks
 * at the head and builds an activity with one XorUpdate per non-null old or new string and a
 * RemoveModify that carries the event. When queued synchronization is enabled, raw modifies that
 * arrive while the master is not running are buffered in messages and replayed one per synchronize
 * call once the event queue is empty. The queue object is the lock guarding both queues.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.RemoveModify;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.XorUpdate;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.QueueTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableTrigger;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

/**
 * Uses a separate queue of messages between Trax Sync modules and Database.
 */
public class QueueBasedTraxTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer
{

	private final Trax trax;
	protected final ITraxTable table;
	/**
	 * Pending RecordModify events in arrival order; also the monitor used for every access to both
	 * queues.
	 */
	private final IQueue queue = QueueFactory.getQueue(1000);
	/**
	 * Null unless trax settings enable queued synchronization; it then holds raw Message objects
	 * for replay.
	 */
	private final IQueue messages;
	private int status = 0;
	private final TraxTableSynchronizerUtils optimizer;

	public QueueBasedTraxTableSynchronizer(Trax trax, ITraxTable table)
	{
		super(trax);
		this.trax = trax;
		this.table = table;
		messages = trax.getTraxSettings().isTableSynchronizeQueued() ? QueueFactory.getQueue(1000) : null;
		optimizer = new TraxTableSynchronizerUtils(trax, table);
	}

	@Override
	public String toString()
	{
		return super.toString() + "[" + trax + "," + table + "," + size() + "," + TextUtils.getString(TableSynchronizer.STATUS, status) + "," + (messages == null ? "UNQUEUED" : ("QUEUED:" + messages.size())) + "]";
	}

	@Override
	public void initSynchronizer()
	{
		TableTrigger.addToTrigger(this);
	}

	@Override
	public void shutdownSynchronizer()
	{
		TableTrigger.removeFromTrigger(this);
	}

	@Override
	public void synchronize()
	{
		// Only peeks: the head stays queued until removeFirst is called with that same event.
		RecordModify event = getFirst();
		if (event == null)
		{
			if (messages != null)
			{
				// At most one buffered message is replayed per call, and only when no event is
				// pending; replay goes through onModify, so it is buffered again if the master is
				// still not running.
				Message msg = (Message) messages.get();
				if (msg != null)
				{
					onModify(msg.oldRecord, msg.newRecord, msg.forced);
				}
			}
		}
		else
		{
			if (isSyncTablesEnabled())
			{
				debug("MODIFY: " + event);
				SimpleCommandActivity modifyActivity = optimizer.getModifyActivity(event);
				// The old and new strings each get an XorUpdate with their own version; updateXor
				// skips null arrays and null elements.
				updateXor(modifyActivity, event.oldString, event.oldVersion);
				updateXor(modifyActivity, event.newString, event.newVersion);
				// The head is not removed here; RemoveModify receives this synchronizer and the
				// event.
				modifyActivity.addConfigurator(new RemoveModify(trax, this, event));
				trax.addActivity(modifyActivity);
			}
			else
			{
				error("TODO: Sorry, trax record modify is not implemented yet. Dropping " + event);
				removeFirst(event);
			}
		}
	}

	private void updateXor(SimpleCommandActivity modifyActivity, String[] array, int version)
	{
		if (array == null)
		{
			return;
		}
		for (int i = 0; i < array.length; i++)
		{
			String str = array[i];
			if (str == null)
			{
				continue;
			}
			modifyActivity.addConfigurator(new XorUpdate(trax, table, str, version));
		}
	}

	private boolean isSyncTablesEnabled()
	{
		return trax.isSendTablesOnConfiguration();
	}

	@Override
	public void removeFirst(RecordModify event)
	{
		synchronized (queue)
		{
			// Identity comparison: the head is removed only if it is still the given event, so a
			// repeated removal or one after a reset does nothing.
			if (event == getFirst())
			{
				queue.get();
			}
		}
	}

	/**
	 * Resets the synchronizer.
	 *
	 */
	@Override
	public void resetSynchronizer()
	{
		synchronized (queue)
		{
			queue.clear();
			if (messages != null)
			{
				messages.clear();
			}
		}
	}

	/**
	 * Returns true if synchronization is required.
	 *
	 * @return - false if not.
	 */
	@Override
	public boolean isSynchronizationNeeded()
	{
		synchronized (queue)
		{
			// Needs status 2 and something pending in either the event queue or the message
			// buffer.
			return (getSynchronizerStatus() == 2) && ((queue.size() > 0) || (messages != null && messages.size() > 0));
		}
	}

	@Override
	public final boolean hasEntries()
	{
		// Counts only the event queue; messages waiting for replay are not included.
		return size() > 0;
	}

	@Override
	public final void onModify(Record oldRecord, Record newRecord, boolean forced)
	{
		// Buffering happens only when the message queue exists and the master is not running;
		// otherwise the modify is handled at once.
		if (messages != null && !trax.isMasterRunning())
		{
			messages.put(new Message(oldRecord, newRecord, forced));
		}
		else
		{
			onModifyInternal(oldRecord, newRecord, forced);
		}
	}

	private final void onModifyInternal(Record oldRecord, Record newRecord, boolean forced)
	{
		if (!isSyncTablesEnabled())
		{
			error("Table record send is disabled.");
			return;
		}
		if (oldRecord == null && newRecord == null)
		{
			error("Dropping null modify.");
			return;
		}
		if (table.getFilter() == null)
		{
			error("NO FILTER: DROPPING " + optimizer.toString(oldRecord, newRecord));
		}
		synchronized (queue)
		{
			// Status 0 drops every modify; any other status enqueues it.
			if (getSynchronizerStatus() == 0)
			{
				debug("Dropping modify " + optimizer.toString(oldRecord, newRecord));
			}
			else
			{
				if (trax.isDeepDebug())
				{
					debug("onModify:\nOLD:" + DbUtils.toString(oldRecord) + "\nNEW:" + DbUtils.toString(newRecord));
				}
				// The optimizer can filter a modify to null, which is logged and not queued.
				RecordModify event = optimizer.getRecordModify(oldRecord, newRecord, true);
				if (event == null)
				{
					error("Filtered null modify.");
				}
				else if (queue.put(event))
				{
					debug("RECEIVED MODIFY: " + event);
				}
				else
				{
					error("UNABLE TO PUT: " + event);
					// A failed put sets status 0, which clears both queues through
					// setSynchronizerStatus, and marks trax unconfigured so the configuration is
					// sent again.
					setSynchronizerStatus(0);
					trax.setUnconfigured(true);
				}
			}
		}
	}

	@Override
	public int getTableCode()
	{
		return table.getTableCode();
	}

	/**
	 * Sets the table status.
	 *
	 * @param status table status.
	 * @see TableSynchronizer#STATUS
	 */
	@Override
	public void setSynchronizerStatus(int status)
	{
		if (getSynchronizerStatus() != status)
		{
			this.status = status;
			// Entering status 0 or 1 clears both queues; entering 2 keeps whatever is pending.
			if (getSynchronizerStatus() == 0 || getSynchronizerStatus() == 1)
			{
				resetSynchronizer();
			}
		}
	}

	@Override
	public int getSynchronizerStatus()
	{
		return status;
	}

	@Override
	public byte getFormatId(int extId)
	{
		return QueueTableSynchronizer.getFormatId(trax, trax.getBean(), extId);
	}

	private int size()
	{
		synchronized (queue)
		{
			return queue.size();
		}
	}

	private RecordModify getFirst()
	{
		synchronized (queue)
		{
			return (RecordModify) queue.getFirst();
		}
	}

	/**
	 * Holds the three arguments of one onModify call until it is replayed.
	 */
	class Message
	{

		public final Record oldRecord;
		public final Record newRecord;
		public final boolean forced;

		Message(Record oldRecord, Record newRecord, boolean forced)
		{
			this.oldRecord = oldRecord;
			this.newRecord = newRecord;
			this.forced = forced;
		}

	}

}
