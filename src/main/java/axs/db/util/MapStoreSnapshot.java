package axs.db.util;

import axs.db.JournalHandler;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.store.Journal;
import axs.db.store.LastIterator;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The MapStoreSnapshot contains a consistent snapshot
 * of the current state of a MapStore.
 * <p>The MapStoreSnapshot is an ordered list, following the version ascending order
 * (from the oldest to the newest created MapRecord).
 * Note: since a MapRecord modification is a deletion+creation,
 * the versions  are almost always modified on an update.</p>
 * @see FilteredJournalIterator
 */
class MapStoreSnapshot extends ProxyDebugger implements LastIterator
{
  /**
   * Shared sentinel that has no elements; hasNext() compares iteratorEntries against it by
   * identity to know the entry phase is over.
   */
  private static final Iterator EMPTY_ITERATOR = new FilteredJournalIterator.DummyIterator();
  //
  // inputs
  private final MapStore store;
  private final JournalHandler handler;
  private final ArrayList snapshotEntries = new ArrayList();
  private final ArrayList snapshotJournal = new ArrayList();
  private final boolean valid;
  private final byte createOrModify;
  private final int storeVersionSnaphot;
  private final long lastCheckForOverload;
  private final int maxEntries;
  //
  private long status;
  private Iterator iteratorEntries;
  private VersionedIterator iteratorJournal;
  private int entrySize = 0;
  //
  private static final int MAX_ITERATOR_REBUILD = 2;
  /**
   * This constructor build a snapshot according to the specified status and storeVersionSnaphot.
   * @param debugger the Debugger.
   * @param store the MapStore to snapshot.
   * @param status the JournalStatus status.
   * @param storeVersionSnaphot the storeVersionSnaphot.
   * @param checkForOverload check that the starting status stays valid while iterating.
   * @param maxEntries maximum entries to extract from journals.
   * @see FilteredJournalIterator
   */
  protected MapStoreSnapshot(Debugger debugger,MapStore store, JournalStatus status, int storeVersionSnaphot,boolean checkForOverload, int maxEntries)
  {
    super(debugger);
    this.store = store;
    this.storeVersionSnaphot = storeVersionSnaphot;
    // A null status means no starting point, so records outside the forced store version are
    // reported with operation 1 rather than 2; see operation().
    this.createOrModify = status == null ? (byte)1 : (byte)2;
    this.handler = JournalHandler.getJournalHandler(store);
    // Without a handler the snapshot is never valid, so the caller has to fill it from the store
    // with add() and sort().
    this.valid = handler == null ? false : handler.isValid(status);
    // A valid status resumes from its own journal key; otherwise the snapshot starts after the
    // handler's last entry, or at 0 when there is none.
    this.setStatus("creation",valid ? status.getJournalEntryKey() : getLastEntry()); // store the last value
    // Zero turns the overload check off; JournalIterator skips the check when its last value is 0.
    this.lastCheckForOverload = checkForOverload ? getStatus() : 0;
    // Negative limits are clamped to 0, and 0 means the journal read has no entry limit.
    this.maxEntries = Math.max(0,maxEntries);
  }
  //
  @Override
  public String toString()
  {
    return TextUtils.getName(this)+
           "["+
           "store="+store+","+
           "handler="+handler+","+
           "valid="+valid+","+
           "createOrModify="+Journal.operationToString(createOrModify)+","+
           "snapshotEntries.size="+entrySize+","+
           "snapshotJournal.size="+snapshotJournal.size()+","+
           "status="+Journal.toString(getStatus())+","+
           "last="+(lastCheckForOverload == 0 ? "NONE" : JournalUtils.toString(lastCheckForOverload))+
           "]";
  }
  /**
   * Return the current status.
   * @return the status.
   */
  private long getStatus()
  {
    return status;
  }
  /**
   * Set the current status. If newStatus is different from the current status, then the state is changed, otherwise not.
   * @param reason the reason of the change (for debug).
   * @param newStatus the new status.
   */
  private void setStatus(String reason,long newStatus)
  {
    // Logs and assigns only on a real change, so repeated calls with the same key leave no debug
    // trace.
    if (status != newStatus)
    {
      // log
      debug("setStatus("+reason+","+JournalUtils.toString(status)+"->"+JournalUtils.toString(newStatus)+")");
      //
      status = newStatus;
    }
  }
  /**
   * Return true if the journal creation was valid, false if not.
   * @return true if the journal creation was valid, false if not.
   */
  protected boolean isJournalValid()
  {
    return valid;
  }
  /**
   * Make a snapshot entry from the MapRecord and add it to the
   * snapshot list.
   * @param record the MapRecord.
   */
  protected void add(MapRecord record)
  {
    if (record != null)
    {
      Comparable recordKey = record.getRecordKey();
      int recordVersion = record.getRecordVersion();
      // The journal version is looked up now, while the record version is current; with no handler
      // or no matching entry it becomes 0.
      Journal journal = handler == null ? null : handler.getEntry(recordKey, recordVersion);
      int journalVersion = journal == null ? 0 : journal.getJournalVersion();
      //
      snapshotEntries.add(new MapStoreSnapshotEntry(record,journalVersion));
      // entrySize is kept apart from the list because sort() clears the list but the count is
      // still needed by toString().
      entrySize = snapshotEntries.size();
    }
  }
  /**
   * Sort the snapshot by version (ascending).
   */
  protected void sort()
  {
    if (snapshotEntries.size() > 0)
    {
      // The entries are copied out and the list is cleared, so memory is held only by the iterator
      // built from the sorted array.
      MapStoreSnapshotEntry[] entrys = (MapStoreSnapshotEntry[])snapshotEntries.toArray(new MapStoreSnapshotEntry[snapshotEntries.size()]);
      entrySize = entrys.length;
      //
      snapshotEntries.clear();
      // sort
      Arrays.sort(entrys, new MapStoreSnapshotEntryComparatorByVersion());
      //
      iteratorEntries = new JournalIterator(entrys,lastCheckForOverload);
    }
    else iteratorEntries = EMPTY_ITERATOR;
  }
  /**
   * Return true if the iterator has got more elements.
   * @return true if the iterator has got more elements, false instead.
   */
  @Override
  public boolean hasNext()
  {
    // Store-scan entries are returned first; journal entries are read only after they are used up.
    if (iteratorEntries.hasNext())
    {
      return true;
    }
    else
    {
      // The journal iterator is rebuilt at most MAX_ITERATOR_REBUILD times when the store changed
      // during iteration; after that hasNext() gives up and returns false.
      for(int i=0;i<MAX_ITERATOR_REBUILD;i++)
      {
        if (iteratorJournal == null)
        {
          // Once the entries run out they are dropped so the sorted array can be collected.
          if (iteratorEntries != EMPTY_ITERATOR) iteratorEntries = EMPTY_ITERATOR;
          entrySize = 0;
          //
          long status = getStatus();
          long last = getLastEntry();
          int numRecords = store.getNumRecords();
          // With no handler the version stays 0; VersionedIterator.isDirty() then compares 0 with
          // the live store version.
          int version = handler == null ? 0 : store.getStoreVersion();
          Journal lastJournal = handler == null ? null : handler.getLastEntry();
          //
          Journal[] journal = handler == null ?
                              new Journal[0] :
                              handler.getEntriesByVersion(status, maxEntries);
          //
          if (journal == null)
          {
            // A null array is treated as a handler failure, not as an empty result, and is
            // reported as NoSuchElementException.
            throw new NoSuchElementException("MapStoreSnapshot.newJournalValues("+store+","+JournalUtils.toString(status)+","+handler+") is null.");
          }
          else
          {
            // debug (HandledOnly)
            if (handler != null && (isDeepDebug() || journal.length > 0))
              debug("MapStoreSnapshot.newJournalValues("+store+","+JournalUtils.toString(status)+","+handler+") -> "+ArrayUtils.toString(journal,false,true, 10));
          }
          //
          if (journal.length <= 0)
          {
              iteratorJournal = new VersionedIterator(EMPTY_ITERATOR,version,numRecords,lastJournal,false);
              // With nothing new, the status moves to the current last entry, so the next snapshot
              // starts from there.
              setStatus("no-new-journal-values",last); // no new values
              return false;
          }
          else
          {
            snapshotJournal.clear();
            for(int j=0;j<journal.length;j++) snapshotJournal.add(journal[j]);
            // A batch that exactly fills maxEntries may be cut short. For example, with maxEntries
            // 100 and 100 entries returned, the iterator is marked dirty so another batch is read
            // after it.
            boolean full = maxEntries > 0 && maxEntries == journal.length; // has got further values
            // When more entries may follow, no last entry is kept, so last() does not report a
            // position past the entries already returned.
            iteratorJournal = new VersionedIterator(snapshotJournal.iterator(),version,numRecords,full ? null : lastJournal,full); // update iterator
            // The status moves forward to the newest key in this batch before it is iterated, so
            // the next rebuild reads only the entries after it.
            setStatus("new-journal-values["+journal.length+"]",journal[journal.length-1].getKey()); // store the last version
          }
        } // journal==null
        //
        if (iteratorJournal.iterator.hasNext()) return true; // finito
        else
        if (iteratorJournal.isDirty(store)) // next
        {
          // A dirty iterator that is expected after a full batch is still logged as an error when
          // a handler is present.
          if (handler != null) error("Iterator journal is dirty: "+iteratorJournal);
          snapshotJournal.clear();
          iteratorJournal = null;
        } // next
      } // i
      //
      return false; // after MAX_ITERATOR_REBUILD fails
    } // iteratorEntries has not hasNext
  }
  /**
   * After hasNext()==false, return the current last Journal entry or null.
   * @return the current last Journal entry or null.
   */
  @Override
  public Object last()
  {
    // A last entry is given only when the journal iterator exists and is used up, so it is not
    // reported while entries remain.
    return handler == null ?
           null :
           (
           iteratorJournal == null ||
           iteratorJournal.iterator == null || 
           iteratorJournal.iterator.hasNext() ?
           null :
           iteratorJournal.last
           );
  }
  /**
   * Returns the next element in the iteration.
   * @return the next element in the iterator.
   */
  @Override
  public Object next()
  {
    try
    {
      if (iteratorEntries == null) throw new NoSuchElementException("iteratorEntries is null.");
      else if (iteratorEntries.hasNext()) return iteratorEntries.next();
      else
      {
        if (iteratorJournal == null) throw new NoSuchElementException("iteratorJournal is null.");
        else
        {
          try
          {
            // Running out here drops the journal iterator, so the next hasNext() reads the journal
            // again from the stored status.
            return iteratorJournal.iterator.next();
          }
          catch(NoSuchElementException ex)
          {
            // invalid
            snapshotJournal.clear();
            iteratorJournal = null;
            throw ex;
          }
        }
      }
    }
    catch(NoSuchElementException ex) { throw ex; }
    catch(Throwable ex) { throw new NoJournalException("Unable to get journal entry ("+ex+")",ex); }
  }
  /**
   * Removes from the underlying collection the last element returned
   * by the iterator (optional operation).
   */
  @Override
  public void remove()
  {
    throw new UnsupportedOperationException("Remove is not implemented.");
  }
  // private
  /**
   * Return the key of the last entry from the handler.
   * @return the last entry key or 0.
   */
  private long getLastEntry()
  {
    Journal lastJournal = (handler == null ? null : handler.getLastEntry());
    return lastJournal == null ? 0 : lastJournal.getKey();
  }
  /**
   * Recover the CREATION or MODIFICATION operation from the current Journal.
   * If recordVersion is included in the snapshot, then the operation is CREATION.
   * @param recordVersion the Journal recordVersion.
   * @return the Journal operation.
   */
  private byte operation(int recordVersion)
  {
    // Record versions in 1..storeVersionSnaphot are reported as operation 1; a storeVersionSnaphot
    // of 0 means every record gets createOrModify.
    return 0 < recordVersion && recordVersion <= storeVersionSnaphot ? (byte)1 : createOrModify;
  }
  /**
   * The VersionedIterator stores a iterator and the version and the store size snapshot and state.
   */
  class VersionedIterator
  {
    final Iterator iterator;
    private final int version;
    private final int size;
    final Journal last;
    final boolean dirty;
    /**
     * The constructor set the version and size attributes.
     * @param iterator the Iterator of Journals.
     * @param version the MapStore version snaphot.
     * @param size the MapStore size snapshot.
     * @param last the last Journal or null.
     * @param dirty true if the store has further values than the input.
     */
    public VersionedIterator(Iterator iterator,int version,int size,Journal last,boolean dirty)
    {
      this.iterator = iterator;
      this.version = version;
      this.size = size;
      this.last = last;
      this.dirty = dirty;
    }
    /**
     * Return true if the iterator is no more valid according to the MapStore.
     * @param store the MapStore.
     * @return true if the iterator is no more valid according to the MapStore.
     */
    public boolean isDirty(MapStore store)
    {
      // The iterator is stale if it was marked dirty, or if the store version or record count
      // changed since it was built.
      return dirty || version != store.getStoreVersion() || size != store.getNumRecords();
    }
    /**
     * Return a string representation of the VersionedIterator.
     * @return a string representation of the VersionedIterator.
     */
    @Override
    public String toString()
    {
      return
             TextUtils.getName(this)+
             "["+
             "version="+version+","+
             "size="+size+
             (dirty ? ",DIRTY" : "")+
             "]";
    }
  }
  /**
   * The JournalIterator is an iterator of Journals read from the snapshot entries.
   * @see MapStoreSnapshot#next()
   */
  class JournalIterator implements Iterator
  {
    private final Iterator iterator;
    private Journal cache;
    private final long last;
    /**
     * The constructor
     */
    JournalIterator(MapStoreSnapshotEntry[] entrys,long last)
    {
      this(new ObjectArrayIterator(entrys),last);
    }
    /**
     * The constructor
     */
    JournalIterator(Iterator iterator,long last)
    {
      this.iterator = iterator;
      this.last = last;
    }
    /**
     * check the status id, and if checkForOverload is set,
     * on status change, throw an exception immediately.
     * The exception is justified as otherwise the last status can be missed.
     */
    private void failOnOverload()
    {
      // The check runs on every hasNext(), so the iteration stops as soon as the starting status
      // is no longer valid for the handler.
      if ( // overload check
           last != 0 &&
           handler != null &&
           !handler.isValid(last)
         )
      {
        throw new NoSuchElementException("JournalIterator.failedOnOverload("+JournalUtils.toString(last)+")");
      }
    }
    /**
     * Returns true if the iterator has more elements.
     * (In other words, returns true if next would return an element rather
     * than throwing an exception.)
     * @return true if the iterator has more elements
     */
    @Override
    public boolean hasNext()
    {
      failOnOverload();
      // At most one journal is read ahead; entries whose record was removed or changed give null
      // and are skipped.
      if (cache == null)
      {
        while(iterator.hasNext())
        {
          cache = readJournal((MapStoreSnapshotEntry)iterator.next());
          if (cache != null) return true;
        }
        //
        return false;
      }
      else return cache != null;
    }
    /**
     * Returns the next element in the iteration.
     * @return the next element in the iteration.
     * @throws NoSuchElementException - iteration has no more elements.
     */
    @Override
    public Object next()
    {
      // cache can be null after hasNext() returned true only if the check in hasNext() threw, so
      // the null check is done first.
      if (cache != null || hasNext())
      {
        Journal retval = cache;
        cache = null;
        return retval;
      }
      else throw new NoSuchElementException("JournalIterator.next().failedOn(InvalidCache)");
    }
    /**
     * Unsupported operation.
     */
    @Override
    public void remove()
    {
      throw new UnsupportedOperationException("Remove is not implemented.");
    }
    /**
     * Return the Journal from a snapshot entry.
     * @param entry the snapshot entry.
     * @return The referred journal or null.
     */
    private Journal readJournal(MapStoreSnapshotEntry entry)
    {
      try
      {
        // fight against a concurrent remove
        MapRecord record = (MapRecord)store.get(entry.getKey());
        // in this case the last operation is obviously a DELETE
        if (record == null || record.getRecordVersion() != entry.getVersion()) return null;
          /* Note: the journal version are always modified because a MODIFY operation corresponds to (a) delete(a MapRecord) and (b) a create(another MapRecord) */
          Journal journal = handler == null ?
                            (Journal)new GenericJournal(record) :
                            (Journal)handler.getJournalClass().newInstance();
          //
          long time = record.getFileModificationTime();
          // The operation comes from the live record version, which the line above has already
          // matched to the entry's version.
          byte op = operation(record.getRecordVersion());
          // factory method
          Journal.fill(journal,entry.getVersion(),entry.getJournalVer(),record,op,time); // complete journal
          // return
          return journal;
      }
      catch(Throwable ex)
      {
        throw new NoJournalException("Unable to get journal entry ("+ex+")",ex);
      }
    }
    /**
     * The GenericJournal is returned when no handler is available.
     */
    class GenericJournal extends Journal
    {
      private final Record record;
      public GenericJournal(Record record)
      {
        super();
        this.record = record;
      }
      @Override
      public Record getRelatedRecord()
      {
        return record;
      }
    } //
  }
  /**
   * The NoJournalException is thrown when a journal entry cannot be read.
   */
  class NoJournalException extends NoSuchElementException
  {
    /**
     * A fixed serialVersionUID keeps the serialized form stable.
     */
    private static final long serialVersionUID = 3647269070294030377L;
    public NoJournalException(String desc,Throwable parent)
    {
      super(desc);
      // initCause is used because NoSuchElementException has no constructor that takes a cause.
      initCause(parent);
    }
  } //
}
