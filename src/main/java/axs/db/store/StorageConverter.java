/*
 * Decides what to do with slot table files left over from other slot sizes before a SlotStore
 * opens its table. forSlotSize scans the table directory for files matching the slot's file-name
 * pattern, ranks them, and returns a Conversion. SlotStore.init calls that Conversion's beforeInit
 * and afterInit hooks around the parent store's init. The highest-ranked file is imported into the
 * new store after init, re-split to the current slot size, and any others are deleted before init.
 */
package axs.db.store;

import axs.db.Slot;
import axs.db.store.storage.FileStorage;
import axs.util.MathUtils;
import axs.util.Percentile;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Imports slot tables written with an older slot size into the current table.
 */
public class StorageConverter {

  static Conversion
  forSlotSize(String tableName, Slot slot, SlotStore slotStore) {
    // The table name is used as the directory to search; null means the working directory.
    File userDir = new File(tableName != null ? tableName : ".").getAbsoluteFile();
    File target = new File(userDir, slot.getFileName());
    NavigableSet<OldFile> oldFiles = new TreeSet<OldFile>();
    Logger.databaseReport("Expected filename: " + target.getName() + " (" + (target.isFile() ? "found" : "not found") + ").");
    Logger.databaseReport("Searching old tables for " + TextUtils.getName(slot));
    Pattern fileNamePattern = slot.getFileNamePattern();
    // listFiles returns null when the path is not a readable directory, which leads to no
    // conversion.
    File [] files = userDir.listFiles();
    int slotSizeSpec;
    boolean legacyTable;
    if (files != null) {
      for (File file : files) {
        // The current table file is skipped so it is never treated as an old one.
        if (file.isFile() && !file.equals(target)) {
          Matcher matcher = fileNamePattern.matcher(file.getName());
          if (matcher.matches()) {
            String str = matcher.group(1);
            // An empty first capture group marks a legacy file name without a size, which then
            // takes the slot's original size.
            legacyTable = StringUtils.isEmptyString(str);
            slotSizeSpec = legacyTable ?
                    slot.getOriginalSlotSize() : Integer.parseInt(str);
            OldFile oldFile = new OldFile(file, slotSizeSpec, legacyTable);
            oldFiles.add(oldFile);
            Logger.databaseReport("Old table found: " + oldFile.toStringVerbose());
          }
        }
      }
    }
    if(oldFiles.isEmpty()) {
      return new NoConversion();
    }
    // pollLast takes the greatest entry: largest slot size first, then non-legacy over legacy,
    // then file name. With files of sizes 256 and 512, the 512 one is imported and the 256 one
    // deleted.
    OldFile oldFile = oldFiles.pollLast();
    Logger.databaseReport("Best match: " + oldFile.toStringVerbose());
    Conversion importConvertor = new ImportSlotStore(oldFile, slotStore, target);
    // In the compound, deletion runs in beforeInit and the import in afterInit, so the extra files
    // are gone before the chosen one is read.
    return oldFiles.isEmpty() ? importConvertor : new CompoundConversion(importConvertor, new DeleteOldFiles(oldFiles));
  }
  
  public static abstract class Conversion {
    Conversion() {
    }

    public void beforeInit() {
    }

    public void afterInit() {
    }

    @Override
    public abstract String toString();
    
  }
  
  
  private static class NoConversion extends Conversion {
    @Override
    public String toString() {
      return "No conversion.";
    }
  }

  private static final class CompoundConversion extends Conversion {
      private final Iterable<Conversion> delegates;

      CompoundConversion(Iterable<Conversion> delegates) {
        this.delegates = delegates;
      }
      
      CompoundConversion(Conversion delegate1, Conversion delegate2) {
        this(Arrays.asList(delegate1, delegate2));
      }

      @Override
      public void beforeInit() {
        for (Conversion delegate : delegates) {
          delegate.beforeInit();
        }
      }
      
