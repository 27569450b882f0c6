package axs.field.bridge.json;

import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SnapshotGetter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.Iterator;

/**
 * An abstract {@link ProxyDebugger} that skims a table into another creating
 * Json records.
 * Functionalities:
 * <ul>
 * <li>It keeps track in the property VERSION the id
 * (version, really) of the last processed {@link Journal} entry. This way it
 * can be resumed/restarted and does not have to reprocess everything.
 * <li>At bootstrap it enumerates a table, converts records to
 * Json and writes them in a destination table.
 * <li>From then on, at running time it behaves like a {@link Journal} tracker,
 * adapting the destination table to the variations of the first.
 * </ul>
 */
public abstract class JsonTableConverter extends ProxyDebugger {
	
	private final Finishable finishable;
	
	private Iterator snapshotIterator;
	
	/**
	 * Property key that holds the last applied journal version, one per concrete class name.
	 */
	private final String VERSION = TextUtils.getName(this) + ".store.version";
	
	@SuppressWarnings("rawtypes")
	protected abstract JsonVersionedSlottedRecord convert(Record r) throws IOException;
	
	protected abstract int getTableCodeFrom();
	protected abstract int getTableCodeTo();
	
	protected abstract byte getJournalType();
	
	public JsonTableConverter(Debugger parent, Finishable finishable) {
		
		super(parent);
		
		this.finishable = finishable;
		
	}
	
