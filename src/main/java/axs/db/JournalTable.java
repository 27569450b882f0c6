/*
 * Walks a snapshot of journal entries for one object and table pair, and records how far
 * processing has gone as a stored journal status so that a later run can resume from there.
 * createSnapshot builds the OperationIterator from the stored or supplied status through
 * SnapshotGetter. hasNext and getCurrentJournal then pull entries one at a time into
 * currentJournal, and getRecord resolves each entry to a record by its operation.
 * saveJournalStatus() marks the current entry done, either writing the status at once or holding
 * the entry as pending until the save timeout has passed. Once the iterator runs dry,
 * savePendingJournal flushes the pending entry and then the iterator's last entry.
 */
package axs.db;

import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.OperationIterator;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.VersionedLongIdRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.db.util.SnapshotGetter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;

/**
 * Subclasses supply the name, the record filter, filter consistency and a fresh JournalStatus to
 * fill. The iterator, the current, pending and last-saved entries and the last save time are
 * per-instance state shared by all of the methods below.
 */
abstract public class JournalTable extends ProxyDebugger implements ITable
{
    private final int objectId;
    private final int tableId;
    /**
     * Stays null until createSnapshot succeeds; every reader treats null as an empty iterator.
     */
    private OperationIterator journalIterator=null;
    /**
     * The entry being processed, stamped with lastSave when it was fetched. It is cleared by a
     * successful saveJournalStatus() or by updateCurrentJournal.
     */
    private JournalTimestamp currentJournal=null;

    public static final MapRecordFilter SELECT_ALL_FILTER = new MapSelectAllFilter();
    @Override
    public MapRecordFilter getMapRecordFilter(){ return getMapRecordFilter(false); }
    /**
     * A null return makes a save succeed or fail depending on whether the table's store has a
     * JournalHandler.
     */
    protected abstract JournalStatus getNewJournalStatus();
    protected abstract boolean isConsistentFilter();
    /**
     * getJournalStatus only logs an invalid status; it still returns it.
     */
    protected boolean isValid(JournalStatus journalStatus){ return true; }

    /**
     * Held in milliseconds. A negative value turns saves into no-ops that report success, and zero
     * forces every save because isElapsed treats values of zero or less as elapsed.
     */
    private final int saveTimeout;

    public JournalTable(Debugger debugger,int objectId,int tableId) { this(debugger,objectId,tableId,0); }

    public JournalTable(Debugger debugger,int objectId,int tableId,int saveTimeout)
    {
        super(debugger);

        this.objectId=objectId;
        this.tableId=tableId;

        // seconds to milliseconds
        this.saveTimeout=saveTimeout*1000;
    }

    @Override
    final public int getTableCode(){ return this.tableId;}

    final public int getObjectId(){ return this.objectId; }

    final public long getRecordModificationTime(){ return getRecordModificationTime(getCurrentJournal("getRecordModificationTime")); }
    public static long getRecordModificationTime(Journal journal){ return journal==null ? 0L : journal.getRecordModificationTime();}
    
    @Override
    final public int getOperation()
    {
        Journal journal=this.getCurrentJournal("getOperation");
        return (journal==null ? 0 : (int)journal.getOperation());
    }

    @Override
    final public boolean hasNext()
    {
        // An entry that was fetched but not yet saved counts as a next element. When nothing is
        // left, pending progress is written out before returning false.
        boolean ret=(currentJournal()!=null || journalIteratorHasNext());

        if (!ret)
            savePendingJournal();

        return ret;
    }

    /**
     * Unlike hasNext(), this never flushes pending progress.
     */
    final public boolean hasNext(byte entryKeyMSB){ return (this.journalIterator==null ? false : this.journalIterator.hasNext(entryKeyMSB)); }

    final public void updateCurrentJournal()
    {
        // Drops the current entry without saving it, so the next getCurrentJournal call moves on
        // to the following entry.
        this.currentJournal=null;
    }

