package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.util.QueueCounter;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.Progress;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class QueueStore extends Store implements RemoteQueueStore
  {
  private final int FREE_PERCENTAGE=StoreSettings.getFreePercentageLimit();

  private SortedFilter filter;
  private QueueRecord queueRecord;

  private int maxRecords=0;

  private volatile int numRecords=0;
  private volatile int head=0;
  private volatile int tail=0;
  private volatile int mark=0;

  private volatile int tomark=0;
  private volatile long uniqueId=0;

  private boolean overwrite=false;
  private boolean disablePut=false;

  private final SlotStore slotStore=new SlotStore();

  private static final QueueRecord[] EMPTY=new QueueRecord[0];

  /**
  * @return the percentage of records still to mark over the maximum
  * number of records, or 100 if the queue has no capacity.
  */
  public int getFullPercentage()
    {
    // Zero capacity reports 100 so callers never divide by zero.
    return getMaxRecords()<=0 ? 100 : (getToMark()*100)/getMaxRecords();
    }

  /**
  * @return a {@link Collection} of the file indexes of all keys
  * in this store accepted by the supplied filter.
  */
  public Collection getKeys(KeyFilter filter)
    {
    synchronized (getLockObject())
      {
      Collection keys=new LinkedList();
      QueueListIterator qli=(QueueListIterator)getTopListIterator();
      while (qli.hasNext())
        {
        Integer key=new Integer(qli.getFileIndex());
        if((filter==null) || filter.filter(key))
          {
          keys.add(key);
          }
        qli.inc();
        }
      return keys;
      }
    }

  /**
  * Selects the records accepted by the supplied filter, notifying
  * progress to the indicator when it is not <b>null</b>.
  *
  * @param filter the filter applied to each record.
  */
  public ArrayList select(QueueRecordFilter filter,RemoteProgressIndicator indicator 
)
    {
    int select=getNumRecords(filter);
    ArrayList selected=new ArrayList(select);
    if(select > 0)
      {
      selectInternal(selected,filter,indicator);
      selected.trimToSize();
      }
    return selected;
    }

  /**
  * Same as select with an adapted filter and no progress indicator.
  */
  public final ArrayList query(RecordFilter filter)
    {
    return select(new QueueFilterAdapter(filter),null);
    }

  private int getNumRecords(QueueRecordFilter filter)
    {
    int numRecords=getNumRecords();
    if(numRecords<=0) return 0;
    if(filter==null) return numRecords;
    int maxRetrieved=filter.getMaxRetrieved();
    // Presizes the result to the retrieve limit when there is one.
    return maxRetrieved > 0 ? maxRetrieved : numRecords;
    }


  private void selectInternal(ArrayList selected,QueueRecordFilter filter,RemoteProgressIndicator indicator)
    {
    try
      {
      boolean top=filter.isFromTop();
      PercentageListIterator cursor=(PercentageListIterator)this.filter.getListIterator(filter);
      if (cursor==null)
        {
        cursor=top ?  (PercentageListIterator)getTopListIterator() : (PercentageListIterator)getBottomListIterator();
        }
      int max=0;
      QueueRecord qrec;
      int percent=0;
      int nextPercent=0;
      int notify=indicator==null ? 0 : indicator.notifyEvery();
      int maxRecords=filter.getMaxRecords();
      int maxResponse=filter.getMaxRetrieved();
      int maxTime=filter.getMaxTime();
      long start=System.nanoTime(); //@see axs.util.time.TimeUtils.
      long notifyTime=start;
      do {
        // Ends as soon as the cursor runs out in its direction.
        if(!(top ? cursor.hasNext() : cursor.hasPrevious())) return;
        qrec=(QueueRecord)(top ? cursor.next() : cursor.previous());
        if(qrec!=null && filter.isCompleted(qrec)) return;
        if(qrec!=null && filter.filter(qrec)) selected.add(qrec);
        if(indicator!=null)
          {
          percent=cursor.getPercentage();
          //percent>nextPercent & time>notifyTime are used to prevent too rapid output notify.
          if(
              (percent != nextPercent)
                && (percent>=(nextPercent+notify))
                  && (TimeUtils.isElapsedNanos(notifyTime, 500)))
            {
            nextPercent=percent;
            // The indicator can stop the selection by returning false.
            if(!indicator.progressNotify(nextPercent,selected.size())) return;
            notifyTime=System.nanoTime();
            }
          }
        } while(  ((maxRecords <= 0) || ((++max)<maxRecords))
                    && ((maxResponse <= 0) || (selected.size()<maxResponse))
                      && ((maxTime <= 0) || (!TimeUtils.isElapsedNanos(start, maxTime))));
    } catch (Throwable throwable)
      {
      onThrowable(throwable);
      }
    }

  /**
  * @return the record associated with supplied query.
  */
  public Record get(Object object)
    {
    return getRecord((Integer)object);
    }

  /**
  * @return the table code of the stored record.
  */
  public int getTableCode()
    {
    return queueRecord.getTableCode();
    }

  private void executeAddTriggers(Record record)
    {
    Trigger[] trigger=getTriggers();
    for(int i=0;i<trigger.length;i++)
      {
      triggerSandBox.onAdd(trigger[i],record);
      }
    }

  /**
  * @return the number of records currently stored in file.
  */
  public int getNumRecords()
    {
    return numRecords;
    }

  /**
  * @return the number of records which can still be stored in file.
  */
  public int getFreeRecords()
    {
    return maxRecords-numRecords;
    }

  /**
  * @return the maximum number of record which can be stored in queue file.
  */
  public int getMaxRecords()
    {
    return maxRecords;
    }

  /**
  * This method stores a new record into an existing store if and only if
  * supplied record is an instance of {@link axs.db.store.QueueRecord}.
  *
  * @return <b>true</b> on operation success.
  */
  public final boolean putRecord(Record record)
    {
    return record instanceof QueueRecord ? put((QueueRecord)record) : false;
    }

  /**
  * This method stores a new record.
  *
  * @return <b>true</b> on operation success.
  */
  public boolean put(QueueRecord record)
    {
    synchronized (getLockObject())
      {
      return putInternal(record);
      }
    }

  /**
  * Put internal is executed inside lock.
  */
  private boolean putInternal(QueueRecord record)
    {
    if(Logger.isEnabled())
      {
      Logger.databaseReport(getTableName()+": REQUESTED PUT FOR "+record);
      }

    if(isDisablePut()) return false;
    if(record==null)
      {
      if(Logger.isEnabled())
        {
        Logger.databaseError(getTableName()+": UNABLE TO SAVE A NULL RECORD!");
        }
      return false;
      }

    // A record already held by the filter counts as stored and returns true without being written
    // again.
    if(filter.contains(record)) return true;

    if(isFull())
      {
      if(isOverwrite()) mark();
      //NEEDED AFTER MARK
      if(isFull()) return false;
      }

    //Head moves past a marked record that is going to be overwritten.
    if(queueFull() && (head==tail) && isRecordMarked(head))
      {
      head=nextIndex(head);
      }

    try
      {
      //This rotates slot on disk.
      if(queueFull())
        {
        // The old record's slots are deleted before the slot is reused, so its slot data does not
        // stay on disk.
        QueueRecord old=(QueueRecord)fileStorage.getRecord(tail);
        if(old!=null) slotStore.deleteSlots(old);
        }

      //Sets the unique counter before putting on store.
      record.counter.set(uniqueId++);

      //Put record.
      fileStorage.setRecord(tail,record);

      //Put slots.
      if(!slotStore.putSlots(record,false))
        {
        if(Logger.isEnabled())
          {
          Logger.databaseError(getTableName()+": ERROR SAVING SLOTS!");
          }
        return false;
        }
      if(Logger.isEnabled())
        {
        Logger.databaseReport(getTableName()+": "+getRecord(tail));
        }
      //Put in record filter.
      filter.put(tail,record);

      // Counters and tail move only after the record, its slots and the filter entry are written,
      // so a failure leaves the pointers unchanged.
      checkBufferFull();
      tomark=inc(tomark);
      numRecords=inc(numRecords);
      tail=nextIndex(tail);

      //Wake up waiting threads.
      wakeUpAll();

      //Execute triggers.
      executeAddTriggers(record);

      return true;
      } catch (Throwable throwable)
        {
        onThrowable(throwable);
        return false;
        }
    }


  public int put(ZippedObjs zippedObjs) throws RemoteException
    {
    try
      {
      if(zippedObjs==null)
        {
        if(Logger.isEnabled())
          {
          Logger.databaseError(getTableName()+": UNABLE TO SAVE ZIPPED NULL RECORDS!");
          }
        return 0;
        }
      return put((QueueRecord [])zippedObjs.unzip(queueRecord.getClass()));
      } catch (Throwable t)
        {
        throw new RemoteException("put("+zippedObjs+") failed!",t);
        }
    }

  public int put(QueueRecord[] records)
    {
    if(isDisablePut()) return 0;
    if(records==null)
      {
      if(Logger.isEnabled())
        {
        Logger.databaseError(getTableName()+": UNABLE TO SAVE NULL RECORDS!");
        }
      return 0;
      }
    if(records.length<=0) return 0;

    // Splittable batches are stored record by record and may be cut short; the rest go through an
    // all-or-nothing capacity check.
    return QueueRecord.isSplittable(records) ? putInternal(records) : atomicPut(records);
    }

  /**
  * If there isn't space in the queue to store all records, with overwrite disabled, 
  * these are not stored.
  */
  private int atomicPut(QueueRecord[] records)
    {
    synchronized (getLockObject())
      {
      // With overwrite off, a batch larger than the free space is refused whole, e.g. 5 records
      // against 3 available stores none.
      if((!isOverwrite()) && (records.length>available())) return 0;
      return putInternal(records);
      }
    }

  private int putInternal(QueueRecord[] records)
    {
    System.nanoTime();
    int len=0;
    for(int i=0;i<records.length;i++)
      {
      // Stops at the first refused record; the return value counts only the records stored before
      // it.
      if(!put(records[i])) break;
      len++;
      }
    return len;
    }

  /**
  * @return <b>true</b> if queue file is full.
  */
  public boolean isFull()
    {
    //NO LOCK NEEDED.
    return available()<=0;
    }

  //NO LOCK NEEDED.
  public int available()
    {
    // Free space counts only records still to mark; marked records can be reused, so this may be
    // larger than getFreeRecords.
    return maxRecords-tomark;
    }

  protected final void reloadInternal()
    {
    reloadQueueStore();
    checkBufferFull();
    }

  protected void softReload()
    {
    checkBufferFull();
    }

  private void initCounters()
    {
    filter.clear();
    fileStorage.clearCache();
    tomark=0;
    numRecords=0;
    mark=tail=head=0;
    uniqueId=0;
    }

  private void reloadQueueStore()
    {
    resetInitErrors();
    initCounters();

    //Lowest counter, lowest unmarked counter and highest counter found.
    long yBottom=Long.MAX_VALUE;
    long yToMark=Long.MAX_VALUE;
    long yTail=-1;

    if(recreate(true)) return;

    System.nanoTime();
    if(getMaxRecords()>0)
      {
      int i=0;
      // Scans every slot and rebuilds head from the lowest counter, tail from the highest, and
      // mark from the lowest unmarked counter.
      do {
        progress.setValue(i);
        int status=readIndexedRecord(i);
        if(status==READ_ERROR)
          {
          incInitErrors();
          }
        //Stops at the first record not read.
        if(status!=READ_SUCCESS) break;
        if(!filter.isEnabled())
          {
          queueRecord.counter=(QueueCounter)queueRecord.getRecordKeyFromByteStore(buffer);
          }
        else
          {
          queueRecord.fromByteStore(buffer);
          filter.put(i,queueRecord);
          }
        //Count
        long counter=queueRecord.counter.getValue();
        numRecords=inc(numRecords);
        if(!queueRecord.counter.getFlag())
          {
          tomark=inc(tomark);
          if(yToMark>counter)
            {
            mark=i;
            yToMark=counter;
            }
          }
        if(yTail<counter)
          {
          tail=i;
          yTail=counter;
          }
        if(yBottom>counter)
          {
          head=i;
          yBottom=counter;
          }
        } while((++i)<getMaxRecords());

      // Tail was the slot with the newest record; if that slot reads, the next put goes after it.
      if(readRecord(tail)) tail=nextIndex(tail);
      // With nothing left to mark, mark joins tail so the next get reads the next new record.
      if(noToMark()) mark=tail;
      }
    // Numbering resumes after the highest counter found, or at 0 when none were read.
    uniqueId=yTail+1l;

    System.nanoTime();
    }

  /**
  * Negative values are set to zero.
  *
  * @return <b>true</b> if the size changed after records have been put.
  */
  protected boolean setMaxRecords(int maxRecords)
    {
    if(maxRecords<0) maxRecords=0;
    if(this.maxRecords==maxRecords) return false;
    this.maxRecords=maxRecords;
    filter.setMaxElements(this.maxRecords);
    // A changed size only matters once records have been put.
    return uniqueId>0;
    }

  public void init(Class record,int maxRecords,Progress progress)
    {
    init(record,null,maxRecords,progress);
    }

  public void init(Class record,String fileName,int maxRecords,Progress progress)
    {
    synchronized (getLockObject())
      {
      try
        {
        initStore(record,fileName,progress);
        queueRecord=(QueueRecord)(this.record);
        //Initialize the filter.
        filter=QueueSortedFilterFactory.getSortedFilter(this,this.record);
        //RELOAD IS NOT PERFORMED HERE!
        setMaxRecords(maxRecords);
        //HERE QUEUE RELOAD IS PERFORMED.
        reloadStore(true);
        slotStore.init((QueueRecord)(this.record),fileName,getLockObject());
        } catch (Throwable throwable)
          {
          onThrowable(throwable);
          }
      }
    }

  public QueueStore()
    {
    super();
    }

  public QueueStore(Class record,int maxRecords,Progress progress)
    {
    this();
    init(record,maxRecords,progress);
    }

  /**
  * @return ListIterator on this queueStore. Default implementation
  * is exactly the same as getTopListIterator() (queue behaviour).
  */
  public ListIterator getListIterator()
    {
    return getTopListIterator();
    }

  /**
  * @return ListIterator positioned on top.
  */
  public ListIterator getTopListIterator()
    {
    return getListIterator(true);
    }

  /**
  * @return ListIterator positioned on bottom.
  */
  public ListIterator getBottomListIterator()
    {
    return getListIterator(false);
    }

  /**
  * Creates a new ListIterator on this store.
  *
  * @param top <b>true</b> if top ordering is expected.
  *
  * @return a new ListIterator on this queueStore ordered following
  * supplied flag.
  */
  private ListIterator getListIterator(boolean top)
    {
    synchronized (getLockObject())
      {
      ListIterator li=filter.getListIterator(top);
      return li==null ? new QueueListIterator(this,top) : li;
      }
    }

  /**
  * @return the next unique counter value.
  */
  public long getUniqueId()
    {
    return uniqueId;
    }

  /**
  * @return the actual number of records still to mark.
  */
  public int getToMark()
    {
    return tomark;
    }

  /**
  * @return the actual number of marked records.
  */
  public int getMarked()
    {
    return numRecords-tomark;
    }

  /**
  * @return the top buffer location.
  */
  public int topIndex()
    {
    return head;
    }

  /**
  * @return the bottom buffer location.
  */
  public int bottomIndex()
    {
    return previousIndex(tail);
    }

  /**
  * @return the valid previous record index.
  */
  public int previousIndex(int index)
    {
    // Wraps around the ring, e.g. with 10 slots index 0 gives 9; with zero slots it returns -1.
    return index>0 ? --index : (maxRecords-1);
    }

  /**
  * @return the valid next record index.
  */
  public int nextIndex(int index)
    {
    // Wraps around, e.g. with 10 slots index 9 gives 0.
    return index<(maxRecords-1) ? ++index : 0;
    }

  /**
  * @return the record at mark position.
  */
  public QueueRecord get()
    {
    return getRecord(mark);
    }

  /**
  * Gets up to the requested number of records starting from queue file
  * mark position. When the last record is not splittable, the array is
  * cut after the last splittable record found.
  *
  * @param records is number of records requested.
  *
  * @return an array of the records read.
  */
  public QueueRecord[] get(int records)
    {
    // Never asks for more than the records still to mark.
    if(records>getToMark()) records=getToMark();

    System.nanoTime();
    QueueRecord[] got=getInternal(records);
    System.nanoTime();
    return got;
    }

  private QueueRecord[] getInternal(int records)
    {
    if(records<=0) return EMPTY;
    QueueRecord[] got=new QueueRecord[records];
    int index=mark;
    for(int i=0;i<got.length;i++)
      {
      if((got[i]=getRecord(index))==null) break;
      index=nextIndex(index);
      }
    int last=got.length-1;
    // A full batch ending on a splittable record is returned as is.
    if((got[last]!=null) && got[last].isSplittable()) return got;
    int splittableEnd=-1;
    // Otherwise the batch is cut just after the last splittable record; if none is found the whole
    // array, perhaps with null tails, is returned.
    for(int i=last-1;i>=0;i--)
      {
      if((got[i]!=null) &&  got[i].isSplittable())
        {
        splittableEnd=i+1;
        break;
        }
      }
    if(splittableEnd>0)
      {
      QueueRecord[] copy=new QueueRecord[splittableEnd];
      for(int i=0;i<copy.length;i++) copy[i]=got[i];
      got=copy;
      }
    return got;
    }

  /**
  * @return a copy of the pointed record data, or <b>null</b> on error.
  */
  public Record getIndexedRecord(int index)
    {
    return getRecord(index);
    }

  /**
  * @return a copy of the pointed record data, or <b>null</b> on error.
  */
  public QueueRecord getRecord(int index)
    {
    synchronized (getLockObject())
      {
      try
        {
        QueueRecord qrec=(QueueRecord)fileStorage.getRecord(index);
        return (QueueRecord)slotStore.readSlots(qrec);
        } catch (Throwable throwable)
          {
          onThrowable(throwable);
          return null;
          }
      }
    }

  public boolean isBufferFull()
    {
    return isOverwrite() ? false : isFull();
    }

  public boolean isBufferFull(int spare)
    {
    return isOverwrite() ? false : isFull(spare);
    }

  /**
  * Update the mark value leaving a blank for the previously marked value.
  * Next get() operation will be read the next to get() value. If
  * there are no more records to update mark, this function returns <b>false</b>.
  */
  public boolean mark()
    {
    synchronized (getLockObject())
      {
      return markInternal();
      }
    }

  private boolean markInternal()
    {
    if(noToMark()) return false;
    // An already flagged record is skipped, but mark still moves forward.
    if(!isRecordMarked(mark))
      {
      QueueRecord qrec=get();
      // The flag is stored inside the counter, so the record is rewritten in place to keep its
      // mark after reload.
      qrec.counter.setFlag(true); //DON'T READ COUNTER.
      try
        {
        fileStorage.setRecord(mark,qrec);
        } catch (Throwable throwable)
          {
          onThrowable(throwable);
          return false;
          }
      tomark=dec(tomark);
      checkBufferFull();
      }
    mark=nextIndex(mark);
    return true;
    }

  /**
  * Updates mark values for up to the supplied number of records.
  *
  * @return the number of successful mark operations.
  */
  public int mark(int records)
    {
    int marked=0;
    System.nanoTime();
    synchronized (getLockObject())
      {
      for(int i=0;i<records;i++)
        {
        if(markInternal()) marked++;
        }
      }
    System.nanoTime();
    return marked;
    }

  public int unmarkAll(long time)
    {
    int unmarked=unmarkAllInternal(time);
    checkBufferFull();
    return unmarked;
    }

  public long getTopDate()
    {
    try
      {
      Iterator top=getTopListIterator();
      return top.hasNext() ? ((QueueRecord)top.next()).getTsDate() : 0;
      } catch (Throwable throwable)
        {
        onThrowable(throwable);
        return 0;
        }
    }

  public long getBottomDate()
    {
    try
      {
      ListIterator bottom=getBottomListIterator();
      return bottom.hasPrevious() ? ((QueueRecord)bottom.previous()).getTsDate() : 0;
      } catch (Throwable throwable)
        {
        onThrowable(throwable);
        return 0;
        }
    }


  /**
  * Unmarks flagged records not older than specified time.
  */
  private int unmarkAllInternal(long time)
    {
    if(isEmpty()) return 0;
    int unmarked=0;
    synchronized (getLockObject())
      {
      try
        {
        //Time is not in range.
        if(time>getBottomDate()) return 0;
        int count=0;
        int numRecords=getNumRecords();
        if(getTopDate()>=time)
          {
          count=numRecords;
          }
        else
          {
          int ptr=mark;
          // Walks back from mark and keeps the furthest distance whose record is not older than
          // time.
          for(int i=1;i<=getMarked();i++)
            {
            ptr=previousIndex(ptr);
            if(getRecord(ptr).counter.getDate()>=time) count=i;
            }
          }

        for(int i=0;i<count;i++)
          {
          // Stops once every stored record is unmarked again.
          if(tomark>=this.numRecords) return unmarked;
          // Mark moves back one slot per step so the unmarked records are read again by the next
          // gets.
          mark=previousIndex(mark);
          if(isRecordMarked(mark))
            {
            QueueRecord qrec=get();
            qrec.counter.setFlag(false); //DON'T READ COUNTER.
            fileStorage.setRecord(mark,qrec);
            tomark=inc(tomark);
            unmarked++;
            }
          }
        } catch (Throwable throwable)
          {
          onThrowable(throwable);
          }
      }
    return unmarked;
    }

  /**
  * Returns the date and time of the record at head position.
  *
  * @return date and time of the top record, or 0 on error.
  */
  public long getFirstModified()
    {
    try
      {
      return getRecord(head).getTsDate();
      } catch (Throwable t)
        {
        return 0l;
        }
    }

  public String getStatus(String nl)
    {
    String sup=super.getStatus(nl);
    StringBuffer buff=new StringBuffer();
    buff.append(sup);
    buff.append(nl+" Top Date  : "+getDateTime(getTopDate()));
    buff.append(nl+" Bott. Date: "+getDateTime(getBottomDate()));
    buff.append(nl+" PUT ENABLE: "+(!isDisablePut()));
    buff.append(nl+" AVAILABLE : "+TextUtils.getNumber(available()));
    buff.append(nl+" COUNTER   : "+TextUtils.getNumber(getUniqueId()));
    buff.append(nl+" Head ptr  : "+TextUtils.getNumber(head));
    buff.append(nl+" Tail ptr  : "+TextUtils.getNumber(tail));
    buff.append(nl+" Mark ptr  : "+TextUtils.getNumber(mark));
    buff.append(nl+" SENT RECS : "+TextUtils.getNumber(getMarked()));
    buff.append(nl+" TO SEND   : "+TextUtils.getNumber(getToMark()));
    buff.append(nl+" OVERWRITE : "+isOverwrite());
    buff.append(nl+" FULL      : "+isFull());
    buff.append(nl+" QUEUEFULL : "+queueFull());
    buff.append(nl+" QUEUEEMPTY: "+queueEmpty());
    buff.append(nl+" REC.FILTER: "+filter);
    buff.append(nl);
    buff.append(nl+slotStore.getStatus(nl));
    return buff.toString();
    }

  private boolean queueEmpty() {return numRecords==0;}
  private boolean queueFull() {return numRecords==maxRecords;}
  private boolean noToMark() {return tomark==0;}

  /**
  * Checks if current record at supplied index is marked.
  *
  * @param index record index to check.
  * @return <b>true</b> flag is set.
  */
  private boolean isRecordMarked(int index)
    {
    if(!readRecord(index)) return false;
    queueRecord.fromByteStore(buffer);
    return queueRecord.counter.getFlag();
    }

  private int inc(int i)
    {
    // Saturates at maxRecords so counters never pass the capacity.
    return i<maxRecords ? ++i : maxRecords;
    }

  private int dec(int i)
    {
    // Saturates at zero.
    return i>0 ?  --i : 0;
    }

  /*
  * Sets and resets BUFFER FULL property.
  */
  private void checkBufferFull()
    {
    // The notifier is told the buffer is full when the free space falls under the configured
    // percentage; with overwrite on it is never full.
    DatabaseNotifier.setBufferFull(this,isBufferFull(FREE_PERCENTAGE));
    }

  /**
  * @return the overwrite
  */
  public boolean isOverwrite()
    {
    return overwrite;
    }

  /**
  * @param overwrite the overwrite to set
  */
  public void setOverwrite(boolean overwrite)
    {
    synchronized (getLockObject())
      {
      if(overwrite==this.overwrite) return;
      this.overwrite=overwrite;
      if(Logger.isEnabled())
        {
        Logger.databaseReport(getTableName()+" CURRENT OVERWRITE MODALITY: "+isOverwrite());
        }
      }
    }

  /**
  * @return the disablePut
  */
  public boolean isDisablePut()
    {
    return disablePut;
    }

  /**
  * @param disablePut the disablePut to set
  */
  public void setDisablePut(boolean disablePut)
    {
    synchronized (getLockObject())
      {
      if(disablePut==this.disablePut) return;
      this.disablePut=disablePut;
      if(Logger.isEnabled())
        {
        Logger.databaseReport(getTableName()+" CURRENT DISABLE PUT MODALITY: "+isDisablePut());
        }
      }
    }

  public boolean isStoreResizable()
    {
    return false;
    }

  /**
  * @return the actual tail pointer in queue file.
  */
  public final int getPosition()
    {
    synchronized (getLockObject())
      {
      return tail;
      }
    }

  /**
  * @return the result of functor application.
  */
  public Object applyFunctor(QueueStoreFunctor functor)
    {
    if(functor==null) return null;
    synchronized (getLockObject())
      {
      return functor.function(this,filter);
      }
    }

  /**
  * @return <b>true</b> if and only if equal supplied record have
  * been already put in queue store.
  */
  public boolean containsRecord(Record r)
    {
    if(r==null) return false;
    synchronized (getLockObject())
      {
      return filter.contains(r);
      }
    }

  public long totalLength()
    {
    return super.totalLength()+slotStore.totalLength();
    }
  }
