/*
 * Exports the records of one store table into a byte buffer, one text line per record, encoded in
 * the given charset. It can run as a MapStoreFunctor applied by the store, or directly over the
 * store's keys, and both paths reach tryFunction. tryFunction fixes the journal entry key and
 * keeps each record whose version is not above that key's version and which the table's filter
 * accepts, writing table.getVal for it. Any failure leaves an empty payload, a zero journal entry
 * key and a TableException in the error field. The finishable can abort the export midway.
 */
package axs.db.util;

import axs.db.JournalUtils;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.EntrySetKeyIterator;
import axs.util.file.IOUtils;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * It represents a fixed row table export.<br>
 */
public class TableSnapshot extends ProxyDebugger implements MapStoreFunctor
{
	protected final FixedRecordTable table; 
	private final Finishable finishable;
	private final String charset;
	private final int maxSize;
	protected byte[] payload;
	/**
	 * Zero after a fatal error, which marks the snapshot as not to be saved.
	 */
	private long tableJournalEntryKey;
	private Throwable error;
	private static final String CRLF = "\r\n";

	public TableSnapshot(Debugger logger, FixedRecordTable table, Finishable finishable, String charset, int maxSize)
	{
		super(logger);
		this.table = table; 
		// A null finishable is replaced by a DummyFinishable, so the export loop can always poll
		// it.
		this.finishable = finishable == null ? new DummyFinishable() : finishable;
		this.charset = charset; 
		this.maxSize = maxSize; 
	}

	@Override
	public final Object function(MapStore store, Set entrySet)
	{
		try 
		{
			int size = entrySet.size();
			// The entry set's keys are iterated, and the set size is passed along so the loop
			// count can be checked against it.
			return function(store, new EntrySetKeyIterator(entrySet), size);
		}
		catch (Throwable throwable)
		{ 
			error(throwable); 
			return null;  
		}
	}

	public final Object function(MapStore store)
	{
		try 
		{
			Collection entrySet = store.getKeys();
			return function(store, entrySet.iterator(), entrySet.size());
		}
		catch (Throwable throwable) 
		{ 
			error(throwable); 
			return null; 
		}
	}

	public final Object function(MapStore store, Iterator iterator, int size)
	{
		try
		{
			return tryFunction(store, iterator, size);
		}
		catch (Throwable throwable)
		{
			error(throwable);
			// Failures here, including the size check's OutOfMemoryError, still return this
			// snapshot with an empty payload and the error recorded, rather than null.
			setError("Unable to create " + table.getName(), throwable);
			payload = new byte[0];
			tableJournalEntryKey = 0; // DO NOT SAVE ON FATAL ERROR
			print("PAYLOAD EMPTY ON FATAL ERROR: " + throwable);
			return this;
		}
	}