    @Override
    final public Record getRecord() throws RemoteException
    {
        Record ret=null;
        // CREATE and DELETE use the record carried inside the journal entry; MODIFY reads the live
        // store and checks it. Any other code, including 0 when there is no entry, yields null.
        switch (getOperation())
        {
            case Journal.CREATE:
                ret=getRelatedRecord();
                break;

            case Journal.MODIFY:
                ret=getCurrentRecord();
                break;

            case Journal.DELETE:
                ret=getRelatedRecord();
                break;

            default:
                break;
        }
        return ret;
    }

    final public Record getRelatedRecord()
    {
        Journal journal=getCurrentJournal("getRelatedRecord");
        return (journal==null ? null : journal.getRelatedRecord());
    }

    /**
     * The entry is dereferenced without a check, so call this only while an entry is current. It
     * returns null, logging the reason, when the key is missing from the store, is rejected by the
     * filter, or has a different version.
     */
    final public Record getCurrentRecord() throws RemoteException
    {
        Journal journal=getCurrentJournal("getCurrentRecord");
        Comparable key=journal.getRelatedRecordKey();
        int tableCode=journal.getRelatedTableCode();

        Store store=Database.get().getLocalStore(tableCode);
        MapRecord ret=(MapRecord)store.get(key);
        String name=Journal.operationToString(getOperation());
        String strkey=JournalUtils.objectToString(key);

        if (ret==null)
        {
            error(name+": "+store+"("+strkey+") is not present.");
            ret=null;
        }
        else if (!getMapRecordFilter().filter(ret))
        {
            error(name+": "+store+"("+strkey+") is not filtered.");
            ret=null;
        }
        else if (journal.getRelatedRecordVersion()!=ret.getRecordVersion())
        {
            // The version check rejects a record that has changed since the entry was written; for
            // example, an entry at version 3 against a stored version 4 gives null.
            error(name+": "+store+"("+strkey+") has wrong record version ["+journal.getRelatedRecordVersion()+","+ret.getRecordVersion()+"] ["+TextUtils.getPreciseTime(getRecordModificationTime(journal))+"]");
            ret=null;
        }
        
        return ret;
    }
    
    private boolean journalIteratorHasNext(){ return (journalIterator==null ? false : journalIterator.hasNext()); }

    /**
     * Fetches the next entry only when none is current. The entry is stamped with lastSave, the
     * time of the last forced save, rather than the time it was fetched, so the save timeout
     * counts from the last write.
     */
    final protected Journal getCurrentJournal(String info)
    {
        if (currentJournal()==null)
        {
            if (journalIteratorHasNext())
                currentJournal=new JournalTimestamp((Journal)journalIterator.next(),lastSave);

            // When the iterator is exhausted, pending and last statuses are flushed here as well
            // as in hasNext.
            if (currentJournal()==null)
                savePendingJournal();
            else if (isDeepDebug())
                debug("Processing.on("+info+") "+currentJournal());
        }

        return currentJournal();
    }

    @Override
    abstract public String getName();
    @Override
    public String[] getVals(Record record){ String val=getVal(record); return (val==null ? null : new String[]{val}); }
    @Override public String toString(){ return getName(); }

    /**
     * In-memory pending and last-saved markers are cleared first. A status that was never stored
     * counts as a successful reset, and any exception gives false.
     */
    final public boolean reset()
    {
        setPending("reset",null);
        setLastSaved("reset",null);

        Long jkey=JournalUtils.getKey(objectId,tableId);

        boolean ret=false;
        try
        {
            RemoteMapStore store=Database.get().journalstatus();

            if (!store.contains(jkey))
            {
                ret=true;
            }
            else 
                ret=store.delete(jkey);

            if (ret) 
                debug("reset("+this+") SUCCESS");
            else 
                error("reset("+this+") FAILED!");
        }
        catch(Throwable ex)
        {
            error("Unable to delete journal status: "+Journal.toString(jkey.longValue())+" ("+ex+")");
            ret=false;
        }

        return ret;
    }

