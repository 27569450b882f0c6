/*
 * Splits a record's byte payload across fixed-size slot records kept in this map store, and joins
 * them back together on read. init first picks a storage conversion for old slot files and runs
 * its beforeInit. It then sets up the parent store with the slot class, records the slot size and
 * payload limit, and runs afterInit, which needs the prototype already set. putSlots by default
 * deletes the old slots before writing new ones. readSlots reads slot 0 for the byte and slot
 * counts and then appends the later slots, and deleteSlots uses slot 0's count to remove each
 * index.
 */
package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.Slot;
import axs.util.ByteStore;
import axs.util.Progress;
import axs.util.logger.Logger;

/**
 * Provides support for slotted records i.e. allows large records to be saved in multiple slots.
 * This is achieved by assigning to the large logical record (Slotted record) multiple physical slot(s)
 * (Slot).
 * 
 */
public class SlotStore extends MapStore {
  
  protected Slot prototype;

  private int slotSize;

  private int maxPayload;
  
  @Override
  public void init(Class recordClass, String tableName, int indexing, Progress progress) {
    // Only the ISlottedRecord overload can set up this store, since the slot class comes from the
    // record.
    throw new UnsupportedOperationException();
  }

  public void init(ISlottedRecord mapRecord, String tableName, Object lockObject) {
    // The lock is set before the synchronized block so that the owner's lock object guards this
    // store too.
    this.setLockObject(lockObject);
    synchronized (getLockObject()) {
      try {
        Slot slot = mapRecord.newSlot();
        StorageConverter.Conversion conversion = StorageConverter.forSlotSize(tableName, slot, this);
        Logger.databaseReport("Conversion[" + getTableName() + "]: " + conversion);
        conversion.beforeInit();
        super.init(slot.getClass(), tableName, 10, null);
        prototype = (Slot)this.mapRecord;
        slotSize = prototype.getSlotSize();
        // Caps the payload so the slot count fits in a short; for example, a slot size of 512
        // allows 16,776,192 bytes.
        maxPayload = slotSize * 32766;
        conversion.afterInit();
      } catch (Throwable t) {
        onThrowable(t);
      }
    }
  }
  
  public boolean putSlots(ISlottedRecord record) {
    return putSlots(record, true);
  }
  
  public boolean putSlots(ISlottedRecord record, boolean deleteFirst) {
    if (deleteFirst) {
      deleteSlots(record);
    }
    byte[] payload = record.getPayload();
    if (payload == null || payload.length <= 0) {
      // A null or empty payload stores no slots; with deleteFirst, the old slots are already gone
      // by this point.
      return true;
    } else {
      ByteStore store = new ByteStore(payload);
      int byteCount = store.available();
      if (byteCount > maxPayload) {
        Logger.databaseError(String.format("Slotted record %s[%s] has a payload of %d byte(s), exceeding the maximum size (%d); the payload will be skipped!",
                record.getClass().getName(), record.getRecordKey(), byteCount, maxPayload ));
        // An oversized payload writes no slots, yet the method still returns true.
        return true;
      }
      // Rounds up: 250 bytes in 100-byte slots gives 2, then 3 slots, with the last one holding 50
      // bytes.
      short slotCount = (short)(byteCount / slotSize);
      if (byteCount % slotSize != 0) {
        slotCount++;
      }
      short index = 0;
      Slot slot;
      while (index < slotCount) {
        slot = record.newSlot();
        slot.setSlotIndex(index);
        slot.setSlotCount(slotCount);
        slot.setByteCount(byteCount);
        store.readToCapacity(slot.getBlob());
        super.put(slot);
        index++;
      }
      return true;
    }
  }
  
  public ISlottedRecord readSlots(ISlottedRecord record) {
    if (record == null) {
      return record;
    }
    Object rkey = record.newSlotKey((short)0);
    Slot slot = (Slot)super.get(rkey);
    if (slot != null) {
      int byteCount = slot.getByteCount();
      short slotCount = slot.getSlotCount();
      Logger.databaseReport(
              String.format("Reading slotted record %s[%s] with %d bytes in %d slots",
                      record.getClass().getName(), record.getRecordKey(), byteCount, slotCount ));
      ByteStore store = new ByteStore(byteCount);
      store.writeToCapacity(slot.getBlob());
      short index = 1;
      // Stops early when a slot is missing; the payload is then set only if the buffer still got
      // filled.
      while (!store.isFull() && index < slotCount) {
        rkey = record.newSlotKey(index);
        slot = (Slot)super.get(rkey);
        if (slot == null) {
          Logger.databaseError("Slot not found: index=" + index  + ",record=" + record);
          break;
        }
        store.writeToCapacity(slot.getBlob());
        index++;
      }
      if (store.isFull()) {
        record.setPayload(store.array());
        return record;
      }
      Logger.databaseError("Failed to fully load the payload");
    }
    return record;
  }
  
  /**
   * Deletes the slots.
   *   
   * @see #putSlots(ISlottedRecord)
   */
  public void deleteSlots(ISlottedRecord record) {
    Object rkey = record.newSlotKey((short)0);
    Slot slot = (Slot)super.get(rkey);
    // Without slot 0 the slot count is unknown, so nothing is deleted.
    if (slot == null) {
      return;
    }
    int byteCount = slot.getByteCount();
    short slotCount = slot.getSlotCount();
    Logger.databaseReport(
            String.format("Deleting slotted record %s[%s] with %d bytes in %d slots",
                    record.getClass().getName(), record.getRecordKey(), byteCount, slotCount));
    short index = 0;
    while (index < slotCount) {
      rkey = record.newSlotKey(index);
      super.delete(rkey);
      index++;
    }
  }

}
