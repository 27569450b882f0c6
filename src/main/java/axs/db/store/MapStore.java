/*
 * Keeps a table of keyed records in a slot file whose used slots are packed from index 0 upward.
 * An in-memory tree index maps each primary key to a NonPersistentState holding its slot index and
 * file time, and a secondary index maps secondary keys back to primary keys. Writes go through
 * put, which appends a new record at the next slot or overwrites an existing record's slot, then
 * updates both indexes and notifies listeners and triggers; delete keeps the slots packed by
 * moving the last record into the freed slot. init sizes the store and calls reloadStore, and
 * reloading rebuilds both indexes by scanning the file and repacking slots found out of place.
 * Index and file access runs under the store's lock object.
 */
package axs.db.store;

import axs.db.JournalUtils;
import axs.db.message.DatabaseMessage;
import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.StoppableKeyFilter;
import axs.db.util.DataPrinter;
import axs.interfaces.ExtendedDebugger;
import axs.util.ByteStore;
import axs.util.ObjectUtils;
import axs.util.Progress;
import axs.util.TextUtils;
import axs.util.collection.LimitedTreeMap;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The K and V parameters only shape the entry view handed to applyFunctor; the values actually
 * held in the index are NonPersistentState objects.
 */
public class MapStore<K, V> extends Store<V> implements RemoteMapStore
{    
    
    /**
     * Prototype record taken from the inherited record field in init; besides supplying the table
     * code and record class, delete and indexRecord decode buffer contents into it, so its key and
     * state change as they run.
     */
    protected MapRecord         mapRecord   =   null;
    
    /**
     * Primary index from record key to the state holding its slot index and file time; its value
     * count is the record count and its max values the capacity.
     */
    private final LimitedTreeMap                            map         = new LimitedTreeMap();
    /**
     * Secondary index from secondary key to a primary key or a KeySet of them; after each change
     * its total key count is compared with this map's size.
     */
    private final SecondaryMap                              sec         = new SecondaryMap();
    /**
     * Set when an emergency resize fails to grow the store; it blocks further resize attempts
     * until empty() clears it.
     */
    private       boolean                                   failedAllocation    = false;
    /**
     * Copied from the prototype in init; when true, indexRecord reads keys straight from the byte
     * buffer instead of decoding the whole record.
     */
    private       boolean                                   optimizeBootSupported = true;
    /**
     * Zero-length array of the concrete record class, returned when nothing matches and used as
     * the toArray template so results keep that runtime type.
     */
    private       MapRecord[]                               emptyArray;
    /**
     * One-slot array of the record class, cloned for each single-record result.
     */
    private       MapRecord[]                               oneArray;
    /**
     * Counts emergency resize attempts, including those whose allocation did not grow the store.
     */
    private       int                                       resizes = 0;
    
    /**
     * Read once from the system property; when true, each secondary index change that passes the
     * size check is logged.
     */
    private static final boolean                            DEBUG_SEC   = Boolean.getBoolean("axs.db.store.mapstore.debug.sec");        
    
    public MapStore()
    {
    	super();
    }
    
    /**
     * Runs init, so a store built this way is ready; the no-arg constructor leaves init to the
     * caller and mapRecord null until then.
     */
    public MapStore(Class strClass, String name, int recSize, Progress progress)
    {
        this();
        init(strClass, name, recSize, progress);
    }
    
    public MapStore(Class strClass, int recSize, Progress progress)
    {
        this(strClass,null,recSize,progress);
    }
    
    /**
     * Integer percentage of capacity in use, rounded down; with no capacity it reports full. E.g.
     * 150 records of 400 give 15000 / 400 = 37.
     */
    public int getFullPercentage()
    {
    	return getMaxRecords()<=0? 100 : getNumRecords() * 100 / getMaxRecords();
    }
    
    public int getStoreVersion()
    {
        return 0;
    }
    
    /**
     * getStoreVersion returns 0 here, so this equals super.wasEmpty() unless an override reports
     * another version.
     */
    public boolean wasEmpty()
    {
        return super.wasEmpty()&&getStoreVersion()==0;
    }

	/**
	 * A null filter returns the full key snapshot. Otherwise keys are tested in map order under
	 * the lock; a StoppableKeyFilter is polled after each key, so the key just tested is kept
	 * before the loop stops.
	 */
	public Collection getKeys(KeyFilter filter)
	{
		synchronized(getLockObject())
		{
			if(filter==null)
				return getKeyList();
			
			StoppableKeyFilter sfilter = filter instanceof StoppableKeyFilter ? (StoppableKeyFilter) filter : null;			
			List keys = new LinkedList();
			Iterator i = MapUtils.getIterator(map);
			while(i.hasNext())
			{
				Object key = MapUtils.nextKey(i);
				
				if(filter.filter(key))
					keys.add(key);
				
				if(sfilter != null)
					if(sfilter.isStopOperation())
						break;
			}
			return keys;
		}
	}
	
	public List getKeyList()
	{
		synchronized(getLockObject())
		{
			// Copying into a new list lets callers iterate after the lock is released.
			return new ArrayList(map.keySet());
		}
	}
	
	public ListIterator getListIterator()
	{
		synchronized(getLockObject())
		{
			return new MapListIterator(this);
		}
	}
	
	public TreeMap getTreeMap()
	{
	    synchronized(getLockObject())
	    {
	        // The copy's values are the NonPersistentState objects, not records.
	        return new TreeMap(map);
	    }
	}

	public int getTableCode()
	{
	    // Requires init to have set mapRecord.
	    return mapRecord.getTableCode();
	}

	/**
	 * Builds a message only when listeners exist; record must be non-null because its table code
	 * is read.
	 */
	private void notifyListeners(final int cmd,final Object key,final Record record)
	{
	    if(getListenersNumber() > 0)
	        notifyListeners(new DatabaseMessage(cmd,record.getTableCode(),key,record));
	}
	