    /**
     * Yields 0 on any failure, which is logged through the given debugger.
     */
    public static int getStoreVersion(Debugger debugger,int tableCode)
    {
        int ret=0;
        try
        {
            ret=((RemoteMapStore)Database.get().getTable(tableCode)).getStoreVersion();
        }
        catch(Throwable ex)
        {
            ProxyDebugger.instance(debugger).error("Unable to return store.version: "+ex);
        }
        return ret;
    }

    final public int getStoreVersion(){ return JournalTable.getStoreVersion(this,this.tableId); }

    final public boolean hasJournalStatus()
    {
        boolean ret=true;
        try
        {
            ret=JournalUtils.hasJournalStatus(this.objectId,this.tableId);
        }
        catch(Throwable ex)
        {
            error("Unable to look for journal status for "+getName()+" ("+ex+")");
            ret=false;
        }

        return ret;
    }

    final public JournalStatus getJournalStatus()
    {
        JournalStatus ret=null;
        try
        {
            ret=JournalUtils.getJournalStatus(objectId,tableId);
            if (!isValid(ret))
                error("Status "+ret+" is not valid.");
        }
        catch(Throwable ex)
        {
            error("Unable to get journal status for "+getName()+" ("+ex+")");
            ret=null;
        }

        return ret;
    }

    /**
     * Logs only when the first debugger is in debug mode, and only when the distance is positive
     * or deep debug is on, so the error value -2 appears only under deep debug.
     */
    public void logDistance(Debugger all,Debugger upload)
    {
        if (all!=null && upload!=null)
        {
            if (all.isDebug())
            {
                int distance=getDistance();
                if (distance>0 || all.isDeepDebug())
                {
                    String aux=(distance==1 ? " entry." : " entries.");
                    upload.debug(getName()+" distance: "+TextUtils.getNumber(distance)+aux);
                }
            }
        }
    }

    /**
     * Distance measured from the current entry, or -2 if computing it throws.
     */
    final public int getDistance()
    {
        int ret=0;
        try
        {
            ret=JournalUtils.getDistance(currentJournal());
        }
        catch(Throwable ex)
        {
            error("Unable to get distance: "+ex);
            ret=-2;
        }

        return ret;
    }

    /* START SAVE METHODS */

    private JournalTimestamp pending=null;

    final public void savePendingJournal()
    {
        // Pending is cleared only if its forced save succeeded; otherwise it is kept for the next
        // attempt.
        if (pending!=null && saveJournalStatus("pending",pending,true))
            setPending("savePendingJournal",null);

        saveLastJournalStatus();
    }

    /**
     * Compared by identity so the same final entry is examined only once.
     */
    private Journal lastSaved=null;
    private void saveLastJournalStatus()
    {
        Journal last=(journalIterator==null ? null : (Journal)journalIterator.last());

        // Acts only when nothing is current and the iterator is exhausted, so the final entry
        // really is the last one processed.
        if (last!=null && currentJournal()==null && !journalIteratorHasNext() && lastSaved!=last)
        {
            JournalStatus jstatus=getJournalStatus();
            if (jstatus==null)
                debug("saveLastJournalStatus.dropped("+last+").onNoJournalStatus()");
            else
            {
                long statuskey=jstatus.getJournalEntryKey();
                long last_jkey=Journal.getJournalEntryKey(last);
                // Equal keys mean the status is already stored. A larger stored key means the
                // status is ahead and is not moved back, for example a stored 120 against a last
                // entry of 100. A smaller stored key triggers a forced save.
                if (statuskey==last_jkey)
                {
                    if (isDeepDebug())
                        debug("saveLastJournalStatus.dropped("+last+").onSameValue()");
                }
                else if (statuskey>last_jkey)
                    debug("saveLastJournalStatus.dropped("+last+").onCurrent("+jstatus+")");
                else
                    saveJournalStatus("last",new JournalTimestamp(last,lastSave),true);
            }
            // Marked as handled whatever the save outcome, so a failed save is not retried for the
            // same entry.
            setLastSaved("saveLastJournalStatus",last);
        }
    }

