/*
 * Wraps an iterator of journal entries and passes on only those whose records match a filter. It
 * may rewrite an entry's operation (CREATE, MODIFY, DELETE) so the output agrees with what the
 * filter selects. hasNext pulls entries one by one, checks each, and caches the first accepted one
 * in current; next hands it out and clears the cache. Each pulled entry is also remembered in
 * last, so last() can report progress past discarded entries. A Finishable can stop the scan at
 * any time.
 */
package axs.db.util;

import axs.db.JournalHandler;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.Journal;
import axs.db.store.LastIterator;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.OperationIterator;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.thread.DummyFinishable;
import axs.util.thread.Finishable;

import java.util.NoSuchElementException;

public class FilteredJournalIterator extends ProxyDebugger implements OperationIterator {
    private final Finishable finishable;
    private final MapRecordFilter filter;
    private final LastIterator iterator;
    /**
     * consistentFilter makes a filter mismatch in the MODIFY branch log an error and changes how
     * unmatched MODIFY and DELETE entries are handled. forceModifyOnCreate turns every CREATE into
     * a MODIFY before checking.
     */
    private final boolean forceModifyOnCreate, consistentFilter;
    private Journal current, last;

    public FilteredJournalIterator(Debugger parent, Finishable finishable, MapRecordFilter filter, LastIterator iterator,
            boolean consistentFilter, boolean forceModifyOnCreate) {
        super(parent);
        // Null arguments are replaced by defaults: a finishable, a select-all filter and an empty
        // iterator.
        this.finishable = finishable == null ? new DummyFinishable() : finishable;
        this.filter = filter == null ? new MapSelectAllFilter() : filter;
        this.iterator = iterator == null ? new DummyIterator() : iterator;
        this.consistentFilter = consistentFilter;
        this.forceModifyOnCreate = forceModifyOnCreate;
    }

    @Override
    public String toString() {
        return TextUtils.getName(this) + "[" + filter + "," + iterator + "]";
    }

    @Override
    public boolean hasNext() {
        // The scan stops as soon as the finishable reports finished, even if an accepted entry is
        // already cached.
        while (!finishable.isFinished()) {
            if (getCurrent() != null) {
                return true;
            }
            if (!iterator.hasNext()) {
                return false;
            }
            setCurrent((Journal) iterator.next());
            if (checkCurrentJournal()) {
                return true;
            }
            // Rejected entries are dropped here, but setCurrent has already stored them in last.
            setCurrent(null);
        }
        error("FINISHED: ABORTING...");
        return false;
    }

    /**
     * Does not consume anything: true only when the pending entry has the given operation.
     */
    public boolean hasNext(byte operation) {
        return hasNext() ? getCurrent().getOperation() == operation : false;
    }

    private boolean checkCurrentJournal() {
        if (getCurrent() == null) {
            error("checkCurrentJournal ERROR: NULL JOURNAL!");
            return false;
        } else {
            byte prima = getCurrent().getOperation();
            boolean res = checkCurrentJournalInternal();
            byte dopo = getCurrent().getOperation();
            // Compares the operation before and after the check to log any rewrite. With
            // forceModifyOnCreate every CREATE is rewritten, so logging then needs deep debug.
            if (prima != dopo) {
                String from = Journal.operationToString(prima);
                String to = Journal.operationToString(dopo);
                if (!forceModifyOnCreate || isDeepDebug()) {
                    debug(from + " WAS CHANGED IN " + to + " checkCurrentJournal(" + getCurrent() + ") = " + res);
                }
            }
            return res;
        }
    }

    /**
     * Tests the record version carried by the journal entry, not the version now in the store.
     */
    private boolean isRelatedRecordFiltered(String msg) {
        boolean matched = filter.filter((MapRecord) getCurrent().getRelatedRecord());
        if (!matched && isDeepDebug()) {
            error("RELATED RECORD WAS DISCARDED ON " + msg + ": " + getCurrent());
        }
        return matched;
    }

