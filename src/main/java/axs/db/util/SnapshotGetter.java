package axs.db.util;

import axs.db.JournalStatus;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.NotNullKeys;
import axs.db.store.OperationIterator;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SnapshotGetter extends ProxyDebugger implements MapStoreFunctor
{
  //
  private final MapStore mapStore;
  private final JournalStatus status;
  private final MapRecordKeyFilter filter;
  private final Finishable finishable;
  private final boolean consistentFilter;
  private final int storeVersionSnapshot;
  private final boolean checkForOverload;
  private final boolean forceModifyOnCreate;
  private final int maxEntries;
  /**
   * Construct the SnapshotGetter
   * @param debugger the Debugger.
   * @param mapStore the store to read.
   * @param status the last status iterator.
   * @param filter the MapRecordFilter filter.
   * @param finishable the Finishable finishable.
   * @param consistentFilter true if the resulting iterator Filter is consistent, false if not.
  */
  public SnapshotGetter(Debugger debugger,MapStore mapStore,JournalStatus status,MapRecordFilter filter,Finishable finishable,boolean consistentFilter)
  {
    this(debugger,mapStore,status,filter,finishable,consistentFilter,0,false,false,0);
  }
  /**
   * Construct the SnapshotGetter
   * @param debugger the Debugger.
   * @param mapStore the store to read.
   * @param status the last status iterator.
   * @param filter the MapRecordFilter filter.
   * @param finishable the Finishable finishable.
   * @param consistentFilter true if the resulting iterator Filter is consistent, false if not.
   * @param storeVersionSnapshot to force a store version.
   * @param checkForOverload check that the starting status stays valid while iterating.
   * @param forceModifyOnCreate force modifications on creation key(s).
   * @param maxEntries maximum entries to extract from journals.
   */
  public SnapshotGetter(Debugger debugger,MapStore mapStore,JournalStatus status,MapRecordFilter filter,Finishable finishable,boolean consistentFilter,int storeVersionSnapshot,boolean checkForOverload,boolean forceModifyOnCreate,int maxEntries)
  {
    super(debugger);
    this.mapStore = mapStore;
    this.status = status;
    // Null keys are rejected by the key filter before any store lookup.
    this.filter = NotNullKeys.withKeyFilter(filter);
    // A missing finishable is replaced by one that never finishes, so the scan always completes.
    this.finishable = finishable == null ? new DummyFinishable() : finishable;
    this.consistentFilter = consistentFilter;
    //
    this.storeVersionSnapshot = storeVersionSnapshot;
    this.checkForOverload = checkForOverload;
    this.forceModifyOnCreate = forceModifyOnCreate;
    this.maxEntries = maxEntries;
  }
  /**
   * Return a snapshot iterator for the related store.
   * @return an iterator of Journal.
   */
  public OperationIterator getSnapshot()
  {
    return (OperationIterator)mapStore.applyFunctor(this);
  }
  //
  @Override
  public Object function(MapStore mapStore, Set snapshotSet)
  {
    // use an empty set when none is given
    Set snapshot = snapshotSet == null ? Collections.EMPTY_SET : snapshotSet;
    //
    debug("Snapshot for "+mapStore.getTableName()+" ("+snapshot.size()+" entries)");
    // The snapshot first tries to resume from the journal; the store scan below runs only when
    // that fails.
    MapStoreSnapshot creator = new MapStoreSnapshot(this,mapStore,status,storeVersionSnapshot,checkForOverload,maxEntries);
    // search the store only when the journal isn't valid
    if (creator.isJournalValid()) debug("Snapshot "+creator+" is valid.");
    else
    {
      // status version
      int recordVersion = getSafeRecordVersion();
      // calc store version
      int storeVersion = mapStore.getStoreVersion();
      // debug (always)
      debug("Store filter: "+filter);
      debug("Store search: "+"recordVersion="+recordVersion+", "+"storeVersion="+storeVersion);
      // processing
      if (recordVersion > 0 && storeVersion == recordVersion) debug("Store search dropped.");
      else
      {
        // debug
        debug("Store search started on: "+snapshot.size()+" keys.");
        //
        Iterator iterator = snapshot.iterator();
        int count1 = 0, count2 = 0;
        while(iterator.hasNext())
        {
          Map.Entry lastEntry;
          count1++;
          // WARNING: make sure not to call iterator.next() twice!!!
          if ((lastEntry = (Map.Entry)iterator.next()) != null)
          {
            // filterKey()
            Object key = lastEntry.getKey();
            if (filter.filterKey(key))
            {
              // get()
              MapRecord mapRecord = (MapRecord)mapStore.get(key);
              // accept
              if (mapRecord != null &&
                  mapRecord.getRecordVersion() > recordVersion && filter.filter(mapRecord))
              {
                creator.add(mapRecord);
                count2++;
              }
            }
          }
          // break
          if (finishable.isFinished()) return null;
        } // while
        //
        debug("Search complete: "+count2+"/"+count1+" selected records.");
      } // store OK
    } // snapshot invalid
    // sort
    creator.sort();
    debug("Snapshot: "+creator);
    //
    // return the complex iterator
    return new FilteredJournalIterator(this,finishable,filter,creator,consistentFilter,forceModifyOnCreate);
  }
  // private
  /**
   * Return a consistent record version for the process.
   * @return the record version or -1 for any version.
   */
  private int getSafeRecordVersion()
  {
    if (status == null) return -1;
    else
    {
      // find the recordVersion
      int recordVersion = status.getRelatedRecordVersion();
      // return the version or -1
      return recordVersion > 0 ? recordVersion : -1;
    }
  }
}