    private void setLastSaved(String info,Journal jrn)
    {
        if (lastSaved!=jrn)
        {
            debug("setLastSaved("+lastSaved+"->"+jrn+").on("+info+")");
            this.lastSaved=jrn;
        }
    }

    private void setPending(String info,JournalTimestamp pend)
    {
        if (pending!=pend)
        {
            if (pending!=null)
                debug("discarding("+pending+").on("+info+")");
            if (pend!=null)
                debug("setPending("+pend+").on("+info+")");
            pending=pend;
        }
    }

    /**
     * Time of the last forced save attempt. It is set before writing, so a failed attempt also
     * restarts the timeout.
     */
    private long lastSave=0;

    /**
     * A forced save writes the status and, on success, clears pending. An unforced save only
     * records the entry as pending and reports success, so the caller can advance.
     */
    private boolean saveJournalStatus(JournalStatus jstatus,long jstatuskey,boolean forceSave,JournalTimestamp journal) throws RemoteException
    {
        boolean ret=false;
        if (forceSave)
        {
            lastSave=TimeUtils.currentTimeMillis();
            ret=JournalUtils.save(jstatus,objectId,tableId,jstatuskey);
            if (ret)
                setPending("saveJournalStatus.forced("+jstatus+")",null);
        }
        else
        {
            // deferred until a forced save
            setPending("onSaveJournalStatus",journal);
            ret=true;
        }

        return ret;
    }

    @Override
    final public boolean saveJournalStatus()
    {
        // The current entry is released on success, and that includes a deferred save, so the next
        // call fetches a new entry.
        boolean ret=saveJournalStatus("current",currentJournal,false);

        if (ret)
            currentJournal=null;

        return ret;
    }

    /**
     * The boolean parameter has the same name as the field; here it only forces the write, as for
     * pending and last flushes.
     */
    private boolean saveJournalStatus(String info,JournalTimestamp journal,boolean lastSave)
    {
        boolean ret=false;
        try
        {
            // A null entry fails. A negative timeout succeeds without storing anything.
            if (journal==null)
                ret=false;
            else if (saveTimeout<0)
                ret=true;
            else
            {
                // With a 5000 ms timeout and a last forced save 6 s ago, elapsed is true and the
                // save is forced even when not requested.
                boolean elapsed=journal.isElapsed(saveTimeout);
                boolean doforceSave=(lastSave || elapsed);

                JournalTimestamp current=journal;
                debug("saveJournalStatus.on("+info+").("+objectId+","+getName()+",forced="+doforceSave+",save="+lastSave+",elapsed="+elapsed+",saveTimeout="+saveTimeout+") -> "+current);
                long jkey=Journal.getJournalEntryKey(current.journal);

                JournalStatus jstatus=getNewJournalStatus();
                // With no fresh status, a store without a handler is only warned about and treated
                // as saved, while a store with a handler fails the save.
                if (jstatus==null)
                {
                    Store store=Database.get().getLocalStore(tableId);
                    JournalHandler handler=JournalHandler.getJournalHandler(store);
                    if (handler==null)
                    {
                        error("WARNING: null journal status for "+getName()+" and no handler is present for "+store);
                        ret=true;
                    }
                    else
                    {
                        error("FATAL ERROR: null journal status for "+getName());
                        ret=false;
                    }
                }
                else
                {
                    ret=saveJournalStatus(jstatus,jkey,doforceSave,journal);

                    // The distance is computed only for the log line; it does not affect the
                    // result.
                    int distance=JournalUtils.getDistance(current.journal);
                    if (ret)
                        debug("SAVED journal "+VersionedLongIdRecord.toString(jkey)+" - distance="+distance);
                    else
                        error("UNABLE TO SAVE journal "+VersionedLongIdRecord.toString(jkey)+" - distance="+distance);
                }
            }
        }
        catch(Throwable ex)
        {
            ret=false;
            error("Unable to save journal status: "+ex);
        }

        return ret;
    }