	/**
	 * Empties the destination table, if present and not already empty.
	 */
	public final void clearAll() {
		
		try {
			
			@SuppressWarnings("rawtypes")
			RemoteMapStore to = to();
			
			if (to == null) {
				debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " IS NOT PRESENT.");
			} else if (to.isEmpty()) {
				debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " IS ALREADY EMPTY.");
			} else {
				to.empty();
				debug("DESTINATION TABLE " + DbUtils.getTableName(getTableCodeTo()) + " WAS DELETED.");
			}
			
		} catch (Throwable t) {
			
			error(t);
			
		}
		
	}
	
	public final boolean isFinished() { return (finishable == null) ? false : finishable.isFinished(); }
		
	public abstract IObfuscatedProperties props();
	
	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	public void startup() throws IOException {
		
		debug("*** STARTING ***");

		// The destination store is passed only so that init resumes from the stored version. Its
		// value is not otherwise used.
		init(to());
		
	}

	/**
	 * Replays the source from version 0, rebuilding the destination.
	 */
	public boolean reset() throws IOException {

		debug("*** RESETTING ***");
		
		return init(null);
		
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private MapStore from() {
		
		return (MapStore)Database.get().getRemoteStore(getTableCodeFrom());
		
	}
	
	@SuppressWarnings({ "rawtypes" })
	private RemoteMapStore to() {
		
		return (RemoteMapStore)Database.get().getRemoteStore(getTableCodeTo());
		
	}
	
	/**
	 * Processes the next item in the {@link Iterator}:
	 * <ul>
	 * <li>Operations 1 and 2: converts (to Json) the source record and
	 * compares it to the corresponding destination table entry: if they
	 * differ, the destination entry is created or overwritten. If the source
	 * record is not found, the destination entry is deleted.
	 * <li>Operation 3: deletes the destination entry.
	 * </ul>
	 * @return the processed {@link Journal} entry, or null if there was
	 * nothing to process.
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	public Journal process() throws IOException {
		
		// A null return tells init and the service loop to stop polling this converter.
		if ((snapshotIterator == null) || !snapshotIterator.hasNext()) {
			
			if (isDeepDebug()) { debug("NOTHING TO DO."); }
			
			return null;
			
		}
		
		Journal j = (Journal)snapshotIterator.next();
		
		debug("Processing: " + j + " distance=" + JournalUtils.getDistance(j));
		
		switch (j.getOperation()) {
		
		case Journal.CREATE:
		// Operations 1 and 2 are handled alike: the source record is read again locally, so the
		// current state is used rather than the journal payload.
		case Journal.MODIFY: {
						
			Comparable id = j.getRelatedRecordKey();
			
			@SuppressWarnings("rawtypes")
			RemoteMapStore to = to();
			
			int code = j.getRelatedTableCode();
			
			Store from = Database.get().getLocalStore(code);
			
			JsonVersionedSlottedRecord record2 = null;
			
			@SuppressWarnings("rawtypes")
			MapRecord record1 = (MapRecord)from.get(id);
			if (record1 == null) {
		
				// The source record no longer exists, so the stale destination entry is removed.
				boolean done = to.delete(id);
				error("OP_MODIFY: " + from + "(" + id + ") is not present: deleted=" + done);
				
				record2 = null;
				
			} else {
				
				record2 = convert(record1);
				
				@SuppressWarnings("rawtypes")
				JsonVersionedSlottedRecord r3 = (JsonVersionedSlottedRecord)to.get(id);
				
				// Skipping identical content avoids bumping the store version and creating
				// needless journal traffic.
				if (record2.isJsonEquals(r3)) {
					
					debug("DROPPED MODIFY ON " + to + "(" + id + ")");
					
				} else {
					
					// The version is one past the destination store's current version, keeping
					// record versions increasing.
					record2.setRecordVersion(to.getStoreVersion() + 1);
					
					boolean done = to.put(record2);
					
					if (r3 == null) {
						debug("CREATED " + to + "(" + id + ") = " + done);
					} else {
						debug("MODIFIED " + to + "(" + id + ") = " + done);
					}
					
				}
				
			}
			
		}
			break;

		case Journal.DELETE: {
			
			Comparable id = j.getRelatedRecordKey();
			
			@SuppressWarnings("rawtypes")
			RemoteMapStore to = to();
			
			boolean done = to.delete(id);
			
			debug("DELETE " + to + "(" + id + ") = " + done);
			
		}
			break;

		}
		
		return j;
		
	}
	
	protected MapRecordFilter filter() {
		return
		new MapSelectAllFilter();
	}

	protected boolean isConsistentFilter() {
		return true;
	}

	private int getVersion() {
		return props().get(VERSION, 0);
	}

	/**
	 * Returns false for null or invalid entries; the service uses the result to count work done.
	 */
	public final boolean setVersion(Journal j) {
		
		if ((j != null) && j.isValid()) {
			
			props().put(VERSION, j.getRelatedRecordVersion());
			
			return true;
			
		} else {
			
			return false;
			
		}
		
	}
	
	@SuppressWarnings("unchecked")
	private boolean init(RemoteMapStore dummy) throws IOException {
	
		// Both stores must exist, otherwise nothing is processed and false is returned.
		if ((from() == null) || (to() == null)) {
			
			error("UNABLE TO INIT TABLE CONVERTER: FROM=" + from() + " TO=" + to());
			
			return false;
			
		}

		long st = System.nanoTime();
		
		@SuppressWarnings("rawtypes")
		MapStore from = from();
		
		JournalStatus js = new JournalStatus(getJournalType());
		
		//a null argument restarts from the beginning, otherwise resumes from the stored version
		js.setJournalEntryKey(
			Journal.makeKey(
				(dummy == null) ? 0 : getVersion(),
				0
			)
		);
		
		MapRecordFilter filter = filter();
		
		boolean majorConsistency = isConsistentFilter();
		
		SnapshotGetter sg =
		new SnapshotGetter(this, from, js, filter, finishable, majorConsistency);
		
		snapshotIterator = sg.getSnapshot();
	
		RemoteMapStore to = to();
		
		Store store = (Store)to;
		
		// Autosync is turned off during bulk load and restored in finally. Data is synced every
		// syncEvery entries, which defaults to 100.
		boolean sync = store.isSync();
		
		if (sync) { store.setSync(false); }
		
		int syncEvery = props().get(TextUtils.getName(this) + ".init.sync.every", 100);
		
		SmartCounter sc = new SmartCounter(syncEvery);
		
		Journal journal = null;
		
		try {
			
			while (!isFinished()) {
				
				Journal processed = process();
				
				if (processed == null) { break; }
				
				journal = processed;

				if (sc.isElapsed()) {
					store.sync();
					// The version is stored only after a sync, so a restart never skips entries
					// that were not written.
					setVersion(journal);
				} else {
					// Yields between entries so the bulk load does not monopolise the CPU.
					ThreadUtils.suspend();
				}
				
			}
			
		} finally {
			
			if (sync) {
				store.setSync(true);
			} else {
				store.sync();
			}
			
			// Runs on abort or exception too; a null journal leaves the stored version untouched.
			setVersion(journal);
			
		}
		
		long et = System.nanoTime();
		
		if (isFinished()) {
			debug("INIT WAS ABORTED AFTER " + new TimeDelta(TimeUtils.nanosToMillis(et - st)));
		} else {
			debug("INIT WAS COMPLETED IN " + new TimeDelta(TimeUtils.nanosToMillis(et - st)));
		}
		
		return true;
		
	}
	
}
