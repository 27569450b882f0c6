package axs.db.util;

import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.StoreLogic;
import axs.interfaces.ExtendedDebugger;
import axs.util.ObjectUtils;
import axs.util.StringInterner;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class implements a Select operation using cache and triggers to speed-up the operation itself.
 */
public class SelectPerformer extends AbstractTrigger implements Comparable,StoreLogic
{
  private static final boolean ENABLED = StoreSettings.isSelectCache();
  private static final StringInterner interner = new StringInterner();
  private static final Map<String,SelectPerformer> performers = Collections.synchronizedMap(new TreeMap<>());
  private static final ExtendedDebugger logger = Logger.getDebugger("Database.Select"); // === global ===
  // attrib
  private final int tableCode;
  private final RecordSet set = new RecordSet();
  private final MapRecordFilter filter;
  private final String tag;
  //
  /**
   * Select the records matching the filter. When the cache is enabled and a tag is given,
   * a performer is registered internally (or reused if already present) and its cached records are returned.<br>
   * <b>The performer is removed when its table is emptied or downloaded, or on finalization.</b>
   * @param tag the search tag (aka identifier).
   * @param classCode the record class code.
   * @param filter the MapRecordFilter.
   * @return the selected records.
   * @throws RemoteException on remote exceptions.
   */
  public static ArrayList select(String tag,int classCode,MapRecordFilter filter) throws RemoteException
  {
    ArrayList retval;
    if (ENABLED && tag != null)
    {
      long time = System.nanoTime();
      // Interning makes equal tags share one instance, so synchronizing on the string serializes
      // lookup and creation per tag.
      String internedTag = interner.intern(getTag(tag,classCode,filter));
      /*
        SYNCHRONIZED
        performers.get
        store.addTrigger
      */
      String where = "CACHE";
      synchronized(internedTag)
      {
        SelectPerformer performer = performers.get(internedTag);
        if (performer == null)
        {
          performer = new SelectPerformer(tag,classCode,filter,internedTag);
          // The trigger is registered before the performer is published, so no update is missed
          // between the initial load and the later updates.
          store(classCode).applyLogic(performer,null);
          //
          performers.put(internedTag,performer);
          //
          where = "CREATE";
        }
        retval = performer.select();
      } // sync
      time = TimeUtils.nanosToMillis(System.nanoTime()-time);
      // Selects that take under 1 ms are not logged.
      if (time != 0)
      {
        logger.debug(internedTag+": FAST-Select time on "+where+" was "+time+" ms. ("+retval.size()+")");
      }
    }
    else retval = store(classCode).select(filter);
    return retval;
  }
  private SelectPerformer(String originaltag,int tableCode,MapRecordFilter filter,String tag) throws RemoteException
  {
    super(originaltag);
    this.tableCode = tableCode;
    this.filter = filter;
    this.tag = tag;
  }
  /*
    CALLED BY
    ===========
    select(String,int,MapRecordFilter)
  */
  private static String getTag(String tag,int classCode,MapRecordFilter filter)
  {
    return tag+"["+DbUtils.getTableName(classCode)+","+TextUtils.getName(filter)+"]";
  }
  @Override
  public String toString()
  {
    return tag;
  }
  /*
    CALLED BY
    ===========
    select(String,int,MapRecordFilter)
  */
  public ArrayList select()
  {
    synchronized(set)
    {
        // The result is a copy, so callers can keep it while triggers change the set.
        return new ArrayList(set.getCollection()); // force a copy as result
    }
  }
  /*
    CALLED BY
    ===========
    GC
  */
  @Override
  protected void finalize() throws Throwable
  {
    unregister("FINALIZE");
  }
  /*
    CALLED BY
    ===========
    store.<operation>
  */
  @Override
  public void onAdd(Record record)
  {
    // Only records that pass the filter are cached; deletions are applied without filtering,
    // because removing an absent key does nothing.
    if (filter.filter((MapRecord)record))
    {
      synchronized(set)
      {
          set.add(record);
      }
    }
  }
  /*
    CALLED BY
    ===========
    store.<operation>
  */
  @Override
  public void onDelete(Record record)
  {
    synchronized(set)
    {
         set.remove(record);
    }
  }
  /*
    CALLED BY
    ===========
    store.<operation>
  */
  @Override
  public void onModify(Record oldrecord,Record newrecord)
  {
    synchronized(set)
    {
         set.remove(oldrecord);
         // A modify is a remove followed by a filtered add, so records that stop matching leave
         // the cache.
         if (filter.filter((MapRecord)newrecord)) set.add(newrecord);
    }
  }
  /*
    CALLED BY
    ===========
    store.<operation>
  */
  @Override
  public void onEmpty(int classCode)
  {
    // Clearing this table removes the performer, and the next select() builds a new one.
    if (classCode == tableCode) unregister("EMPTY");
  }
  /**
   * Unregister the store instance from the database.<br>
   * <em>Note: it is public because it could be used by extensions.</em>
   * @param cause the cause of the unregistration.
   */
  public void unregister(String cause)
  {
    /*
      SYNCHRONIZED
      set.clear
      store.removeTrigger
      performers.remove
    */
    synchronized(tag)
    {
      synchronized(set)
      {
        //
        store(tableCode).removeTrigger(this);
        //
        set.clear();
      }
      //
      // The tag lock is taken before the set lock, in the same order as select().
      if (performers.get(tag) == this) performers.remove(tag);
    }
    //
    logger.debug(tag+": REMOVED ON "+cause+".");
  }
  /*
    CALLED BY
    =============
    select(String,int,MapRecordFilter)
    unregister
  */
  private static MapStore store(int classCode)
  {
    return (MapStore)Database.get().getLocalStore(classCode);
  }
  /*
    STORAGE
    =========
    - super
    - tableCode
    - set
    - filter
    - tag
  */
  // implementation of Comparable
  @Override
  public int compareTo(Object object)
  {
    int retval = ObjectUtils.basicCompareTo(this,object);
    // The tag comparison is used only when the basic compare returns a negative value.
    if (retval < 0)
    {
      SelectPerformer that = (SelectPerformer)object;
      return this.tag.compareTo(that.tag);
    }
    else return retval;
  }
  //
  @Override
  public boolean equals(Object object)
  {
    return ObjectUtils.equals(this,object);
  }
  //
  @Override
  public final int hashCode()
  {
      return HashCode.getHashCode(this, super.hashCode());
  }
  // Store
  @Override
  public Object applyLogic(Store store, Object merge)
  {
    MapStore mapStore = (MapStore)store;
    // The current matches are loaded before the trigger is added, so the cache starts filled.
    ArrayList recordList = mapStore.select(filter);
    // load the current records, then add the trigger to follow the later updates
    set.clear();
    set.addAll(recordList);
    // ADD the trigger
    mapStore.addTrigger(this);
    // return value
    return null;
  }
  // Trigger
  @Override
  public void onDownload(int classCode, boolean restore)
  {
    if (restore && tableCode == classCode) unregister("DOWNLOAD");
  }
  private static class RecordSet
  {
    /**
     * Records are keyed by record key, so re-adding a record replaces the older one.
     */
    private final Map<Comparable,Record> map = new TreeMap<>();

    public Collection<Record> getCollection()
    {
      return map.values();
    }

    public Record add(Record record)
    {
      return map.put(record.getRecordKey(),record);
    }

    public Record remove(Record record)
    {
      return map.remove(record.getRecordKey());
    }

    public void clear()
    {
      map.clear();
    }

    public void addAll(Collection<Record> collection)
    {
      for(Record record : collection)
      {
        add(record);
      }
    }
  }
}