    public final SnapshotResult createSnapshot(Finishable finish)
    {
        return createSnapshot(finish,null);
    }

    public final SnapshotResult createSnapshot(Finishable finish,JournalStatus jstatus)
    {
        return createSnapshot(finish,jstatus,0,false,false,0);
    }

    /**
     * Uses the given status or else the stored one; a missing status is logged but still passed to
     * SnapshotGetter. Any existing iterator is replaced.
     */
    public final SnapshotResult createSnapshot(Finishable finish,JournalStatus jstatus,int bufferSize,boolean syncFinish,boolean reverse,int limit)
    {
        SnapshotResult ret=null;
        try
        {
            JournalStatus status=(jstatus==null ? getJournalStatus() : jstatus);
            if (status==null)
                error("NO JOURNAL STATUS IS PRESENT!");
            else
                debug("STATUS["+(jstatus==null ? "CURRENT" : "VALIDATED")+"] IS: "+status);

            if (journalIterator!=null)
                error("WARNING: dropping old iterator: "+journalIterator);

            MapRecordFilter filter=getMapRecordFilter();

            MapStore table=(MapStore)Database.get().getTable(tableId);
            SnapshotGetter getter=new SnapshotGetter(this,table,status,filter,finish,isConsistentFilter(),bufferSize,syncFinish,reverse,limit);
            journalIterator=getter.getSnapshot();

            if (journalIterator==null)
                error("UNABLE TO GET JOURNAL ITERATOR!");
            else
                debug("JournalIterator: "+journalIterator);

            // The result is null only when an exception occurred, which also clears the iterator.
            ret=new SnapshotResult((status!=null),(journalIterator!=null));
        }
        catch(Throwable ex)
        {
            journalIterator=null;
            error("Unable to create snaphot: "+ex);
            Logger.printTrace(ex);
            ret=null;
        }

        return ret;
    }

    /* END SAVE METHODS */

    public static class JournalTimestamp
    {
        public final Journal journal;
        private final long time;

        public JournalTimestamp(Journal journal,long time)
        {
            this.journal=journal;
            this.time=time;
        }

        /**
         * True for any val of zero or less; otherwise true once at least val milliseconds have
         * passed since time. For example, val 5000 with time 3 s ago gives false.
         */
        public boolean isElapsed(int val){ return (val<=0 || val<=TimeUtils.elapsed(time)); }

        @Override
        public String toString() { return "["+journal+","+TextUtils.getPreciseTime(time)+"]"; }
    }

    /**
     * Unwraps the timestamped holder, giving null when no entry is current.
     */
    private Journal currentJournal(){ return currentJournal==null ? null : currentJournal.journal; }

    /**
     * Reports whether a status was found and whether an iterator was built, so callers can tell
     * the two failures apart.
     */
    public static class SnapshotResult
    {
        private final boolean statusPresent;
        private final boolean iteratorPresent;

        public SnapshotResult (boolean statusPresent,boolean iteratorPresent)
        {
            this.statusPresent=statusPresent;
            this.iteratorPresent=iteratorPresent;
        }

        public boolean isStatusPresent(){ return statusPresent; }
        public boolean isIteratorPresent(){ return iteratorPresent; }

        public static String present(boolean present){ return (present ? "PRESENT" : "NOT-PRESENT");}

        @Override
        public String toString(){ return TextUtils.getName(this)+"[status="+present(statusPresent)+",iterator="+present(iteratorPresent)+"]"; };
    }

}
