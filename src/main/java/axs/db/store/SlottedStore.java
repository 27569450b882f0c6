/*
 * Stores records through the versioned parent and keeps each record's payload in a companion
 * SlotStore that shares this store's lock. Writes go to the main record first and reach its slots
 * only on success. Reads load the main record and then fill its payload from the slots. Deletes
 * and empties clear the slots as well, and status and length add up both stores.
 */
package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.util.Progress;

public class SlottedStore extends VersionedStore implements RemoteMapStore {

  private final SlotStore slotStore = new SlotStore();
  
  public SlottedStore() {
    super();
  }

  @Override
  public void init(Class recordClass, String tableName, int indexing, Progress progress) {
    synchronized (getLockObject()) {
      try {
        super.init(recordClass, tableName, indexing, progress);
        // Runs after the parent init because it needs the parent's record prototype.
        slotStore.init((ISlottedRecord)mapRecord, tableName,  this.getLockObject());
      } catch (Throwable t) {
        onThrowable(t);
      }
    }
  }

  @Override
  public boolean put(MapRecord record) {
    synchronized (getLockObject()) {
      // putSlots first removes the record's old slots, so a rewrite never leaves stale trailing
      // slots.
      return super.put(record) ?
              slotStore.putSlots((ISlottedRecord)record) : false;
    }
  }

  @Override
  public Record get(Object key) {
    synchronized (getLockObject()) {
      return (Record)slotStore.readSlots((ISlottedRecord)super.get(key));
    }
  }

  @Override
  protected MapRecord getRecord(int index) {
    return (MapRecord)slotStore.readSlots((ISlottedRecord)super.getRecord(index));
  }

  @Override
  public boolean delete(Object rkey) {
    synchronized (getLockObject()) {
      // The record is fetched first so its slot keys can be built; an unknown key returns false.
      MapRecord mapRecord = (MapRecord)get(rkey);
      if (mapRecord == null) {
        return false;
      } else {
        slotStore.deleteSlots((ISlottedRecord)mapRecord);
        return super.delete(rkey);
      }
    }
  }

  @Override
  public void empty() {
    synchronized (getLockObject()) {
      slotStore.empty();
      super.empty();
    }
  }

  @Override
  public String getStatus(String separator) {
    return super.getStatus(separator) +
            separator + separator + slotStore.getStatus(separator);
  }

  @Override
  public long totalLength() {
    return super.totalLength() + slotStore.totalLength();
  }
  
  
  
}
