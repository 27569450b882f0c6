/*
 * Turns each configured table into a queued configurator that sends, replaces or deletes that
 * table on the device. create() first checks two global switches, then walks the table list once:
 * it skips tables whose synchronizer is running, optionally queues a progress command, and queues
 * the sender that getTableFileManager picks for the table. getTableFileManager chooses by filter,
 * FTP, zip, interruptable and threaded settings, and may call checkTableLimit on the way. Tables
 * that are not to be sent have their journal status and cache entry removed and get a Del
 * configurator instead.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class MassiveTableSender extends SimpleListBasedConfigurator
{	
	/**
	 * Only the zip, FTP and plain or threaded file-manager configurators receive this flag; Del,
	 * TableSender and ThreadedTableSender are built without it.
	 */
	private final boolean deleteIfNoPresentInCache;
	
	public MassiveTableSender(Trax trax, boolean deleteIfNoPresentInCache)
	{
		super(trax);
		this.deleteIfNoPresentInCache = deleteIfNoPresentInCache;
	}

	@Override
	protected boolean create() throws IOException 
	{
		// When sending is switched off, the cache entry of every table is removed and nothing is
		// queued.
		if(!trax.isSendTablesOnConfiguration())
		{
			trax.debug("TABLES SEND IS DISABLED.");
			dropCache();
			return true;
		}
		else if(trax.isBufferFull())
		{
			// Unlike the disabled case, a full buffer leaves both the cache and the configurator
			// list untouched.
			trax.error("MEMORY FULL: TABLE SEND IS DISABLED.");
			return true;
		}
		// The list size is taken before the loop, so the final comparison shows whether this call
		// queued anything.
		int listLength = getConfiguratorList().size();
		ITraxTable[] tables = trax.getTables().getTables();
		for(int i=0; i<tables.length; i++)
		{
			String table = tables[i].getName();
			trax.debug("Adding: ["+table+"] record length is "+tables[i].getRecordLength()+"/"+tables[i].getMaxRecordLength());
			// A skipped table gets neither a progress command nor a sender.
			if(trax.isSynchronizerRunning(tables[i].getTableCode()))
			{
				trax.debug("Discarding massive table send to ["+table+"] because its synchronizer is already running.");
				continue;
			}
			String progressCommand = trax.getTraxSettings().getSendProgress(table, trax.isDeepDebugEnabled());
			// A null or empty progress setting means no progress step; otherwise the progress
			// configurator goes into the list just before the table's own configurator, and
			// carries the table index and total.
			if(progressCommand!=null && progressCommand.length()>0)
			{
				ProgressCommand command = new ProgressCommand(this,trax.getProtocol(),progressCommand,i,tables.length);
				FixedCommandConfigurator fix = new FixedCommandConfigurator(trax,command);
				getConfiguratorList().put(fix);
			}
			Configurator fileSender = getTableFileManager(tables[i]);
			getConfiguratorList().put(fileSender);
		}
		// Returns true only when nothing was queued, which matches the true returned by both early
		// exits.
		return listLength==getConfiguratorList().size();
	}
	
	private Configurator getTableFileManager(ITraxTable table) throws UnsupportedEncodingException 
	{
		// The checks run in order: a null filter wins over FTP, and FTP wins over the
		// interruptable path, so the limit check only runs for interruptable, non-FTP tables.
		if(table.getFilter()==null)
		{
			trax.debug("TABLE "+table+" IS NOT TO SEND!");
			TableFileManager.deleteJournalStatus(trax, table.getTableCode());
			dropCache(table);
			return new Del(trax, table.getName());
		}
		else if(trax.isFtpEnabled() && table.isFtpEnabled())
		{	
			if(trax.isFtpZipTables() && table.isZipEnabled())
				return new ZipTableFileManager(trax, table, deleteIfNoPresentInCache);
			else
				return new FtpTableFileManager(trax, table, deleteIfNoPresentInCache,false);	
		}
		else if(trax.isTableSendInterruptable())
		{
			if(!checkTableLimit(table))
			{
				trax.debug("TABLE "+table+" LIMIT CHECK FAILED!");
				TableFileManager.deleteJournalStatus(trax, table.getTableCode());
				dropCache(table);
				return new Del(trax, table.getName());
			}
			if(trax.isTableTransfertThreaded())
				return new ThreadedTableSender(trax,table);
			else
				return new TableSender(trax,table);
		}
		else
		{
			if(trax.isTableTransfertThreaded())
				return new ThreadedTableFileManager(trax,table,deleteIfNoPresentInCache);
			else
				return new TableFileManager(trax,table,deleteIfNoPresentInCache);
		}
	}
		
	/**
	 * Returns false only when an exception or error is thrown; a table over its limit still passes
	 * once the functor has run.
	 */
	private boolean checkTableLimit(ITraxTable table) 
	{
		try
		{
			MapStore tableStore = (MapStore)Database.get().getTable(table.getTableCode());
			// Tables at or under their record limit skip the functor scan; for example, 50 records
			// with a limit of 100 returns true at once.
			if(tableStore.getNumRecords()<=table.getMaxRecords())
			{
				trax.debug("DISCARDED TABLE CHECK FOR "+table+": "+tableStore.getNumRecords()+" <= "+table.getMaxRecords());
				return true;
			}
			long start = System.nanoTime();
			CheckTableFunctor functor = new CheckTableFunctor(table);
			// The functor's count is only logged and does not change the result.
			Integer num = (Integer)tableStore.applyFunctor(functor);
			long end = System.nanoTime();
			trax.debug(num+" matching records for "+table+" in "+TimeUtils.nanosToMillis(end-start)+" ms.");
			return true;
		}
		catch(Throwable t)
		{
			// Every Throwable is caught, including a failed cast of the store, so a table that
			// cannot be checked is replaced by Del instead of stopping the whole send.
			trax.error(t);
			trax.error("Unable to check "+table);
			if(t instanceof MaxRecordsException)
				trax.notifyPulseAlarm((short)40,table.getName());
			else
				trax.notifyPulseAlarm((short)216,table.getName());
			return false;
		}
	}

	
	private void dropCache()
	{
		ITraxTable[] tables = trax.getTables().getTables();
		for(int i=0; i<tables.length; i++)
			dropCache(tables[i]);
	}
	
	private void dropCache(ITraxTable table)
	{
		// A null table is ignored, so dropCache() can pass array entries without checking them.
		if(table==null)
			return;
		String tableName = table.getName();
		trax.getCache().remove(tableName);
		trax.debug("Removed: "+tableName+" from cache.");			
	}	
}