	protected Object tryFunction(MapStore store, Iterator iterator, int size) throws IOException
	{
		print("tryFunction.size=" + size);
		tableJournalEntryKey = JournalUtils.getJournalEntryKey(this, table.getTableCode());
		int storeVersion = store.getStoreVersion();
		if (tableJournalEntryKey == 0) // SAFETY - it avoids discarding any record in entry set
		{
			// With no journal key the store's current version is used, so every record up to that
			// version is kept.
			tableJournalEntryKey = Journal.makeKey(storeVersion, 0);
		}
		print("tableJournalEntryKey: " + JournalUtils.toString(tableJournalEntryKey));
		// A mismatch is only logged; the export continues with the key's version as the limit.
		if (storeVersion != Journal.getRelatedRecordVersion(tableJournalEntryKey))
		{
			printErr("WRONG STORE VERSION DETECTED: " + storeVersion);
		}
		else
		{
			print("Store version ok: " + storeVersion);
		}
		if (size > 0)
		{
			MapRecordFilter filter = table.getMapRecordFilter();
			int crlfLength = TextUtils.getCRLF().length();
			int recordLength = table.getRecordLength();
			// The buffer size is estimated from fixed-length records. For example, records of 100
			// characters, a 2-character line break and 1000 keys give 102000 bytes. Above maxSize
			// the export fails instead of allocating.
			int tableLength = (recordLength + crlfLength) * size;
			if (tableLength > maxSize)
			{ 
				throw new OutOfMemoryError("BUFFER TOO LARGE: " + tableLength + " (" + maxSize + ")");
			}
			print("ALLOCATING BUFFER[" + tableLength + "]");
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(tableLength);
			// The traced stream reports progress against the estimated length and is given the
			// finishable.
			OutputStream traced = IOUtils.traced(this, outputStream, 0, "Processed: ", "Table process complete.", finishable, tableLength);
			Writer writer = new OutputStreamWriter(traced, charset);
			int max = Journal.getRelatedRecordVersion(tableJournalEntryKey);
			print("MAX VERSION IS: " + max);
			print("REC. FILTER IS: " + filter);
			int count = 0;
			int loop = 0;
			String val;
			while (iterator.hasNext())
			{
				loop++;
				Object key = iterator.next();
				if (key == null)
				{
					continue;
				}
				MapRecord mapRecord = (MapRecord) store.get(key);
				if (mapRecord != null)
				{
					// Records with a version above the journal key's version are left out.
					if (mapRecord.getRecordVersion() <= max)
					{
						if (filter.filter(mapRecord))
						{
							val = table.getVal(mapRecord);
							// A null value from the table means the record produces no line and is
							// not counted.
							if (val != null)
							{
								writer.write(val);
								writer.write(CRLF);
								count++;
							}
						}
					}
				}
				// Checked after every key, so an abort stops promptly. It returns null and leaves
				// payload as it was.
				if (finishable.isFinished())
				{
					printErr("FINISHED - ABORTING...");
					return null;
				}
			}
			writer.flush();
			writer.close();
			payload = outputStream.toByteArray();
			// A key count that differs from the size given at the start is reported but does not
			// fail the export.
			if (loop != size)
			{
				printErr("WRONG LOOP DETECTED: " + TextUtils.getNumber(loop) + " - SIZE: " + TextUtils.getNumber(size));
			}
			print("TOTAL OF " + TextUtils.getNumber(count) + " OF " + TextUtils.getNumber(size) + " RECORDS ADDED (" + TextUtils.getNumber(payload.length) + " BYTES)");
		}
		else
		{
			// No buffer is allocated for an empty table, and the key computed above is kept.
			payload = new byte[0];
			print("PAYLOAD IS EMPTY.");
		}
		
		return this;
	}
	
	public boolean isError()
	{
		return error != null;
	}
	
	public Throwable getError()
	{
		return error;
	}
	
	private void setError(String message, Throwable throwable)
	{
		error = new TableException(message, throwable);
	}
	
	protected final void print(String message)
	{
		debug(table + ": " + message);
	}

	protected final void printErr(String message)
	{
		error(table + ": " + message);
	}

	public byte[] getPayload()
	{ 
		return payload; 
	}
	
	public String getFileName()
	{
		return getFileName(table, false);
	}

	public long getTableJournalEntryKey()
	{
		return tableJournalEntryKey;
	}
	
	@Override
	public String toString()
	{
		return "[" + 
				table.getName() + 
				",tableJournalEntryKey=" + JournalUtils.toString(getTableJournalEntryKey()) + 
				",payload=" + (payload==null?"null":TextUtils.getNumber(payload.length) + " bytes") + 
				(isError() ? ",ERROR=" + getError() : "") + "]";
	}

	public static String getFileName(FixedRecordTable table, boolean compressed)
	{
		// For a table named alarms with extension txt, this gives ALARMS.TXT.
		return (table.getName() + "." + table.getExtension(compressed)).toUpperCase();
	}

	public TableSnapshot get(boolean clone)
	{
		try
		{
			long now = System.nanoTime();
			MapStore mapStore = (MapStore) Database.get().getTable(table.getTableCode());
			// With clone set, the work is handed to mapStore.applyFunctor with this object as the
			// functor; otherwise function reads the store's keys directly. The elapsed time is
			// logged in both cases.
			final TableSnapshot tableSnapshot = clone ? (TableSnapshot) mapStore.applyFunctor(this) : (TableSnapshot) function(mapStore);
			long then = System.nanoTime();
			print("Snapshot " + tableSnapshot + " completed in " + TimeDelta.fromNanos(then - now));
			return tableSnapshot;
		}
		catch (Throwable throwable)
		{
			// Errors, including a failed table lookup or cast, are logged and give null.
			error(throwable);
			return null;
		}
	}

}
