package axs.db.util;

import axs.db.store.Journal;
import axs.db.store.MapRecord;

/**
 * A MapStoreSnapshotEntry stores the version and the key of a MapRecord.
 */
public class MapStoreSnapshotEntry
{
  private final Comparable key;
  /**
   * version is the record version at snapshot time; journalVer is 0 when no journal entry was
   * found.
   */
  private final int version,journalVer;
  /**
   * Create a new entry using the specified relatedRecordVer and journalVer.
   * @param record a MapRecord.
   * @param journalVer a journal version passed externally.
   */
  public MapStoreSnapshotEntry(MapRecord record,int journalVer)
  {
    key = record.getRecordKey();
    version = record.getRecordVersion();
    this.journalVer = journalVer;
  }
  /**
   * Return the MapRecord key.
   * @return the MapRecord key.
   */
  public Comparable getKey()
  {
    return key;
  }
  /**
   * Return the store version (relatedRecordVer).
   * @return the store version (relatedRecordVer).
   */
  public int getVersion()
  {
    return version;
  }
  /**
   * Return the journal version (version of the journal, used in case of multiple operations, journalVer>=1).
   * @return the journal version.
   */
  public int getJournalVer()
  {
    return journalVer;
  }
  /**
   * Return the key of the journal.
   * @return the key of the journal.
   */
  public long getJournalEntryKey()
  {
    // The key is made from the record version and the journal version, so two entries with the
    // same pair get the same key.
    return Journal.makeKey(getVersion(),getJournalVer());
  }
}