      @Override
      public void afterInit() {
        for (Conversion delegate : delegates) {
          delegate.afterInit();
        }
      }

      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<Conversion> iterator = delegates.iterator();
        // Numbers each delegate from 1, giving text like "1: ... 2: ...".
        int count = 1;
        if (iterator.hasNext()) {
          sb.append(count).append(": ").append(iterator.next());
          while (iterator.hasNext()) {
            sb.append(' ').append(++count).append(": ").append(iterator.next());
          }
        } else {
          sb.append("No conversion.");
        }
        return sb.toString();
      }
  }
    
  private static final class DeleteOldFiles extends Conversion {
    private final Iterable<OldFile> oldFiles;
    
    DeleteOldFiles(Iterable<OldFile> oldFiles) {
      this.oldFiles = oldFiles;
    }

    /**
     * Deletes the superseded old table files.
     */
    @Override
    public void beforeInit() {
      // Runs before the parent store is set up, so the files are removed before the new table
      // opens.
      for (OldFile file : oldFiles) {
        file.getFile().delete();
        Logger.databaseReport(file + " deleted.");
      }
    }
    
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Delete: ");
      Iterator<OldFile> iterator = oldFiles.iterator();
      if (iterator.hasNext()) {
        sb.append(iterator.next());
        while (iterator.hasNext()) {
          sb.append(", ").append(iterator.next());
        }
        sb.append('.');
      } else {
        sb.append("nothing.");
      }
      return sb.toString();
    }
  }
  
  /**
   * Copies the slots of an old table into the store, re-splitting them to the current slot size.
   */
  private static final class ImportSlotStore extends Conversion {
    private final OldFile oldFile;
    private final SlotStore store;
    private final File storeFile;

    public ImportSlotStore(OldFile oldFile, SlotStore store, File storeFile) {
      this.oldFile = oldFile;
      this.store = store;
      this.storeFile = storeFile;
    }

    @Override
    public void afterInit() {
      Logger.databaseReport("Converting " + oldFile);
      FileStorage oldTable = null;
      try {
        // Works on a clone of the prototype, which SlotStore.init has already set, as a reusable
        // template for new slots.
        Slot slot = (Slot)store.prototype.clone();
        int newSlotSize = slot.getSlotSize();
        int oldSlotSize = oldFile.size;
        // The reader decodes records laid out with the old slot size and supplies their record
        // length for opening the old file.
        Slot.SlotReader slotReader = slot.getReaderForSize(oldSlotSize);
        oldTable = new FileStorage(slotReader.getRecordSize(), oldFile.getFile().getPath(), null, null, StoreSettings.getOpenMode(), false, true, false);
        int totalRecords = oldTable.getTotalRecords();
        int validOldSlots = 0;
        int invalidOldSlots = 0;
        Percentile meter = Percentile.create(totalRecords);
        Percentile.Threshold log = meter.newRepeatingThreshold(1);
        Percentile.Threshold decrement = meter.newRepeatingThreshold(10);
        // Records are read from last to first so the unprocessed ones always form a prefix of the
        // old table.
        for (int i = totalRecords -1; i >= 0; i--) {
          int size = oldTable.getRecord(i, slotReader.getByteStore());
          if (size > 0) {
            validOldSlots++;
            int totalBytes = slotReader.getBlobLength();
            int byteCount = slotReader.getByteCount();
            // The new slot count is the ceiling of the payload size over the new slot size, as in
            // SlotStore.putSlots.
            short slotCount = (short)(byteCount / newSlotSize);
            if (byteCount % newSlotSize != 0) {
              slotCount++;
            }
            int bytesRead = 0;
            // absIndex is this old chunk's offset in the whole payload: the old slot index times
            // the old slot size.
            int absIndex = slotReader.getSlotIndex() * oldSlotSize;
            while (bytesRead < totalBytes) {
              short slotIndex = (short)(absIndex / newSlotSize);
              int blobIndex = absIndex % newSlotSize;
              // Copies as much as fits before the end of the current new slot. For example, old
              // size 100, new size 256 and old index 2 give offset 200, so 56 bytes go to new slot
              // 0 at 200 and the other 44 go to slot 1 at 0.
              int n = Math.min(totalBytes - bytesRead, newSlotSize - blobIndex);
              slot.setByteCount(byteCount);
              slot.setSlotIndex(slotIndex);
              slot.setSlotCount(slotCount);
              slotReader.copyRelatedKey(slot);
              Object recordKey = slot.getRecordKey();
              // An existing new slot with the same key is reused, so bytes already placed from
              // other old slots are kept.
              Slot existingSlot = (Slot)store.get(recordKey);
              Slot recordSlot = existingSlot != null ? existingSlot : slot;
              // The bytes go into a clone that is then put, so the template slot itself is never
              // stored.
              Slot newSlot = (Slot)recordSlot.clone();
              slotReader.readBlob(bytesRead, n, newSlot.getBlob(), blobIndex);
              store.put(newSlot);
              bytesRead += n;
              absIndex += n;
            }
          } else {
            invalidOldSlots++;
          }
          meter.increment();
          if (log.hit()) {
            Logger.databaseReport(meter + " processed.");
          }
          if (decrement.hit()) {
            // When the decrement threshold hits, the old table's record count is cut to i, the
            // number of records not yet processed.
            oldTable.setTotalRecords(i);
          }
        }
        Logger.databaseReport(validOldSlots + " record(s) extracted from " + oldFile + "; " + invalidOldSlots + " position(s) were empty.");
      } catch (Exception ex) {
        Logger.printTrace(ex);
        // On failure the trace is logged and the old file is kept; the finally block still closes
        // it.
        return;
      } finally {
        if (oldTable != null && oldTable.isOpen()) {
          oldTable.close();
        }
      }
      // The old file is deleted only when the import completed without an exception.
      oldFile.getFile().delete();
    }
    
    @Override
    public String toString() {
      return "Import " + oldFile.getFile().getName() + " into " + storeFile.getName();
    }

  }
  
  private static final class OldFile implements Comparable<OldFile> {
    private final File file;
    private final int size;
    private final boolean legacy;

    OldFile(File file, int size, boolean legacy) {
      this.file = file;
      this.size = size;
      this.legacy = legacy;
    }

    /**
     * @return the file
     */
    public File getFile() {
      return this.file;
    }

    @Override
    public int compareTo(OldFile o) {
      int result = MathUtils.compareTo(size, o.size);
      if (result == 0) {
        // At equal size, a legacy file sorts before a non-legacy one.
        result = legacy == o.legacy ? 0 : legacy ? -1 : 1;
      }
      if (result == 0) {
        // Name order keeps distinct files with equal size and legacy flag from collapsing into one
        // TreeSet entry.
        result = file.getName().compareTo(o.file.getName());
      }
      return result;
    }

    @Override
    public String toString() {
      return file.getName();
    }
    
    public String toStringVerbose() {
      return file.getName() + "(size: " + size + ", legacy: " + (legacy) + ")";
    }

  }

 
}