	/**
	 * Runs every registered trigger through triggerSandBox for the given command code; codes other
	 * than the three listed do nothing. Delete passes the removed record and the store version
	 * instead of a new record.
	 */
	private void executeTriggers(final int cmd,final Record oldRecord,final Record record)
	{
	    final Trigger[] triggers = getTriggers();
	    for(int t=0;t<triggers.length;t++)
	    {
	        Trigger trigger = triggers[t];
	        switch(cmd)
	        {
	        case 327681: // add
	            triggerSandBox.onAdd(trigger,record);
	            break;
	
	        case 327682: // modify
	            triggerSandBox.onModify(trigger,oldRecord,record);
	            break;
	            
	        case 327683: // delete
	            triggerSandBox.onDelete(trigger,oldRecord,getStoreVersion());
	            break;
	        }
	    }
	}

    /**
     * Reads by file slot, not by key; see getRecord(int).
     */
    public Record getIndexedRecord(int index)
	{
	    synchronized(getLockObject())
	    {
	        return getRecord(index);
	    }
	}

	/**
	 * Reads the slot into the shared buffer, builds a new record from it and attaches the state
	 * the primary index holds for its key, which is null if the key is not indexed. A failed read
	 * yields null; any throwable goes to onThrowable and also yields null.
	 */
	protected MapRecord getRecord(int index)
	{
	    synchronized(getLockObject())
	    {
	    	MapRecord rec=null;
	        try
	        {
	            if(readRecord(index))
	            {
	            	rec = newInstance(buffer);
	                rec.fromByteStore(buffer);
	                rec.setNps((NonPersistentState)map.get(rec.getRecordKey()));
	            }
	        }
	        catch(Throwable t)
	        {
	            onThrowable(t);
	        }
	        return rec;
	    }
	}
	
	/**
	 * Always true, so in trap mode the restart check below is active and in concurrent mode the
	 * duplicate check applies.
	 */
	private static final boolean    CHECK_FOR_RESIZED_TABLES    = true;
	/**
	 * Non-blocking scan from the last slot down to 0 that locks only per record, so writers can
	 * run between reads; results come out in descending slot order. With detectError, a change in
	 * the modification counter discards all results and restarts from the current last slot with a
	 * fresh counter. Without it the scan continues, and once the counter differs a match is added
	 * only if an equal record is not already listed.
	 */
	private ArrayList performSelectInternal(MapRecordFilter filter,final boolean detectError)
	{
	    ArrayList srcs  =   null;
	    int         mod = getNumRecords();
	    
	    srcs = new ArrayList(mod);

	    int         c   = getModCounter();
	    // Example: with 6 records, after slots 5 to 3 are read, a delete of the record at slot 1
	    // moves slot 5's record into slot 1; in concurrent mode slot 1 then yields that record
	    // again and the contains check drops the duplicate.
	    while(--mod>=0)
	    {
	        MapRecord   r   =   null;
	        synchronized(getLockObject())
	        {
	            r = getRecord(mod);
	        }
	        
	        // Check for resized tables
	        if(CHECK_FOR_RESIZED_TABLES&&(detectError&&c!=getModCounter()))
	        {
	            // The record just read is discarded too; continue goes back to the loop test, so
	            // the restart reads slot getNumRecords()-1 first.
	            Logger.databaseError(getFileName()+" was modified during select!");
	            srcs.clear();
	            mod = getNumRecords(); // verify for resizing
	            c   = getModCounter(); // reset modification counter again
	            continue;
	        }
	        
	        // Check normally otherwise, skipping duplicates after concurrent modifications
	        if(r!=null && filter.filter(r))
	        	if((CHECK_FOR_RESIZED_TABLES&&detectError)||c==getModCounter()||!srcs.contains(r))
	                srcs.add(r);
	    }
	    srcs.trimToSize();
	    return srcs;
	}

	/**
	 * Holds the lock for the whole scan, so no writer can shift records meanwhile; order is
	 * descending slot index.
	 */
	private ArrayList blockingSelect(MapRecordFilter filter)
	{
	    ArrayList srcs  =   null;
	    
	    synchronized(getLockObject())
	    {
	        int         mod = getNumRecords();
	        srcs = new ArrayList(mod);
	        while(--mod>=0)
	        {
	            MapRecord   r   =   getRecord(mod);
	            if(r!=null && filter.filter(r))
	                srcs.add(r);
	        }
	        srcs.trimToSize();
	    }
	    return srcs;
	}
	
	/**
	 * Any mode other than the two non-blocking constants uses the blocking scan.
	 */
	private ArrayList performSelect(MapRecordFilter filter,final int mode)
	{
	    switch(mode)
	    {
	    case NO_BLOCK_TRAP_SELECT   :   return performSelectInternal(filter,true);
	    case NO_BLOCK_CONCURRENT    :   return performSelectInternal(filter,false);
	    default                     :   return blockingSelect(filter);
	    }
	}
	
	/**
	 * Fetched lazily on the first select whose measured time is not zero ms; volatile so other
	 * threads see it once set.
	 */
	private static volatile ExtendedDebugger select  =   null;
	
    public ArrayList select(MapRecordFilter filter)
    {
        return select(filter,STD_BLOCKING_SELECT);
    }
    
    /**
     * Modes accepted by select(filter, mode).
     */
    public static final int STD_BLOCKING_SELECT     = 0;
    public static final int NO_BLOCK_TRAP_SELECT    = 1;
    public static final int NO_BLOCK_CONCURRENT     = 2;
    
	/**
	 * Times the scan and logs table, filter name, mode, duration and result size only when the
	 * measured time in milliseconds is non-zero.
	 */
	public ArrayList select(MapRecordFilter filter,final int selectMode)
    {
	    long    stime   =   System.nanoTime();
	    ArrayList result  =   performSelect(filter,selectMode);
	    long    time    =   TimeUtils.nanosToMillis(System.nanoTime()-stime);
	    if(time!=0)
	    {
	        if(select==null)
	            select = Logger.getDebugger("Database.Select");
	        
	        select.debug(getTableName()+": Select("+TextUtils.getName(filter)+","+selectMode+") time was "+time+" ms. ("+result.size()+")");
	    }
        return result;
    }
	
	/**
	 * Adapts a plain RecordFilter and always uses the blocking scan.
	 */
	public final ArrayList query(RecordFilter filter)
	{
		return select(new MapFilterAdapter(filter));
	}

