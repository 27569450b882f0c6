/*
 * Keeps a bounded journal of create, modify and delete events for a store it is attached to as a
 * trigger, and serves those events to callers asking what changed after a given journal key or
 * timestamp. Each related record key has at most one journal entry: a newer event replaces the
 * older one, and when the store is full the first entry is evicted. Queries run a functor over the
 * journal store's entries and cache the result per query key, reusing it only while the store
 * version is unchanged and cloning the array before returning it. While a download is in progress,
 * inserts are skipped, and the start of a download empties the journal.
 */
package axs.db;

import axs.db.store.FactoryStore;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.store.VersionedStore;
import axs.db.store.VersionedTrigger;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JournalHandler implements VersionedTrigger
{
    /**
     * Capacity shared by both query caches below.
     */
    private static final int MAX_CACHED = StoreSettings.getJournalMaxCached();
    private final VersionedStore journalStore;
    private final Journal journalRecord;
    private final int maxJournalEntries;
    /**
     * True between onDownload(code, true) and onDownload(code, false); while set,
     * insertJournalEntry records nothing.
     */
    private boolean download = false;
    private final TimestampEntryCache timestampCache = new TimestampEntryCache(MAX_CACHED);
    private final VersionEntryCache versionCache = new VersionEntryCache(MAX_CACHED);

    public JournalHandler(Journal journalRecord, int maxJournalEntries)
    {
        this.journalStore = new VersionedStore();
        this.journalRecord = journalRecord;
        this.maxJournalEntries = maxJournalEntries;
    }

    public int getStoreVersion()
    {
        return this.journalStore.getStoreVersion();
    }

    public Class getJournalClass()
    {
        return this.journalRecord.getClass();
    }

    public String getStatus()
    {
        return this.journalStore.getStatus();
    }

    public long totalLength()
    {
        return this.journalStore.totalLength();
    }

    /**
     * Yields an empty string for a void cache so the summary omits it; otherwise a leading comma
     * plus the cache text.
     */
    private String toString(EntryCache cache)
    {
        return cache.isVoid() ? "" : "," + cache.toString();
    }

    @Override
    public String toString()
    {
        // Store version and init-error count are left out of the summary when zero.
        int c = this.journalStore.getInitErrors();
        int v = this.journalStore.getStoreVersion();

        return TextUtils.getName(this) +
               "["
               + this.journalStore
               + (v == 0 ? "" : ",ver=" + v)
               + getFirstKey(",first.key=")
               + getLastKey(",last.key=")
               + toString(this.timestampCache)
               + toString(this.versionCache)
               + (c == 0 ? "" : ",init.err=" + c)
               + "]";
    }

    @Override
    public String getName()
    {
        return TextUtils.getName(this) + "(" + TextUtils.getName(this.journalRecord) + ")";
    }

    @Override
    public void onEmpty(int tableCode)
    {
        // Caches are cleared together with the store so that no cached result from the emptied
        // journal is served again.
        this.journalStore.empty();
        this.timestampCache.clear();
        this.versionCache.clear();
    }

    @Override
    public void onInit(int tableCode)
    {
        String path = FactoryStore.getPath(tableCode);
        // Sets up the journal store with the journal record's class, the table's path and the
        // entry limit; onRegister reuses this.
        this.journalStore.init(this.journalRecord.getClass(), path, this.maxJournalEntries, null);
    }

    @Override
    public void onRegister(int tableCode)
    {
        onInit(tableCode);
    }

    @Override
    public void onUnRegister(int tableCode)
    {
        // do nothing
    }

    @Override
    public void onAdd(Record record)
    {
        // For an add, the same record supplies both the key and the stored content.
        insertJournalEntry(Journal.CREATE, record, record, 0);
    }

    @Override
    public void onModify(Record oldRecord, Record newRecord)
    {
        // The new record supplies the key and record version, while the old record is stored as
        // the entry's content.
        insertJournalEntry(Journal.MODIFY, newRecord, oldRecord, 0);
    }

    @Override
    public void onDelete(Record oldRecord, int relatedRecordVersion)
    {
        // The given version competes with the record's own version in insertJournalEntry, which
        // keeps the larger of the two.
        insertJournalEntry(Journal.DELETE, oldRecord, oldRecord, relatedRecordVersion);
    }

    @Override
    public void onDelete(Record oldRecord)
    {
        insertJournalEntry(Journal.DELETE, oldRecord, oldRecord, 0);
    }

    /**
     * Returns false without recording anything when the key record is null, during a download, or
     * when cloning the template fails; otherwise returns the result of the store put.
     */
    private boolean insertJournalEntry(byte journalOperationVersion, Record keyRecord, Record actualRecord, int oldRecordVersion)
    {
        if (keyRecord == null) return false;

        if (isRelatedTableDownload()) return false;

        // Each new entry is stamped with one more than the current store version.
        int nextVersion = this.journalStore.getStoreVersion() + 1;

        // If the version wraps, for example from Integer.MAX_VALUE to Integer.MIN_VALUE, the
        // journal and caches are emptied and the insert is retried.
        if (nextVersion <= 0) {
            onEmpty(keyRecord.getTableCode());
            return insertJournalEntry(journalOperationVersion, keyRecord, actualRecord, oldRecordVersion);
        }

        // The key record must be a MapRecord, or this cast throws ClassCastException.
        MapRecord relatedRecord = (MapRecord) keyRecord;
        int relatedRecordVersion = Math.max(relatedRecord.getRecordVersion(), oldRecordVersion);
        Comparable relatedRecordKey = keyRecord.getRecordKey();
        // Looks up the existing entry for the same related record through the store's secondary
        // key.
        Journal oldJournalEntry = (Journal) this.journalStore.getRecordBySecondaryKey(relatedRecordKey);

        // A new key at capacity evicts the first entry; a known key instead removes its old entry,
        // so the count does not grow.
        if (oldJournalEntry == null) {
            if (this.journalStore.getNumRecords() >= this.maxJournalEntries) {
                MapRecord first = this.journalStore.getFirst();
                if (first != null)
                        this.journalStore.delete(first.getRecordKey());
            }
        }
        else {
            this.journalStore.delete(oldJournalEntry.getRecordKey());
        }

        try {
            Journal newJournalEntry = (Journal) this.journalRecord.clone();
            long modified = relatedRecord.getFileModificationTime();
            // A file modification time of -1 falls back to the current clock time.
            modified = modified == -1 ? System.currentTimeMillis() : modified;
            Journal.fill(newJournalEntry, relatedRecordVersion, nextVersion, actualRecord, journalOperationVersion, modified);
            // The modify counter starts at 1 and otherwise increases by one; a counter that is not
            // positive or is Integer.MAX_VALUE restarts, so 3 becomes 4 and Integer.MAX_VALUE
            // becomes 2.
            if (oldJournalEntry == null)
                newJournalEntry.setModifies(1);
            else
                newJournalEntry.setModifies((oldJournalEntry.getModifies() <= 0 || oldJournalEntry.getModifies() == Integer.MAX_VALUE ? 1 : oldJournalEntry.getModifies()) + 1);
            return this.journalStore.put(newJournalEntry);
        }
        catch (CloneNotSupportedException x) {
            Logger.printTrace(x);
            return false;
        }
    }

    /**
     * True for an entry that has been written only once, that is, one whose counter is at most 1.
     */
    public static boolean isFirstOrNoModify(Journal journalEntry)
    {
        return  (journalEntry != null && journalEntry.getModifies() <= 1);
    }

    @Override
    public void onDownload(int tableCode, boolean isStart)
    {
        // A repeated start or repeated end is ignored, so the journal is emptied only on the first
        // start.
        if (this.download == isStart)
            return; // already locked
        
        if (isStart)
            onEmpty(tableCode);

        this.download = isStart;
    }

    private boolean isRelatedTableDownload()
    {
        return this.download;
    }

    /**
     * Returns the first JournalHandler among the store's triggers, or null if none is registered.
     */
    public static JournalHandler getJournalHandler(Store store)
    {
        Trigger[] triggers = store.getTriggers();

        for (int i = 0; i < triggers.length; i++) {
            if (triggers[i] instanceof JournalHandler) return (JournalHandler) triggers[i];
        }

        return null;
    }

    public Journal getLastEntry()
    {
        return (Journal) this.journalStore.getLast();
    }

    public Journal[] getEntriesByVersion(long journalEntryKey)
    {
        return getEntriesByVersion(journalEntryKey, true, 0);
    }

    public Journal[] getEntriesByVersion(long journalEntryKey, int size)
    {
        return getEntriesByVersion(journalEntryKey, true, size);
    }

    /**
     * Returns the entries modified after the timestamp, or null if the functor rejects the
     * timestamp; the cache lock serializes these lookups.
     */
    public Journal[] getEntriesByTimeStamp(long timeStamp)
    {
        synchronized (this.timestampCache) {
            TimestampEntryCache.TimeKey key = this.timestampCache.new TimeKey(timeStamp, true);

            JournalResult result = this.timestampCache.get(key);

            // A cached result counts only if it was computed at the current store version; any
            // insert or empty raises or resets the version and makes older results stale.
            if (result != null && this.journalStore.getStoreVersion() == result.version) {
                this.timestampCache.hit();
                return clone(result.result);
            }

            this.timestampCache.miss();

            result = (JournalResult) this.journalStore.applyFunctor(new EntrySelectorByTimeStamp(timeStamp, true));

            // Null results are cached too, so a rejected timestamp is not recomputed until the
            // version changes.
            this.timestampCache.put(key, result);

            return result == null ? null : clone(result.result);
        }
    }

    /**
     * Key 0 with checking off selects every entry with a key above 0, and size 0 places no limit.
     */
    public Journal[] getEntries()
    {
        return getEntriesByVersion(0, false, 0);
    }

    /**
     * Same caching scheme as the timestamp lookup, but keyed by journal key, check flag and size.
     */
    private Journal[] getEntriesByVersion(long journalEntryKey, boolean toCheck, int size)
    {
        synchronized (this.versionCache) {
            VersionEntryCache.VersionKey key = this.versionCache.new VersionKey(journalEntryKey, toCheck, size);

            JournalResult result = this.versionCache.get(key);

            if (result != null && this.journalStore.getStoreVersion() == result.version) {
                this.versionCache.hit();
                return clone(result.result);
            }

            this.versionCache.miss();
            result = (JournalResult) this.journalStore.applyFunctor(new EntrySelectorById(journalEntryKey, toCheck, size));
            this.versionCache.put(key, result);
            return result == null ? null : clone(result.result);
        }
    }


    /**
     * Hands out cloned entries instead of the cached ones; a null array stays null, and an empty
     * array gives a new empty array.
     */
    private Journal[] clone(Journal[] original)
    {
        Journal[] clone;

        try {
            if (original == null) return null;
            if (original.length <= 0) return new Journal[0];

            clone = new Journal[original.length];

            for (int i = 0; i < clone.length; i++) {
                clone[i] = original[i] == null ? null : (Journal) original[i].clone();
            }

            return clone;
        }
        catch (Throwable x) {
            // Clone failures are rethrown unchecked through the logger.
            throw Logger.getRuntimeException(x);
        }
    }

    public Journal getEntry(Comparable relatedTableKey)
    {
        return (Journal) this.journalStore.getRecordBySecondaryKey(relatedTableKey);
    }

    public Journal getEntry(Comparable relatedTableKey, int relatedRecordVersion)
    {
        Journal entry = getEntry(relatedTableKey);
        // Returns the entry only when its related record version equals the one asked for.
        return (entry == null || entry.getRelatedRecordVersion() != relatedRecordVersion) ? null : entry;
    }

    public String getStringEntries()
    {
        // The default print limit is twice the configured journal print maximum.
        return getStringEntries(StoreSettings.getJournalMaxPrint() * 2);
    }

    public String getStringEntries(int max)
    {
        return (String) this.journalStore.applyFunctor(new EntrySelectorByNumber(max));
    }

    public boolean isValid(JournalStatus status)
    {
       return (status == null) ? false : isValid(status.getJournalEntryKey());
    }

    /**
     * A key whose left half is negative or whose right half is not positive is rejected before the
     * store is consulted.
     */
    public boolean isValid(long journalEntryKey)
    {
        if (MathUtils.getLeftInt(journalEntryKey) < 0) return false;
        if (MathUtils.getRightInt(journalEntryKey) <= 0) return false;

        return isValidEntry(this.journalStore, journalEntryKey, this.maxJournalEntries);
    }

    private String getLastKey(String prefix)
    {
        try {
            if (this.journalStore == null) return "Unable to get last key: NO JOURNAL STORE.";
            Object key = this.journalStore.getLastKey();
            // Keys are assumed to be Long and are formatted through Journal.toString; any failure
            // becomes text, so toString itself does not throw from here.
            return  key == null ? "" : prefix + Journal.toString(((Long) key).longValue());
        }
        catch (Throwable x) {
            return "Unable to get last key: " + x;
        }
    }

    private String getFirstKey(String prefix)
    {
        try {
            if (this.journalStore == null) return "Unable to get first key: NO JOURNAL STORE.";
            Object key = this.journalStore.getFirstKey();
            return  key == null ? "" : prefix + Journal.toString(((Long) key).longValue());
        }
        catch (Throwable x) {
            return "Unable to get first key: " + x;
        }
    }


    /**
     * Runs inside applyFunctor; entries are read through the outer journal store by key.
     */
    class EntrySelectorByTimeStamp implements MapStoreFunctor
    {
        private final long timeStamp;
        private final boolean check;

        public EntrySelectorByTimeStamp(long timeStamp, boolean check)
        {
            this.timeStamp = timeStamp;
            this.check = check;
        }

        @Override
        public Object function(MapStore store, Set entrySet)
        {
            // A timestamp equal to the last entry's modification time means nothing is newer, so
            // an empty result is returned instead of null.
            if (isLastTimeStamp(store, this.timeStamp)) return new JournalResult(store, new Journal[] { });
            // Outside the range of stored timestamps, a checked non-zero timestamp gives null,
            // telling the caller the journal cannot answer.
            if (this.timeStamp != 0 && this.check && !isValidTimeStamp(store, this.timeStamp)) return null;

            List newRecs = new LinkedList();
            Iterator it = entrySet.iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry == null) continue;
                Long key = (Long) entry.getKey();
                if (key == null) continue;

                Journal rec = (Journal) journalStore.get(key);

                // Only entries modified strictly after the timestamp are kept.
                if (rec == null || rec.getRecordModificationTime() <= this.timeStamp) continue;

                newRecs.add(rec);
            }

            return new JournalResult(store, newRecs.toArray(new Journal[newRecs.size()]));
        }
    }


    class EntrySelectorById implements MapStoreFunctor
    {
        private final long id;
        private final boolean check;
        private final int limit;

        public EntrySelectorById(long id, boolean check, int limit)
        {
            this.id = id;
            this.check = check;
            this.limit = limit;
        }

        @Override
        public Object function(MapStore store, Set entrySet)
        {
            // A key equal to the last journal key means the caller is current, so the result is
            // empty.
            if (isLastEntry(store, this.id)) return new JournalResult(store, new Journal[] { });
            if (this.id != 0 && this.check && !isValidEntry(store, this.id, maxJournalEntries)) return null;

            List newRecs = new LinkedList();
            Iterator it = entrySet.iterator();

            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry == null) continue;
                Long key = (Long) entry.getKey();
                // Only keys strictly greater than the given key are collected.
                if (key == null || key <= this.id) continue;

                Journal rec = (Journal) journalStore.get(key);

                if (rec == null) continue;

                newRecs.add(rec);

                // A positive limit stops collection once that many entries are gathered; zero or a
                // negative limit collects all.
                if (this.limit > 0 && newRecs.size() >= this.limit) break;
            }

            return new JournalResult(store, newRecs.toArray(new Journal[newRecs.size()]));
        }
    }


    class EntrySelectorByNumber implements MapStoreFunctor
    {
        private final int max;

        public EntrySelectorByNumber(int max)
        {
            this.max = max;
        }

        @Override
        public Object function(MapStore store, Set entrySet)
        {
             axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(this.max * 150);

            Iterator it = entrySet.iterator();

            // When there are more entries than max, prints the first max/2, a marker, skips the
            // middle, then prints max/2. Example: 10 entries and max 4 print 2, "...6 follow...",
            // skip 6, then print the last 2.
            if (this.max >= entrySet.size()) {
                while (it.hasNext()) {
                    body(it, sb);
                }
            }
            else {
                int dif = entrySet.size() - this.max;

                for (int i = 0; i < this.max / 2; i++) {
                    body(it, sb);
                }

                sb.append(TextUtils.getCRLF() + "..." + dif + " follow...");

                while (dif-- > 0) { it.next(); }

                for (int i = 0; i < this.max / 2; i++) {
                    body(it, sb);
                }
            }

            return sb.toString();
        }

        /**
         * Appends one entry on a new line, skipping null map entries, null keys and missing
         * records.
         */
        private void body(Iterator it, axs.utilities.strings.StringBuilder sb)
        {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry == null) return;
            Long key = (Long) entry.getKey();
            if (key == null) return;

            Journal rec = (Journal) journalStore.get(key);
            if (rec != null) sb.append(TextUtils.getCRLF() + rec);
        }
    }


    /**
     * Pairs a query result with the store version it was computed at; the caches compare that
     * version to decide reuse.
     */
    class JournalResult
    {
        public final Journal[] result;
        public final int version;

        public JournalResult(MapStore store, Object journalEntry)
        {
            this.result = (Journal[]) journalEntry;
            this.version = store.getStoreVersion();
        }
    }


    /**
     * Matches a key that has no journal version but carries a positive related record version.
     */
    private static boolean isNoJournalOnValidRecord(long journalEntryKey)
    {
        return Journal.getJournalVersion(journalEntryKey) == 0 && Journal.getRelatedRecordVersion(journalEntryKey) > 0;
    }

    /**
     * Checks whether a caller's key is still covered by the journal. An empty store rejects
     * everything; a store holding fewer than maxEntries accepts any key. Otherwise the key must
     * equal the last key, fall between first and last, sit one step before the first key as an add
     * or delete successor, or match isNoJournalOnValidRecord. Any exception gives false.
     */
    private static boolean isValidEntry(MapStore store, long journalEntryKey, int maxEntries)
    {
        try {
            int recs = store.getNumRecords();
            if (recs <= 0) return false;
            if (recs < maxEntries) return true;
            long last = ((Long) store.getLastKey()).longValue();
            if (journalEntryKey == last) return true;
            long first = ((Long) store.getFirstKey()).longValue();
            return first <= journalEntryKey && journalEntryKey <= last ||
                   first == succKeyOnAdd(journalEntryKey) ||
                   first == succKeyOnDel(journalEntryKey) ||
                   isNoJournalOnValidRecord(journalEntryKey);
        }
        catch (Throwable x) {
            return false;
        }
    }

    /**
     * Successor after an add: both the left and right halves increase by one.
     */
    private static long succKeyOnAdd(long journalEntryKey)
    {
        return MathUtils.getLong(MathUtils.getLeftInt(journalEntryKey) + 1, MathUtils.getRightInt(journalEntryKey) + 1);
    }

    /**
     * Successor after a delete: only the left half increases by one.
     */
    private static long succKeyOnDel(long journalEntryKey)
    {
        return MathUtils.getLong(MathUtils.getLeftInt(journalEntryKey) + 1, MathUtils.getRightInt(journalEntryKey));
    }

    /**
     * Accepts a timestamp within the modification times of the first and last entries; any
     * exception gives false.
     */
    private static boolean isValidTimeStamp(MapStore store, long timestamp)
    {
        try {
            long last = ((Journal) store.getLast()).getRecordModificationTime();
            if (timestamp == last) return true;
            long first = ((Journal) store.getFirst()).getRecordModificationTime();
            return first <= timestamp && timestamp <= last;
        }
        catch (Throwable x) {
            return false;
        }
    }

    /**
     * Any exception while reading the last key gives false, so the caller goes on to the fuller
     * checks.
     */
    private static boolean isLastEntry(MapStore store, long journalEntryKey)
    {
        try {
            long last = ((Long) store.getLastKey()).longValue();
            return journalEntryKey == last;
        }
        catch (Throwable x) {
            return false;
        }
    }

    private static boolean isLastTimeStamp(MapStore store, long timestamp)
    {
        try {
            long last = ((Journal) store.getLast()).getRecordModificationTime();
            return timestamp == last;
        }
        catch (Throwable x) {
            return false;
        }
    }
}
