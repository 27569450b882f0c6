/*
 * Synchronizes one table from its journal, one entry at a time: synchronizeInternal turns the
 * first journal entry into an activity, hands it to trax, and clears ready until setReady is
 * called. Forced modifies skip the journal and go to an inner QueueBasedTraxTableSynchronizer,
 * whose queued events are always handled before any journal entry. The checkEntries flag caches
 * whether the journal may hold entries: a non-forced modify sets it, an empty read or a failed
 * synchronize clears it. Status changes are mirrored to the inner queue.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.Record;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.SimpleCommandActivity;
import axs.field.bridge.tmc.configuration.synchronizers.generic.ExtendedTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.QueueTableSynchronizer;
import axs.field.bridge.tmc.configuration.synchronizers.generic.RecordModify;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableTrigger;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class JournalBasedTableSynchronizer extends ProxyDebugger implements ExtendedTableSynchronizer
{
	private final Trax trax;
	protected final ITraxTable table;
	/**
	 * Starts at 0; the journal is only consulted by isSynchronizationNeeded once this is 2.
	 */
	private int status = 0;
	/**
	 * Starts true so the first forced hasEntries check reads the journal; afterwards it is a
	 * cached answer that only hasEntries(true), onModify, synchronize and synchronizeInternal
	 * change.
	 */
	private boolean checkEntries = true;
	/**
	 * Cleared when trax accepts an activity, so at most one journal entry is in flight;
	 * synchronizeInternal does nothing until setReady sets it again.
	 */
	private boolean ready = true;
	private final Synchronizer synchronizer;
	private final QueueBasedTraxTableSynchronizer queue;

	public JournalBasedTableSynchronizer(Trax trax, ITraxTable table)
	{
		super(trax);
		this.trax = trax;
		this.table = table;
		synchronizer = new Synchronizer(trax, table);
		queue = new QueueBasedTraxTableSynchronizer(trax, table);
	}

	public void setReady()
	{
		debug(table + " is ready.");
		ready = true;
	}

	@Override
	public String toString()
	{
		return super.toString() + "[" + trax + "," + table + ",status=" + TextUtils.getString(STATUS, status) + ",check=" + checkEntries + "," + (ready ? "READY" : "***NOT-READY***") + ",queue=" + queue + "]";
	}

	@Override
	public byte getFormatId(int extId)
	{
		return QueueTableSynchronizer.getFormatId(trax, trax.getBean(), extId);
	}
    
	@Override
	public int getSynchronizerStatus()
	{
		return status;
	}

	@Override
	public int getTableCode()
	{
		return table.getTableCode();
	}

	/**
	 * Sets the synchronization status.
	 * @param status the new status.
	 */
	@Override
	public void setSynchronizerStatus(int status)
	{
		// The field is written only on a change, but the status is forwarded to the queue every
		// time; the queue clears itself when it enters status 0 or 1.
		if (getSynchronizerStatus() != status)
		{
			this.status = status;
		}
		queue.setSynchronizerStatus(status);
	}

	@Override
	public boolean isSynchronizationNeeded()
	{
		try
		{
			// Only status 2 triggers a forced journal read; any other status, or any throwable,
			// answers false.
			return getSynchronizerStatus() == 2 ? hasEntries(true) : false;
		}
		catch (Throwable err)
		{
			error(err);
			return false;
		}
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
	public void onModify(Record oldRecord, Record newRecord, boolean forced)
	{
		debug(">>RECEIVED MODIFY: " + synchronizer.toString(oldRecord, newRecord, forced));
		// Forced modifies are queued one by one; a non-forced one only marks the journal as worth
		// rereading on the next forced check.
		if (forced)
		{
			queue.onModify(oldRecord, newRecord, forced);
		}
		else
		{
			checkEntries = true;
		}
	}

	@Override
	public void removeFirst(RecordModify event)
	{
		// Only logs the event; nothing is removed from the journal here.
		debug("DROPPING " + event);
	}

	@Override
	public void resetSynchronizer()
	{
		debug("resetSynchronizer()");
		queue.resetSynchronizer();
	}

	@Override
	public void synchronize()
	{
		try
		{
			synchronizeInternal();
		}
		catch (Throwable err)
		{
			error(err);
			// After a failure the journal is not polled again until a non-forced modify sets the
			// flag, though queued modifies still count in hasEntries.
			checkEntries = false;
		}
	}

	private void synchronizeInternal() throws RemoteException
	{
		if (isSyncTablesEnabled())
		{
			if (!ready)
			{
				return;
			}
			// Queued forced modifies take priority: while the queue has entries, no journal entry
			// is started.
			if (queue.hasEntries())
			{
				debug(table + " - QUEUE HAS MODIFIES.");
				queue.synchronize();
				return;
			}
			Journal[] entries = getEntries();
			if (entries == null || entries.length <= 0)
			{
				if (isDeepDebug())
				{
					if (entries == null)
					{
						debug(table + " - DROPPING NULL ARRAY");
					}
					else
					{
						debug(table + " - DROPPING EMPTY ARRAY");
					}
				}
				// An empty store, a zero journal key or unreadable entries all end up here and
				// stop further journal polling.
				checkEntries = false;
				return;
			}
			Journal journal = entries[0];
            debug(">>SYNCHRONIZING: "+journal);
            SimpleCommandActivity activity = synchronizer.getActivity(journal, this);
			// If trax refuses the activity, ready stays true, so the same first entry is tried
			// again on the next call.
			if (trax.addActivity(activity))
			{
				ready = false;
				debug("ACTIVITY: " + activity + " ADDED.");
			}
			else
			{
				error("ACTIVITY: " + activity + "DROPPED!");
			}
		}
		else
		{
			debug("TABLE SYNC IS DISABLED.");
		}
	}

	@Override
	public final boolean hasEntries()
	{
		return hasEntries(false);
	}

	private boolean hasEntries(boolean forced)
	{
		// The public hasEntries passes false and so returns the cached flag without touching the
		// database.
		if (forced && checkEntries)
		{
			if (isSyncTablesEnabled())
			{
				try
				{
					Journal[] entries = getEntries();
					// If getEntries throws, the flag keeps its previous value.
					checkEntries = entries != null && entries.length > 0;
				}
				catch (Throwable err)
				{
					error(err);
				}
			}
			else
			{
				checkEntries = false;
			}
			debug(table + (checkEntries ? " HAS JOURNAL ENTRIES." : " HAS NO JOURNAL ENTRIES."));
		}
		// Queued modifies make this true even when the journal flag is false.
		return checkEntries || queue.hasEntries();
	}

	private boolean isSyncTablesEnabled()
	{
		return trax.isSendTablesOnConfiguration();
	}

	private Journal[] getEntries() throws RemoteException
	{
		// A store reported as empty short-circuits to null without reading the journal.
		if (Database.get().getLocalStore(getTableCode()).wasEmpty())
		{
			return null;
		}
		long key = JournalUtils.getJournalEntryKey(this, getTableCode());
		// A zero key yields null, which callers treat the same as an empty journal.
		if (key == 0L)
		{
			return null;
		}
		Journal[] array = JournalUtils.getJournalEntries(trax.getId(), getTableCode(), 1, trax);
		if (array == null)
		{
			// A null array from JournalUtils forces a resend of the whole configuration; null is
			// still returned, so the caller treats it as empty.
			error(table + " HAS INVALID ENTRIES: FORCE RESEND.");
			resendAllTable();
		}
		return array;
	}

	private void resendAllTable()
	{
		// The resend runs only once: if trax is already unconfigured, it only logs. Otherwise it
		// sets status 0, which clears the queue, and marks trax unconfigured, which makes
		// TraxSynchronizer.isSynchronizationNeeded answer false.
		if (trax.isUnconfigured())
		{
			debug(trax + " IS ALREADY UNCONFIGURED.");
		}
		else
		{
			debug(trax + " SEND CONFIGURATION FORCED.");
			setSynchronizerStatus(0);
			trax.setUnconfigured(true);
		}
	}

}