	/**
	 * Null or empty input gives a new zero-length array; otherwise every element must be a
	 * MapRecord for the typed copy to succeed.
	 */
	public static MapRecord[] getArray(ArrayList recs)
	{
	    if(recs!=null&&recs.size()>0)
	        return (MapRecord[])recs.toArray(new MapRecord[recs.size()]);
	    return new MapRecord[0];
	}
	
	/**
	 * Collects the primary keys of the listed records into a sorted set, skipping null records and
	 * null keys; duplicates collapse, and the keys must be mutually comparable for the TreeSet.
	 */
	public static Set getKeys(ArrayList recs)
	{
	    TreeSet keys = new TreeSet();
	    if(recs!=null&&recs.size()>0)
	    {
	        MapRecord r;
	        Comparable  k;
	        for(int i=0;i<recs.size();i++)
	        {
	        	r = (MapRecord)recs.get(i);
	        	if(r != null)
	        	{
	        		k = r.getRecordKey();
	        		if(k != null) keys.add(k); 
	        	}
	        }
	        return keys;
	    }
	    
	    return keys;
	}

    public boolean contains(Object o)
    {
        synchronized(getLockObject())
        {
        	// A null key is answered without consulting the map.
        	return o==null?false:map.containsKey(o);
        }
    }
    
    public boolean isFull()
    {
        // Also true when capacity is 0.
        return getNumRecords()>=getMaxRecords();
    }
    
    public int getNumRecords()
    {
        synchronized(getLockObject())
        {        
            return map.getNumValues();
        }
    }
    
    public int getFreeRecords()
    {
        synchronized(getLockObject())
        {        
            return map.getFreeValues();
        }
    }

    public int getMaxRecords()
    {
        synchronized(getLockObject())
        {        
            return map.getMaxValues();
        }
    }
    
    /**
     * Negative limits become 0, and an unchanged limit is a no-op returning false. Both indexes
     * and the storage cache are cleared when the new limit is 0 or the index holds more entries
     * than it allows; only the second case returns true. E.g. 10 entries with max 5 clear and
     * return true; 0 entries with max 0 clear and return false.
     */
    protected boolean setMaxRecords(int max)
    {
        synchronized(getLockObject())
        {        
           if(max<0)
               max = 0;
           
           if(max==map.getMaxValues())
               return false;
           
           boolean b = map.size()>max;
           if(max==0||b)  // Clear only if necessary
            clear();
           
           setMaxValues(max);
           return b;
        }    
    }

    public Iterator getIterator()
    {
        synchronized(getLockObject())
        {        
            return map.keySet().iterator();
        }    
    }
    
	/**
	 * Reloading a map store rebuilds both indexes from the file.
	 */
	protected final void reloadInternal()
    {
        reloadMapStore();
    }
    
    /**
     * A soft reload leaves the indexes as they are.
     */
    protected void softReload()
    {
        // Do nothing
    }
    
    /**
     * initStore runs first; the inherited record field is then cast to MapRecord, and every later
     * step reads that prototype. The prototype gets state for slot 0 with the file's time, or 0 if
     * that cannot be read. The larger of the requested size and the file's record count becomes
     * the limit before reloadStore(true) runs. Any throwable goes to onThrowable.
     */
    public void init(Class strClass, String name, int recSize,Progress p)
    {        
        synchronized(getLockObject())
        {
            try
            {
                initStore(strClass, name, p);
                mapRecord = (MapRecord)record;
                optimizeBootSupported   =   mapRecord.isOptimizeBootSupported();
                sec.setUniqueSecondaryKey(mapRecord.isUniqueSecondaryKey());
                emptyArray              =   (MapRecord[])Array.newInstance(mapRecord.getClass(),0);
                oneArray                =   (MapRecord[])Array.newInstance(mapRecord.getClass(),1);
                
                long modTime = 0L;
                try { modTime = fileStorage.lastModified(); }
                catch(Throwable t) {if(Logger.isEnabled()) Logger.databaseError("Unable to get modification time for "+fileStorage+" ("+t+")");}
                mapRecord.setNps(mapRecord.createNps(0,modTime));
                int originalRecSize = recSize;
                try
                {
                    // If the file cannot report its total, the requested size is kept.
                    recSize = fileStorage.getTotalRecords();
                }
                catch(Throwable t) {}
                // Never allocate fewer records than the file already holds
                setMaxRecords(Math.max(originalRecSize,recSize));
                
                reloadStore(true);
            }
            catch(Throwable e)
            {
                onThrowable(e);
            }
        }        
    }


     /**
      * Insert-only: returns false for a null record or an already indexed key, otherwise stores
      * through put.
      */
     public boolean create(MapRecord rec)
     {
         synchronized(getLockObject())
         {
             if(rec==null)
                 return false;
             
             if(map.get(rec.getRecordKey())!=null)
                 return false;
             
             return put(rec);
         }
     }
     
     /**
      * Modify-only: returns false for a null record or a key that is not indexed.
      */
     public boolean update(MapRecord rec)
     {
         synchronized(getLockObject())
         {
             if(rec==null)
                 return false;
             
             if(map.get(rec.getRecordKey())==null)
                 return false;
             
             return put(rec);         
         }        
     }
     
     /**
      * Tries delete on each key from getKeys() and counts only the successes; the log shows that
      * count against the record count taken before the loop.
      */
     public final int deleteAll()
     {
         synchronized(getLockObject())
         {        
             int total            = 0;
             int records          = getNumRecords();            
             Iterator recordKeys  = null;
             
             if(records > 0)
             {
                 recordKeys = getKeys().iterator();
                 while (recordKeys.hasNext())
                 {
                     Object key = recordKeys.next();
                     if(delete(key)) total++;
                 }
             }
             
             if(Logger.isEnabled()) Logger.databaseReport(getTableName()+".deleteAll() - Total of "+total+" of "+records+" deleted records.");
             
             return total;
         }
     }

