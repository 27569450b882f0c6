package axs.db.store;

import axs.util.collection.ArrayIterator;

/**
 * Wraps an ArrayIterator over a queue store, either in direct slot order or through a supplied
 * index order, and remembers which end it started from.
 */
public class QueueListIterator implements PercentageListIterator 
  {
  private final ArrayIterator iterator;
  private final PositionedArrayLikeReadOnly logic;

  private final boolean top;

  public QueueListIterator(QueueStore cs,boolean top)
    {
    this(new DirectQueueStoreAdapter(cs),top);
    }

  public QueueListIterator(QueueStore cs,boolean top,int[] ordered)
    {
    this(new IndexedQueueStoreAdapter(cs,ordered),top);
    }

  private QueueListIterator(PositionedArrayLikeReadOnly logic,boolean top)
    {
    this.top=top;
    this.logic=logic;
    iterator=new ArrayIterator(logic);
    // The start position depends on the direction, so hasNext or hasPrevious is the first call
    // that yields records.
    if(top) iterator.top();
    else    iterator.bottom();
    }

  /**
  * @return reference to file position.
  */
  public int getFileIndex() 
    {
    // Maps the cursor index to the slot position in the file through the adapter.
    return logic.getPosition(iterator.getIndex());
    }

  /**
  * Percentage
  *
  * @return ListIterator completion percentage.
  */
  public int getPercentage() 
    {
    // Progress counted from the start, e.g. nextIndex 25 of length 200 gives 12; a zero length
    // counts as complete.
    int length=iterator.getLength();
    if(length==0) return 100;
    int completed=(100*iterator.nextIndex())/length;
    // A bottom cursor walks backwards, so its completion is the complement, e.g. nextIndex 150 of
    // 200 gives 100-75=25.
    return top ? completed : 100-completed;
    }

  /**
  * Removes the last record returned by {@link axs.db.store.QueueListIterator#next(	)}
  * or by {@link axs.db.store.QueueListIterator#previous(	)} through the
  * underlying iterator.
  */
  public void remove() 
    {
    iterator.remove();
    }

  /**
  * Adds the supplied object through the underlying iterator.
  */
  public void add(Object obj) 
    {
    iterator.add(obj);
    }

  /**
  * @param obj the record to store in the set function cursor
  * position.
  */
  public void set(Object obj) 
    {
    iterator.set(obj);
    }

  /**
  * @return <b>true</b> records to end.
  */
  public boolean hasNext() 
    {
    return iterator.hasNext();
    }

  /**
  * @return <b>true</b> records to beginning.
  */
  public boolean hasPrevious() 
    {
    return iterator.hasPrevious();
    }

  /**
  * @return the object at next index.
  */
  public Object next() 
    {
    return iterator.next();
    }

  /**
  * @return <b>true</b> if incrementing index was performed.
  */
  public boolean inc() 
    {
    return iterator.inc();
    }

  /**
  * @return dbRecord at previous index.
  */
  public Object previous() 
    {
    return iterator.previous();
    }

  /**
  * @return index of element at next position.
  */
  public int nextIndex() 
    {
    return iterator.nextIndex();
    }

  /**
  * @return index at previous position.
  */
  public int previousIndex() 
    {
    return iterator.previousIndex();
    }

  public String toString()
    {
    StringBuffer buffer=new StringBuffer();
    buffer.append('[');
    // Reports only the side that matches the iteration direction.
    buffer.append(top ? "next="+nextIndex() : "previous="+previousIndex());
    buffer.append(top ? ",hasNext="+hasNext() : ",hasPrevious="+hasPrevious());
    buffer.append(",logic="+logic);
    buffer.append(",completion="+getPercentage()+'%');
    buffer.append(']');
    return buffer.toString();
    }
  }
