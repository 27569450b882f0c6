/*
 * Drives every table synchronizer of one trax. initSynchronizer builds one synchronizer per table
 * that provides one, then registers each; shutdownSynchronizer unregisters them and empties the
 * array. synchronize, also reached through process, runs each synchronizer that needs it, but only
 * when trax reports its activity complete and the isSynchronizationNeeded gate passes. That gate
 * refuses while trax is unconfigured or has a communication failure and polls the tables at most
 * every two seconds while none needs work.
 */
package axs.field.bridge.tmc.configuration.synchronizers;

import axs.db.store.DbUtils;
import axs.field.bridge.tmc.PeriodicalProcess;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.TableSynchronizer;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.PeriodicalTimer;
import axs.util.time.SimpleTimer;

import java.util.ArrayList;

/**
 * Low-level Trax synchronizer driving the table synchronizers.
 */
public class TraxSynchronizer extends ProxyDebugger implements axs.field.bridge.legacy.Synchronizer, PeriodicalProcess
{

	private final SimpleTimer timer = new SimpleTimer(2000L); // =2sec
	/**
	 * Limits the state dump written while synchronization is blocked or idle to once every 60
	 * seconds.
	 */
	private final PeriodicalTimer report = new PeriodicalTimer(60000L);
	private static final TableSynchronizer[] EMPTY = new TableSynchronizer[0];
	/**
	 * EMPTY before initSynchronizer and after shutdownSynchronizer, so every loop and lookup is a
	 * no-op then.
	 */
	private TableSynchronizer[] synchronizers = EMPTY;
	private final Trax trax;

	public TraxSynchronizer(Trax trax)
	{
		super(trax);
		this.trax = trax;
	}

	@Override
	public String toString()
	{
		// Building this string calls isSynchronizationNeeded, which can restart the poll timer.
		return super.toString() + "[activity.complete=" + trax.isActivityComplete() + ",sync.needed=" + isSynchronizationNeeded() + ",synchronizers=" + TextUtils.addReturn(ArrayUtils.toString(synchronizers, false, true), "]") + "]";
	}

	/**
	 * Runs every table synchronizer that needs synchronization.
	 */
	@Override
	public final void synchronize()
	{
		if (trax.isActivityComplete() && isSynchronizationNeeded())
		{
			for (int i = 0; i < synchronizers.length; i++)
			{
				// The gate only shows that some synchronizer needs work; each one is asked again
				// and only those that answer true run.
				if (synchronizers[i].isSynchronizationNeeded())
				{
					synchronizers[i].synchronize();
				}
			}
		}
		else
		{
			if (report.isElapsed())
			{
				report.start();
				debug(toString());
			}
		}
	}

	@Override
	public final void resetSynchronizer()
	{
		for (int i = 0; i < synchronizers.length; i++)
		{
			synchronizers[i].resetSynchronizer();
		}
	}

	@Override
	public final boolean isSynchronizationNeeded()
	{
		if (trax.isUnconfigured())
		{
			return false;
		}
		if (trax.isCommunicationFailure())
		{
			return false;
		}
		// Example: an idle poll at t=0 finds nothing and restarts the timer, so calls before t=2s
		// return false without asking any table. When work is found the timer is not restarted, so
		// later calls poll again at once.
		if (!timer.isElapsed())
		{
			return false;
		}
		boolean out = false;
		for (int i = 0; i < synchronizers.length; i++)
		{
			if (synchronizers[i].isSynchronizationNeeded())
			{
				out = true;
				break;
			}
		}
		if (out)
		{
			debug("*** REQUESTED SYNCHRONIZATION ***");
		}
		else
		{
			timer.start();
		}
		return out;
	}

	@Override
	public final void initSynchronizer()
	{
		synchronizers = newSynchronizers();
		timer.start();
		for (int i = 0; i < synchronizers.length; i++)
		{
			synchronizers[i].initSynchronizer();
		}
	}

	@Override
	public final void shutdownSynchronizer()
	{
		for (int i = 0; i < synchronizers.length; i++)
		{
			synchronizers[i].shutdownSynchronizer();
		}
		synchronizers = EMPTY;
	}

	//
	//	Implements PeriodicalProcess interface.
	//
	@Override
	public void process()
	{
		synchronize();
	}

	@Override
	public boolean isFired()
	{
		// Asks the synchronizers directly, without the unconfigured, communication-failure and
		// timer checks of isSynchronizationNeeded.
		for (int i = 0; i < synchronizers.length; i++)
		{
			if (synchronizers[i].isSynchronizationNeeded())
			{
				return true;
			}
		}
		return false;
	}

	//
	//	Table synchronizers.
	//
	public void setStatus(int table, int status)
	{
		try
		{
			TableSynchronizer sync = getSynchronizer(table);
			if (sync == null)
			{
				// An unknown table code is reported, not thrown; the status is left unchanged.
				report("UNABLE TO PERFORM setStatus(" + DbUtils.getTableName(table) + "," + TextUtils.getString(TableSynchronizer.STATUS, status) + ")");
			}
			else
			{
				sync.setSynchronizerStatus(status);
			}
		}
		catch (Throwable err)
		{
			error(err);
		}
	}

	public boolean isRunning(int table)
	{
		try
		{
			if (getSynchronizer(table) == null)
			{
				report("NO SYNCHRONIZER FOR TABLE: " + DbUtils.getTableName(table));
				return false;
			}
			// True only for status 2; the synchronizer is looked up a second time here.
			return getSynchronizer(table).getSynchronizerStatus() == 2;
		}
		catch (Throwable err)
		{
			error(err);
		}
		return false;
	}

	public TableSynchronizer getSynchronizer(int table)
	{
		int index = 0;
		// Linear search by table code; the first match wins, and null means no synchronizer or not
		// yet initialized.
		for (index = 0; index < synchronizers.length; index++)
		{
			if (synchronizers[index].getTableCode() == table)
			{
				return synchronizers[index];
			}
		}
		return null;
	}

	private TableSynchronizer[] newSynchronizers()
	{
		ArrayList list = new ArrayList();
		ITraxTable[] tables = trax.getTables().getTables();
		for (int i = 0; i < tables.length; i++)
		{
			TableSynchronizer sync = tables[i].newSynchronizer();
			debug("TABLE " + tables[i] + " SYNCHRONIZER " + sync);
			// Tables that return no synchronizer are left out, so indexes here do not match table
			// indexes.
			if (sync != null)
			{
				list.add(sync);
			}
		}
		return (TableSynchronizer[]) list.toArray(new TableSynchronizer[list.size()]);
	}

	/**
	 * Returns true if any table synchronizer has entries.
	 */
	public boolean hasEntries()
	{
		for (int i = 0; i < synchronizers.length; i++)
		{
			// Calls the non-forced hasEntries, which for journal-based synchronizers returns their
			// cached flag.
			if (synchronizers[i].hasEntries())
			{
				return true;
			}
		}
		return false;
	}

}