    /**
     * Keeps slots packed: the record in the last used slot is copied into the deleted record's
     * slot, then the last slot is deleted from the file. E.g. with records in slots 0 to 4,
     * deleting the one at slot 1 copies slot 4 into slot 1, sets that record's index to 1, deletes
     * slot 4 and leaves 4 records; deleting the one at slot 4 only deletes slot 4. Returns false
     * for a null key, an empty store, an absent key, or a failed read or write.
     */
    public boolean delete(Object key)
    {
        synchronized(getLockObject())
        {        
            if(key==null)
                return false;            
            if(getNumRecords()<=0 || getMaxRecords() <= 0)
                return false;
            
            MapRecord rec = (MapRecord)get(key); //   Get the record to delete
            if(rec==null)
                return false;
            
            NonPersistentState nps = rec.getNps();   //   Get the NPS for the record
            if(nps==null)
                return false;
            
            int     index   =   nps.getFileIndex();          //  Get the index for the record
            int     last    =   getNumRecords()-1;             //  Get the last used slot in the file
            
            if(isDebugEnabled())
            {
                Logger.databaseReport(getTableName()+": Delete Record("+index+"): "+toString(key));
                Logger.databaseReport("DelRec: "+rec);
            }
            if(index!=last)                  //  If the deleted record is not the last of the file
            {
                // Loads the last slot into the shared buffer, which is then written at the freed
                // slot.
                if(!readRecord(last))        //  We must copy the last record of the file in the deleted record slot
                    return false;
    
                mapRecord.fromByteStore(buffer);
                mapRecord.setNps((NonPersistentState)map.get(mapRecord.getRecordKey()));    //  So the key in the new file is strictly associated with the new index position
                // The record being moved must have indexed state that claims the last slot;
                // otherwise index and file disagree and nothing is moved.
                if(mapRecord.getNps()==null||   //  If the record we are going to move has no NPS
                mapRecord.getFileIndex() != last)   //  If the record we are going to move is not the last in the file
                    return false;
                    
                try
                {
                    fileStorage.setRecord(index,buffer,mapRecord,false);     //  OK, let's move the last after the deleted record
                    mapRecord.setFileIndex(index);     //  Let us update the index on this record, finally
                }
                catch(Throwable e)
                {
                    if(Logger.isEnabled()) Logger.databaseError("1.Error deleting record "+index+" on "+getFileName());
                    onThrowable(e);
                    return false;
                }
            }
            
            try
            {
                // After a move, the last slot holds a second copy of the moved record (or, with no
                // move, the deleted record itself), so it is the slot removed.
                fileStorage.deleteRecord(last);                        //  Deleting the record
                // The primary entry goes first because secondaryRemove compares the secondary
                // total with the primary map's size.
                map.remove(key);
                secondaryRemove(rec.getSecondaryKey(),(Comparable)key);
                nps.setFileModificationTime(-1L);            //  Considering the record absolutely not present...
                notifyListeners(327683,key,rec);
                executeTriggers(327683,rec,null);
                return true;
            }
            catch(Throwable e)
            {
                if(Logger.isEnabled()) Logger.databaseError("2.Error deleting record "+last+" on "+getFileName());
                onThrowable(e);
                return false;
            }
        }        
    }
    
    /**
     * Tells whether an update can be skipped; by default when the
     * new record equals the stored one.
     * */
    protected boolean discardUpdate(MapRecord oldRec,MapRecord rec)
    {
    	return oldRec.equals(rec);
    }
    
    /**
     * Prints at most count keys with their stored state (not the record) to standard output; a
     * count of 0 or less prints nothing.
     */
    public void printMap(int count)
    {
        synchronized(getLockObject())
        {        
            Iterator i = getIterator();
            while(i.hasNext()&&--count>=0)
            {
                Object key = i.next();
                System.out.println("Key: "+toString(key)+", Value: "+map.get(key));
            }
        }    
    }
    
    /**
     * Only MapRecord instances can be stored; anything else returns false.
     */
    public boolean putRecord(Record record)
    {
        if(record==null)
            return false;
        
        if(record instanceof MapRecord)
            return put((MapRecord)record);
        
        return false;
    }
	
	/**
	 * Long keys are printed through JournalUtils.toString; for arguments typed as Comparable, the
	 * private toString(Comparable) overload below is chosen and formats Longs with
	 * VersionedLongIdRecord.toString instead.
	 */
	public static String toString(Object o)
	{
		if(o == null)
			return "null";
		else
		{
			if(o instanceof Long)
			{
				final long d = ((Long)o).longValue();
				return JournalUtils.toString(d);
			}
			else
				return o.toString();
		}
	}

    /**
     * Reads any stored record for the key first to choose between create and update. A create goes
     * to emergencyPut when no slot is free; otherwise it takes slot getNumRecords(), the end of
     * the packed range. An update that discardUpdate accepts returns true without writing or
     * notifying; otherwise the record takes over the stored state and slot. After the write,
     * listeners and triggers get the add or modify code. A throwable during the write or index
     * updates goes to onThrowable and returns false.
     */
    public boolean put(MapRecord rec)
    {
        synchronized(getLockObject())
        {
    
            if(rec==null)
            {
                if(Logger.isEnabled())
                    Logger.databaseError(getTableName()+": UNABLE TO SAVE A NULL RECORD!");
                return false;
            }        
            final Comparable key    =   rec.getRecordKey();
            final MapRecord    oldRec =   (MapRecord)get(key);
            final boolean       create =   oldRec==null;
            int                 index;
			
			if(create&&getFreeRecords()<=0)
            	return emergencyPut(rec);
            
            if(create)
            {
            	index = getNumRecords();    // The new record is put at index "This table size" (if table size is 0 then is put in the first location)
            	if(isDebugEnabled()) Logger.databaseReport(getTableName()+": Create Record("+index+"): "+toString(key));
            }
            else
            {
            	if(discardUpdate(rec,oldRec))
				{
					// Does nothing (there is an equal record just stored before)
					return true;
				}
				else
				{
	                rec.setNps(oldRec.getNps());                   // Reuse the stored state
	                index = oldRec.getFileIndex();    // The new record is put over the previous position
	                if(isDebugEnabled()) Logger.databaseReport(getTableName()+": Modify Record("+index+"): "+toString(key));
				}
            }
            
            if(index>=getMaxRecords())
                return false;
            
            try
            {
                if(isDebugEnabled())
                    Logger.databaseReport(getFileName()+": Previous date/time was "+TextUtils.getPreciseTime(fileStorage.lastModified()));
                fileStorage.setRecord(index,rec);
                if(isDebugEnabled())
                    Logger.databaseReport(getFileName()+": Current  date/time is  "+TextUtils.getPreciseTime(fileStorage.lastModified()));
                // Updated records that already hold state only have their index and time refreshed;
                // otherwise new state is created and becomes the value stored in the primary map.
                if(!create&&rec.getNps()!=null)                
                {
                    rec.setFileModificationTime(fileStorage.lastModified());
                    rec.setFileIndex(index); // And of course update my file index...                                
                }
                else
                {
                    rec.setNps(rec.createNps(index,fileStorage.lastModified()));
                }
                if(create)
                {
                    // On create the new state becomes the index value before secondaryPut runs,
                    // since its check compares against the primary map's size. Updates need no
                    // primary put because the state taken over came from the index.
                    map.put(key,rec.getNps());
                    secondaryPut(rec.getSecondaryKey(),key);
                }
                else
                {
                    Comparable oldSecondaryKey   =   oldRec.getSecondaryKey();
                    Comparable newSecondaryKey   =   rec.getSecondaryKey();
                    // The secondary entry moves only when the secondary key changed.
                    if(!ObjectUtils.equals(oldSecondaryKey,newSecondaryKey))
                    {
                        secondaryRemove(oldSecondaryKey,key);
                        secondaryPut(newSecondaryKey,key);
                    }
                }
                int msgCode = oldRec==null?327681:327682;
                notifyListeners(msgCode,key,rec);
                executeTriggers(msgCode,oldRec,rec);
                return true;                
            }
            catch(Throwable e)
            {
                onThrowable(e);
            }
            return false;
        }
    }