    /**
     * Returns whether the entry is emitted and may change its operation. The MODIFY branch
     * compares the journaled record with the stored one; the CREATE and DELETE branches test the
     * journaled record unless force or isFirstOrNoModify decides first.
     */
    private boolean checkCurrentJournalInternal() {
        boolean force = false;
        switch (getCurrent().getOperation()) {
            case Journal.CREATE:
                //----------------------
                // FILTERED CREATE -> CREATE
                //----------------------
                // CREATE/MODIFY della unica versione del record possibile
                //----------------------
                force = !JournalHandler.isFirstOrNoModify(getCurrent());
                // A plain CREATE is kept only if its journaled record matches.
                if (!forceModifyOnCreate && !force) {
                    return isRelatedRecordFiltered("[CREATE]");
                }
                if (force) {
                    error("CREATE-TO-MODIFY WAS FORCED ON: " + getCurrent());
                } else if (isDeepDebug()) {
                    error("CREATE-TO-MODIFY IS SET FORCED ON: " + getCurrent());
                }
                getCurrent().setOperation(Journal.MODIFY);
                // Re-runs the check with MODIFY, so the MODIFY branch decides; the recursion ends
                // there because the operation is no longer CREATE.
                return checkCurrentJournalInternal();
            case Journal.MODIFY:
                //==========[ MODIFY CASE ]===========================================
                //----------------------
                // FILTERED MODIFY -> MODIFY
                //----------------------
                // MODIFY della versione N del record con MODIFY non filtrato
                // DELETE                  N ultima versione dei dati
                //----------------------
                if (isRelatedRecordFiltered("[MODIFY]")) {
                    // Both the journaled and the stored versions match, so the entry stays a
                    // MODIFY.
                    if (isCurrentFiltered()) {
                        return true;
                    }
                    //----------------------
                    // FILTERED MODIFY -> DELETE
                    //----------------------
                    error("MODIFY-TO-DELETE - CURRENT RELATED RECORD FILTER MISMATCH: " + getCurrent());
                    // The record matched when journaled but no longer does, so downstream it must
                    // disappear.
                    getCurrent().setOperation(Journal.DELETE);
                    return true;
                } else if (isCurrentFiltered()) {
                    // Here only the stored version matches.
                    if (consistentFilter) {
                        error("UNCONSISTENT FILTER DETECTED: " + getCurrent());
                    }
                    //----------------------
                    // FILTERED MODIFY -> CREATE
                    //----------------------
                    if (forceModifyOnCreate || !JournalHandler.isFirstOrNoModify(getCurrent())) {
                        // With forceModifyOnCreate, or when isFirstOrNoModify is false, the entry
                        // is emitted unchanged as a MODIFY.
                        return true;
                    } else {
                        //CONSIDER AS UNFILTERED
                        error("MODIFY-TO-CREATE - CURRENT RELATED RECORD FILTER MISMATCH: " + getCurrent());
                        // Otherwise the record enters the filtered set here, so a CREATE is
                        // emitted instead.
                        getCurrent().setOperation(Journal.CREATE);
                        return true;
                    }
                } else if (!consistentFilter && !JournalHandler.isFirstOrNoModify(getCurrent())) {
                    //----------------------
                    // FILTERED MODIFY -> DELETE
                    //----------------------
                    error("MODIFY-TO-DELETE - UNFILTERED " + getCurrent());
                    // Neither version matches, but without a consistent filter the record may have
                    // been seen earlier, so a DELETE is emitted.
                    getCurrent().setOperation(Journal.DELETE);
                    return true;
                } else {
                    //----------------------
                    // FILTERED MODIFY -> DUMMY
                    //----------------------
                    error("MODIFY-TO-DUMMY - " + getCurrent());
                    // Neither version matches and no delete is needed, so the entry is skipped.
                    return false;
                }
            case Journal.DELETE:
                //----------------------
                // FILTERED DELETE -> DELETE
                //----------------------
                // DELETE di una versione N di un record con stato filtrato
                // CREATE/MODIFY   N ultima versione dei dati
                // DELETE          N+1 non c'è: ne esiste una sola
                //----------------------                        
                if (!consistentFilter && !JournalHandler.isFirstOrNoModify(getCurrent())) {
                    // Without a consistent filter, and when isFirstOrNoModify is false, the DELETE
                    // is passed on even if the record fails the filter.
                    return true;
                }
                return isRelatedRecordFiltered("[DELETE]");
            default:
                error("INVALID OPERATION ON: " + getCurrent());
                return false;
        }
    }

    private boolean isCurrentFiltered() {
        try {
            Comparable key = getCurrent().getRelatedRecordKey();
            int tableCode = getCurrent().getRelatedTableCode();
            // Looks up the record's stored version by table code and key in the local store.
            MapRecord r = (MapRecord) Database.get().getLocalStore(tableCode).get(key);
            return filter.filter(r);
        } catch (Throwable e) {
            error(e);
            // Any lookup failure is logged and counted as a match, so the entry is not dropped.
            return true;
        }
    }

    @Override
    public Object next() {
        // Calls hasNext only when nothing is cached, which fills the cache or shows the end.
        if (getCurrent() == null && !hasNext()) {
            throw new NoSuchElementException();
        }
        Journal res = getCurrent();
        // Clears the cache so the next hasNext pulls a new entry.
        setCurrent(null);
        return res;
    }

    public void remove() {
        throw new UnsupportedOperationException("remove() is not implemented.");
    }

    public Object last() {
        Journal res = (Journal) iterator.last();
        // Returns whichever is later by compareTo: the last entry this iterator pulled (even if
        // rejected) or the wrapped iterator's own last. For example, if the filter rejected the
        // final entries, the pulled one still wins when it sorts at or after the wrapped value.
        return last != null && last.compareTo(res) >= 0 ? last : res;
    }

    /**
     * Every non-null journal set here is remembered in last; clearing with null keeps it.
     */
    private void setCurrent(Journal current) {
        if (current != null) {
            this.last = current;
        }
        this.current = current;
    }

    private Journal getCurrent() {
        return current;
    }

    /**
     * Empty iterator used when none is supplied: nothing to iterate and a null last().
     */
    public static class DummyIterator implements OperationIterator {
        public boolean hasNext() {
            return false;
        }

        public Object next() {
            throw new NoSuchElementException();
        }

        public void remove() {
            throw new UnsupportedOperationException("remove() is not implemented.");
        }

        public boolean hasNext(byte operation) {
            return false;
        }

        public Object last() {
            return null;
        }
    }
}