    /**
     * Stores records in order and returns how many succeeded. Null elements are logged and
     * skipped, but the first failed put stops the loop. E.g. [a, null, b, c] where b fails stores
     * a, logs the null, stops at b and returns 1.
     */
    public int put(MapRecord[] rec)
    {
        if(rec==null)
        {
            if(Logger.isEnabled())
                Logger.databaseError(getTableName()+": UNABLE TO SAVE NULL RECORDS!");
            return 0;
        }
        
        int stored = 0;
        MapRecord record;
        for(int i=0;i<rec.length;i++)
        {
            record = rec[i];
            if(record!=null)
            {
                if(put(rec[i]))
                    stored++;
                else
                    break;
            }
            else
            {
                if(Logger.isEnabled())
                    Logger.databaseError(getTableName()+": UNABLE TO SAVE A NULL RECORD! (#"+i+")");
            }
        }
        return stored;
    }
    
    /**
     * Unzips into an array of the prototype's class and stores it through put(MapRecord[]); any
     * throwable, including one from storing, is wrapped in a RemoteException. A null argument
     * returns 0.
     */
    public int put(ZippedObjs tmpLkRecs) throws RemoteException
    {
        try
        {
        	if(tmpLkRecs == null)
        	{
        		 if(Logger.isEnabled())
        			 Logger.databaseError(getTableName()+": UNABLE TO SAVE ZIPPED NULL RECORDS!");
                 return 0;
        	}
        	
            return put((MapRecord[])tmpLkRecs.unzip(mapRecord.getClass()));
        }
        catch(Throwable t)
        {
            throw new RemoteException("put("+tmpLkRecs+") failed!",t);
        }
    }
    
	/**
	 * Looks up the key's state, reads the record at its slot from file storage and attaches that
	 * state; a null key, an absent key or a failed read yields null.
	 */
	public Record get(Object uniqueKey) 
    {
        synchronized(getLockObject())
        {        
            if(uniqueKey==null)
                return null;
            
            NonPersistentState nps=(NonPersistentState)map.get(uniqueKey);
            if(nps==null)
                return null;
            
            MapRecord record=null;
            try
            {
                int idx = nps.getFileIndex();
                record=(MapRecord)fileStorage.getRecord(idx);
                record.setNps(nps);
                return record;
            }
            catch(Throwable e)
            {
                onThrowable(e);
            }
            return null;
        }
    }
    
    /**
     * Follows next-key links from firstLink and returns the records in chain order. It stops at a
     * missing record, a null next key, a key already visited, or after as many steps as there are
     * records. E.g. A linking to B, which links back to A, yields [A, B].
     */
    public ArrayList getLinkedRecords(Object firstLink)
    {
        if(firstLink==null)
            return new ArrayList(0);
        
        TreeSet analyzedLinkKeys = new TreeSet();
        synchronized(getLockObject())
        {
            int         totalRecords    =   getNumRecords();
            ArrayList   list            =   new ArrayList(totalRecords);
            MapRecord   record;
            for(int idx=0;idx<totalRecords&&firstLink!=null&&!analyzedLinkKeys.contains(firstLink);idx++)
            {
                record = (MapRecord)get(firstLink);
                if(record==null)
                    break;
                list.add(record);
                analyzedLinkKeys.add(firstLink);
                firstLink = record.getNextKey();    // Comparable
            }
            list.trimToSize();
            return list;
        }
    }
    
    public MapRecord getRecord(Object uniqueKey)
    {
        if(uniqueKey==null)
            return null;
        
        MapRecord record= (MapRecord)get(uniqueKey);
        if(record != null)
            record.setNps(null);    // Detach the record from its stored state; storing it again is handled as an update by key
        return record;
    }
    
    public MapRecord getFirst()
    {
        synchronized(getLockObject())
        {
            try
            {
                return (MapRecord)get(getFirstKey());
            }
            catch(Throwable t)
            {
                return null;
            }
        }
    }

    public MapRecord getLast()
    {
        synchronized(getLockObject())
        {
            try
            {
                return (MapRecord)get(getLastKey());
            }
            catch(Throwable t)
            {
                return null;
            }
        }
    }
        
    /**
     * Throwables from the index are reported as null here, as in getLastKey, getFirst and getLast.
     */
    public Object getFirstKey()
    {
        synchronized(getLockObject())
        {
            try
            {
                return map.getFirstKey();
            }
            catch(Throwable t)
            {
                return null;
            }
        }
    }

    public Object getLastKey()
    {
        synchronized(getLockObject())
        {
            try
            {
            	return map.getLastKey();
            }
            catch(Throwable t)
            {
                return null;
            }
        }
    }
	
	/**
	 * Returns the state object held in the index, or null for a null or absent key.
	 */
	public NonPersistentState getNPS(Object key)
	{
	    synchronized(getLockObject())
	    {
                return key==null?null:(NonPersistentState)map.get(key);
            }
	}

	/**
	 * Replaces the state for an indexed key only with an object of exactly the same class. The new
	 * object first receives the old slot index and file time, so its slot cannot be changed
	 * through this call; a null argument or absent key changes nothing.
	 */
	public void putNPS(Object key, NonPersistentState nps)
	{
	    synchronized(getLockObject())
	    {
	        if(key==null || nps==null)
	            return;
	        
	        NonPersistentState oldNps = getNPS(key);
	        if(oldNps==null)
	        {
	        	if(Logger.isEnabled()) Logger.databaseError(getClass().getName()+".setNPS(): Record "+toString(key)+" not present.");
	            return;
	        }
	        if(nps.getClass() != oldNps.getClass())
	        {
	        	if(Logger.isEnabled()) Logger.databaseReport(getClass().getName()+".setNPS(): CLASS ERROR "+nps.getClass()+" != "+oldNps.getClass());
	            return;
		}
	        nps.setFileIndex(oldNps.getFileIndex());
	        nps.setFileModificationTime(oldNps.getFileModificationTime());
	        map.put(key,nps);
	    }
	}
	
	/**
	 * Indexes the record currently in the shared buffer at the given slot, putting the primary
	 * entry before the secondary one so the secondary size check sees the new count. The fast path
	 * reads both keys from the bytes; the other path decodes the whole record into the prototype
	 * first.
	 */
	private void indexRecord(final int index,final long modTime)
	{
	    if(optimizeBootSupported)
        {
            Comparable key   =   mapRecord.getRecordKeyFromByteStore(buffer);
            map.put(key,mapRecord.createNps(index,modTime));
            secondaryPut(mapRecord.getSecondaryKeyFromByteStore(buffer),key);
        }
        else
        {
            mapRecord.fromByteStore(buffer);
            Comparable key   =   mapRecord.getRecordKey();
            map.put(key,mapRecord.createNps(index,modTime));
            secondaryPut(mapRecord.getSecondaryKey(),key);
        }
	}
    
	/**
	 * Maps each secondary key to one primary key or, when secondary keys are not unique and
	 * several records share one, to a KeySet of them. total counts the primary keys held, one per
	 * single value plus each set's size, so it can be matched against the primary index size.
	 */
	private static class SecondaryMap
    {
	    /**
	     * isSet tests for this exact class, so only these sets count as groups of keys.
	     */
	    private static class KeySet extends TreeSet<Comparable>
        {
	        private static final long serialVersionUID = -797575493442123322L;

        }
        
	    private final LimitedTreeMap    map         =   new LimitedTreeMap();
	    private boolean                 uniqueSecondaryKey = true;
	    private int                     total       =   0;
	    
        public boolean isUniqueSecondaryKey()
        {
            return uniqueSecondaryKey;
        }

        public void setUniqueSecondaryKey(final boolean uniqueSecondaryKey)
        {
            this.uniqueSecondaryKey = uniqueSecondaryKey;
        }

        public int getTotalSize()
        {
            return total;
        }
        
        public Object get(final Comparable key)
        {
            return map.get(key);
        }
        
        public NavigableMap subMap(Comparable key,final boolean include,Comparable to,final boolean toInclusive)
        {
            return map.subMap(key,include,to,toInclusive);
        }
        
        public void setMaxValues(final int max)
        {
            map.setMaxValues(max);
        }
        
        public void clear()
        {
            map.clear();
            total = 0;
        }
        
        /**
         * Removes the whole entry, then, in non-unique mode, puts back what remains when another
         * key shared it: the set minus key, collapsed to its sole element when one is left, or the
         * other single key. E.g. removing k1 from {k1, k2} leaves k2 alone, with total going from
         * 2 to 0 to 1. In unique mode the entry is removed whatever key it held.
         */
        public Object removeKey(Comparable skey,Comparable key)
        {
            Object old = remove(skey);
            if(!uniqueSecondaryKey&&!key.equals(old)&&old!=null)
            {
                if(isSet(old))
                {
                    KeySet set = (KeySet)old;
                    set.remove(key);
                    put(skey,set.size()>1?set:set.first());
                }
                else
                {
                    put(skey,old);
                }
            }
            return old;
        }
        
        /**
         * Puts the key, then in non-unique mode merges back a different previous value. E.g. with
         * k1 stored, putting k2 first replaces it (total stays 1) and then stores {k1, k2} (total
         * 2); putting k3 next replaces the set with k3 (total 1), adds k3 to the set and stores
         * the set back (total 3).
         */
        public Object putKey(Comparable skey,Comparable key)
        {
            Object old = put(skey,key);
            if(!uniqueSecondaryKey&&old!=null&&!key.equals(old))
            {
                if(isSet(old))
                {
                    KeySet set = (KeySet)old;
                    set.add(key);
                    put(skey,set);
                }
                else
                {
                    KeySet set = new KeySet();
                    set.add((Comparable)old);
                    set.add(key);
                    put(skey,set);
                }
                
            }
            return old;
        }
        
        /**
         * Keeps total in step by subtracting the size of whatever was removed.
         */
        private Object remove(Comparable skey)
        {
            Object old = map.remove(skey);
            total -= sizeOf(old);
            return old;
        }
                
        public int getFreeValues()
        {
            return map.getFreeValues();
        }
        
        /**
         * Adjusts total by the sizes of the replaced and new values, so each call keeps the count
         * exact.
         */
        @SuppressWarnings("unchecked")
		private Object put(Object skey,Object key)
        {
            Object old=map.put(skey,key);
            total -= sizeOf(old);
            total += sizeOf(key);
            return old;
        }
        
        /**
         * Exact class match, so a primary key that happens to be some other Set type is not taken
         * for a group.
         */
        private boolean isSet(Object key)
        {
            return key==null?false:key.getClass()==KeySet.class;
        }
        
        private int sizeOf(Object key)
        {
            if(key == null)
            {
                return 0;
            }
            else
            {
                return isSet(key)?((KeySet)key).size():1;
            }
        }
    }
	
	/**
	 * Checks by primary key only, not by record contents.
	 */
	public boolean containsRecord(Record record)
	{
		if(record == null)
			return false;
		
		synchronized(getLockObject())
	    {
			return map.containsKey(record.getRecordKey());
	    }
	}
	
	/**
	 * Skips null secondary keys, then checks that the secondary total equals the primary map's
	 * size; a mismatch is reported through fatal, but nothing is thrown or undone.
	 */
	private Object secondaryRemove(Comparable skey,Comparable key)
    {
        if(skey==null)
            return null;
        
        Object old = sec.removeKey(skey,key);
        
        if(sec.getTotalSize() == map.size())
        {
            if(DEBUG_SEC)
                Logger.databaseReport(getTableName()+".secondary("+sec.getFreeValues()+").remove("+toString(skey)+","+toString(key)+","+toString(old)+").ok("+map.size()+")");
        }
        else
        {
            fatal(getTableName()+".secondary("+sec.getFreeValues()+").remove("+toString(skey)+","+toString(key)+","+toString(old)+").error("+sec.getTotalSize()+"!="+map.size()+")");
        }
        
        return old;
    }
	
	/**
	 * Formats the message with DataPrinter, then writes it to the database error log and to
	 * standard error.
	 */
	private void fatal(String msg)
    {
        msg = DataPrinter.toString(msg,false);
        Logger.databaseError(msg);
        System.err.println(msg);
    }
	
	/**
	 * Chosen over the static toString(Object) for arguments typed as Comparable.
	 */
	private String toString(Comparable key)
    {
        return key instanceof Long ?VersionedLongIdRecord.toString(((Long)key).longValue()):key==null?"null":key.toString();
    }
	
	/**
	 * Same size check as secondaryRemove, run after the put.
	 */
	private Object secondaryPut(Comparable skey,Comparable key)
    {
        if(skey==null)
            return null;
        
        Object old = sec.putKey(skey,key);
        
        if(sec.getTotalSize() == map.size())
        {
            if(DEBUG_SEC)
                Logger.databaseReport(getTableName()+".secondary("+sec.getFreeValues()+").put("+toString(skey)+","+toString(key)+","+toString(old)+").ok("+map.size()+")");
        }
        else
        {
            fatal(getTableName()+".secondary("+sec.getFreeValues()+").put("+toString(skey)+","+toString(key)+","+toString(old)+").error("+sec.getTotalSize()+"!="+map.size()+")");
        }
        
        
        return old;
    }

    /**
     * Clears both indexes and the storage cache together, so neither index is left holding entries
     * the other lacks.
     */
    private void clear()
    {
        synchronized(getLockObject())
        {
            map.clear();
            sec.clear();
            fileStorage.clearCache();        
        }
    }

    /**
     * Both indexes share the same limit.
     */
    private void setMaxValues(int max)
    {
        synchronized(getLockObject())
        {        
            map.setMaxValues(max);
            sec.setMaxValues(max);
        }
    }

    /**
     * Valid only for unique secondary keys; if the key is not indexed, get receives null and
     * returns null.
     */
    public MapRecord getRecordBySecondaryKey(Comparable key)
    {
        synchronized(getLockObject())
        {
            if(!sec.isUniqueSecondaryKey())
                throw new UnsupportedOperationException("Non-unique secondary keys; use getRecordsBySecondaryKey instead.");
            return (MapRecord)get(getKeyBySecondaryKey(key));
        }
    }
    
    /**
     * A single key gives a one-element array cloned from oneArray, or the shared emptyArray if no
     * record exists; a KeySet gives the records that still exist for its keys, in key order.
     * Returned arrays keep the concrete record class.
     */
    public MapRecord[] getRecordsBySecondaryKey(Comparable key)
    {
        synchronized(getLockObject())
        {
            Object k = getKeyBySecondaryKey(key);
            
            if(sec.isUniqueSecondaryKey()||!sec.isSet(k))
            {
                MapRecord rec = (MapRecord)get(k);
                if(rec==null)
                    return emptyArray;
                MapRecord[] right = oneArray.clone();
                right[0]    =   rec;
                return right;
            }
            
            Set keys = (Set)k;
            List list = new ArrayList(keys.size());
            for(Comparable ak : (Set<Comparable>)keys)
            {
                MapRecord rec = (MapRecord)get(ak);
                if(rec!=null)
                    list.add(rec);
            }
            return (MapRecord[])list.toArray(emptyArray);
        }
    }
    
    /**
     * Both ends are inclusive; records come out in secondary-key order, and within a set in
     * primary-key order, skipping keys with no stored record.
     */
    public MapRecord[] getRecordsBySecondaryKeyRange(Comparable from, Comparable to)
    {
        synchronized(getLockObject())
        {
            Collection col = sec.subMap(from,true,to,true).values();
            List list = new ArrayList(col.size());
            for(Object o:col)
            {
                if(!sec.isUniqueSecondaryKey()&&sec.isSet(o))
                {
                    Set keys = (Set)o;                
                    for(Comparable ak : (Set<Comparable>)keys)
                    {
                        MapRecord rec = (MapRecord)get(ak);
                        if(rec!=null)
                            list.add(rec);
                    }
                }
                else
                {
                    MapRecord rec = (MapRecord)get(o);
                    if(rec!=null)
                        list.add(rec);
                }
            }
            return (MapRecord[])list.toArray(emptyArray);
        }
    }
    
    /**
     * Returns the raw index value: a primary key, a KeySet in non-unique mode, or null.
     */
    public Object getKeyBySecondaryKey(Comparable key)
    {
        synchronized(getLockObject())
        {
            return sec.get(key);
        }
    }

    /**
     * Rebuilds the indexes from scratch: clears them, lets recreate(false) end the reload early,
     * then reads every slot up to capacity and indexes each readable one. An empty slot marks
     * every later slot as out of place. For such a slot, or a failed read, the last readable slot
     * from the end is written into the current slot and deleted, which shrinks the scanned range,
     * and the buffer contents are then indexed at the current slot. The scan stops when no
     * readable slot remains beyond the current one or a repair write fails.
     */
    private void reloadMapStore()
    {        
        resetInitErrors();
        // Reset data structures
        clear();
        if(getMaxRecords()<=0)
        {
            if(Logger.isEnabled()) Logger.databaseError("Invalid max number on "+getFileName());
            return;
        }
    
        
        if(recreate(false))
            return;
        
        Logger.databaseReport("Indexing: "+getFileName());
        if(getMaxRecords() <= 0)
            return; // it could have been set to a 0 size in recreate();
        
        long    tstart  =   System.nanoTime();
            
        int i, max = getMaxRecords() - 1;
        long modSec = 0L;
        // If the time cannot be read, 0 is stored as the file time in every indexed state.
        try{modSec = fileStorage.lastModified(); }catch(Throwable t){if(Logger.isEnabled()) Logger.databaseError("Unable to get modification info from "+getFileName());}
        boolean deleteFlag = false;
        for(i=0;i<=max;i++)
        {            
            if(progress!=null)
                progress.setValue(i);

            int readResult = readIndexedRecord(i); // Get record at [i]

            if(readResult==READ_NOTHING)
            {
                // Empty record in the database: the records after it are out of place
                deleteFlag = true;
            }
            else
            {
                if(readResult!=READ_SUCCESS||deleteFlag)
                {
                    // Here you found an invalid map store
                    incInitErrors();
                    
                    if(Logger.isEnabled()) Logger.databaseError(getFileName()+" INVALID MAP STORE: "+TextUtils.getString(READ,readResult,false)+" - DELETE FLAG IS "+deleteFlag+".");
                
                    // Search backwards for the last valid record to fill the hole
                    while(max > i)
                    {
                        int lastResult = readIndexedRecord(max);
                        
                        if(lastResult==READ_SUCCESS)
                            break;
                        
                        max--;
                        if(lastResult==READ_ERROR)
                            incInitErrors();
                    }
                    
                    // No readable record remains past the current slot, so scanning ends here.
                    if(i>=max)
                        break;
                    
                    try
                    {
                        // We have to attempt a pack since a hole is in the middle of the file!
                        if(Logger.isEnabled()) Logger.databaseError("Hole Detected at position "+i+" on "+fileName+" FIXING WITH "+max);
                        fileStorage.setRecord(i,buffer,record,true);    // We have to force the update maybe with old values (on the file storage)
                        fileStorage.deleteRecord(max);
                        max--;
                    }
                    catch(Throwable t)
                    {
                        if(Logger.isEnabled()) Logger.databaseError("Error packing "+getFileName());
                        onThrowable(t);
                        break;
                    }
                }
                indexRecord(i,modSec);
            }
        }        
        
        long   elapsed   =   TimeUtils.nanosToMillis(System.nanoTime()-tstart);
        Logger.databaseReport("TABLE "+fileStorage.getName()+": RELOAD COMPLETED in "+TextUtils.getNumber(elapsed)+" ms. ("+fileStorage.isOpen()+","+TextUtils.getNumber(getNumRecords())+" of "+TextUtils.getNumber(getMaxRecords())+")");
    }
 
    private boolean isFailedAllocation()
    {
    	return failedAllocation;
    }
    
	/**
	 * Without a prototype only the store setting decides; otherwise both the record type and the
	 * setting must allow resizing.
	 */
	public boolean isStoreResizable()
	{
		return (record==null?true:record.isStoreResizable())&&StoreSettings.isAutoResize(getPropertyKey());
	}
	
	public int getAutoResizeRatio()
	{
		return StoreSettings.getAutoResizeRatio(getPropertyKey());
	}

	/**
	 * Growth step as a percentage of capacity, rounded down. E.g. 1000 slots at ratio 25 give 250;
	 * 3 slots at ratio 25 give 0, so emergencyPut cannot grow the store.
	 */
	public int getDeltaResize()
    {
        return (getMaxRecords()*getAutoResizeRatio())/100;
    }
	
	public int getResizes()
	{
		return resizes;
	}

	/**
	 * Called by put when a create finds no free slot. When allowed, it grows capacity by
	 * getDeltaResize() and retries put, which can come back here if the store is still full. If
	 * capacity does not grow, or anything throws, failedAllocation is set, and later creates on a
	 * full store fail at once until empty() resets it.
	 */
	private boolean emergencyPut(MapRecord rec)
    {
		try
		{
			int delta = getDeltaResize();
	    	int old = getMaxRecords();
	    	if(delta>0&&isStoreResizable()&&!isFailedAllocation())
	    	{
	    		resizes++;
	    		allocateStorage(old+delta);
	    		if(getMaxRecords()<=old)
	    		{
	    			failedAllocation = true;
	    			return false;
	    		}
	    		return put(rec);
	    	}
		}
		catch(Throwable t)
		{
			failedAllocation = true;
			onThrowable(t);			
		}
    	return false;        
    }
	
	/**
	 * Marks every state as absent (file time -1) before the base class empties storage, and allows
	 * resizing again.
	 */
	public void empty()
    {
        synchronized(getLockObject())
        {        
            Iterator i = map.values().iterator();
            NonPersistentState nps;
            while(i.hasNext())
            {
                nps = (NonPersistentState)i.next();
                if(nps!=null)
                    nps.setFileModificationTime(-1L);
            }
            failedAllocation = false;
            super.empty();
        }
    }
	
	/**
	 * Appends the resize setting, step, attempt count and failure flag to the base status, each
	 * line prefixed by cr.
	 */
	public String getStatus(String cr)
	{		
		return super.getStatus(cr)
		+cr+" RESIZABLE : "+isStoreResizable()
		+cr+" DELTA SIZE: "+getDeltaResize()
		+cr+" RESIZE NUM: "+getResizes()
		+cr+" PUT FAILED: "+isFailedAllocation();
	}
	
	/**
	 * The prototype builds the instance from the store contents.
	 */
	protected MapRecord newInstance(ByteStore store) throws InstantiationException,IllegalAccessException,ClassNotFoundException
    {
	    return (MapRecord)(record.newInstance(store));
    }
	
	/**
	 * Runs the functor under the lock with this store and the primary index's entry set, whose
	 * values are NonPersistentState objects seen through an unchecked cast as V. A null functor
	 * returns null.
	 */
	public <R> R applyFunctor(final MapStoreFunctor<R, K, V> functor)
	{
		if(functor == null)
			return null;
		
		synchronized(getLockObject())
        {	
			return functor.function(this,(Set<java.util.Map.Entry<K, V>>)(Set)map.entrySet());
        }
	}
}
