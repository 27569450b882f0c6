/*
 * Keeps a terminal's copy of a table current by reading pending journal entries one at a time,
 * with a QueueTableSynchronizer in front for forced modifies. Non-forced onModify calls only raise
 * the checkEntries flag, while forced ones go to the queue. Each synchronize call sends a single
 * item: the queue head if the queue is not empty, otherwise the first journal entry turned into a
 * RecordModify through the optimizer. Status changes are passed on to the queue, and
 * hasEntries(true) re-reads the journal to refresh the flag.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.CommonJournal;
import axs.db.JournalStatus;
import axs.db.JournalUtils;
import axs.db.SynchronizedTable;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Journal;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.util.TextUtils;

import java.rmi.RemoteException;

public class JournalTableSynchronizer extends BaseTableSynchronizer {
    private final QueueTableSynchronizer queue;
    /**
     * Hint that the journal may hold entries; set by each non-forced modify and cleared when a
     * fetch finds none or synchronize fails.
     */
    private boolean checkEntries = true;
    /**
     * While false, synchronizeInternal returns without sending anything.
     */
    private boolean ready = true;

    /**
     * Being true, the equals check on a MODIFY depends only on whether a JournalStatus exists.
     */
    private final static boolean FORCE_EQUALS_CHECK = true;

    public JournalTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable table) {
        super(terminal, table);
        this.queue = new QueueTableSynchronizer(terminal, table);
    }

    public void setReady() {
        debug(table + " is ready.");
        this.ready = true;
    }

    @Override
    public String toString() {
        return super.toString() + "[" + terminal + "," + table + ",status=" + TextUtils.getString(STATUS, this.status)
                + ",check=" + this.checkEntries + "," + (ready ? "READY" : "***NOT-READY***") + ",queue=" + this.queue + "]";
    }

    @Override
    public void setSynchronizerStatus(int status) {
        super.setSynchronizerStatus(status);
        // The queue is told as well, so its own override clears it when the status moves to 0 or
        // 1.
        queue.setSynchronizerStatus(status);
    }

    @Override
    public boolean isSynchronizationNeeded() {
        try {
            // Only status 2 counts, and then the journal is re-read; an exception is logged and
            // reported as no work.
            return this.getSynchronizerStatus() == 2 ? this.hasEntries(true) : false;
        } catch (final Throwable th) {
            error(th);
            return false;
        }
    }

    @Override
    public void onModify(Record oldRec, Record newRec, boolean forced) {
        debug(">>RECEIVED MODIFY: " + toString(oldRec, newRec, forced));
        // Forced changes bypass the journal and are queued; a plain change only marks the journal
        // for a later re-read.
        if (forced == true) {
            queue.onModify(oldRec, newRec, forced);
        } else {
            this.checkEntries = true;
        }
    }

    @Override
    public void removeFirst(RecordModify rm) {
        // Journal entries are not removed here; queued forced modifies are passed to the queue.
        debug("DROPPING " + rm);
        // Journal entries are not removed here; the queue removes its head only when rm is that
        // same object.
        if (this.queue.hasEntries()) {
            this.queue.removeFirst(rm);
        }
    }

    @Override
    public void resetSynchronizer() {
        debug("resetSynchronizer()");
        // Only the queue is cleared; checkEntries keeps its value.
        queue.resetSynchronizer();
    }

    @Override
    public void synchronize() {
        try {
            this.synchronizeInternal();
        } catch (final Throwable th) {
            error(th);
            // Clearing the flag stops journal polling until the next non-forced modify; queued
            // entries are still reported by hasEntries.
            this.checkEntries = false;
        }
    }

    private void synchronizeInternal() throws RemoteException {
        if (this.isSyncTablesEnabled()) {
            if (!ready) {
                return;
            }

            // Queued forced modifies take priority, one per call, and journal entries wait until
            // the queue is empty.
            if (this.queue.hasEntries()) {
                debug(table + " - QUEUE HAS MODIFIES.");
                this.queue.synchronize();
                return;
            }

            // getEntries asks for at most one entry, so only js[0] is used.
            final Journal[] js = this.getEntries();
            if ((js == null) || (js.length <= 0)) {
                if (this.isDeepDebug()) {
                    if (js == null) {
                        debug(table + " - DROPPING NULL ARRAY");
                    } else {
                        debug(table + " - DROPPING EMPTY ARRAY");
                    }
                }
                this.checkEntries = false;
                return;
            }

            final CommonJournal journal = (CommonJournal) js[0];
            debug(">>SYNCHRONIZING: " + journal);
            final RecordModify rm = this.getRecordModify(journal);
            this.terminal.notify(rm);

        } else {
            debug("TABLE SYNC IS DISABLED.");
        }
    }

    private final RecordModify getRecordModify(Journal journal) throws RemoteException {
        RecordModify rm;
        // The operation picks the old and new records: CREATE pairs null with the current stored
        // record, MODIFY pairs the journal's record with the current one, and DELETE pairs the
        // journal's record with null. Any other operation logs an error and yields null.
        switch (journal.getOperation()) {
            case Journal.CREATE:
                rm = this.getRecordModify(null,
                        this.getRecord(journal.getRelatedRecordKey()),
                        false,
                        false);
                break;

            case Journal.MODIFY:
                final JournalStatus js = JournalUtils.getJournalStatus(terminal.getId(), this.table.getTableCode());
                // An equals check is requested only when a JournalStatus exists for this terminal
                // and table.
                final boolean checkForEquals = (js != null);
                if (js == null) {
                    debug("CheckForEquals: js is null.");
                } else {
                    debug("CheckForEquals: " + js.getRelatedRecordVersion() + "," + journal.getRelatedRecordVersion() + "," + (checkForEquals && FORCE_EQUALS_CHECK));
                }
                rm = this.getRecordModify(journal.getRelatedRecord(),
                        this.getRecord(journal.getRelatedRecordKey()),
                        false,
                        (checkForEquals && FORCE_EQUALS_CHECK));
                break;

            case Journal.DELETE:
                rm = this.getRecordModify(journal.getRelatedRecord(), null, false, false);
                break;

            default:
                this.error("UNABLE TO MANAGE OPERATION: " + journal);
                rm = null;
        }
        return rm;
    }

    /**
     * forced only appears in log text here; the optimizer is given just the records and the equals
     * flag.
     */
    private final RecordModify getRecordModify(Record oldRec, Record newRec, boolean forced, boolean checkForEquals) {
        if (!this.isSyncTablesEnabled()) {
            error("Table record send is disabled.");
            return null;
        }

        // Happens when a CREATE's current record was filtered out or missing, since getRecord then
        // returns null.
        if ((oldRec == null) && (newRec == null)) {
            error("Dropping null modify.");
            return null;
        }

        // A missing filter is only logged and processing goes on; getRecord returns null in that
        // case.
        if (this.table.getMapRecordFilter() == null) {
            error("NO FILTER: DROPPING " + this.toString(oldRec, newRec, forced));
        }

        // Status 0 drops every modify, which is the state resendAllTable leaves behind.
        if (this.getSynchronizerStatus() == 0) {
            debug("Dropping modify " + this.toString(oldRec, newRec, forced));
            return null;
        }

        if (this.isDeepDebug()) {
            debug("onModify:\nOLD:" + DbUtils.toString(oldRec) + "\nNEW:" + DbUtils.toString(newRec) + "\nCHeckForEquals:" + checkForEquals);
        }

        final RecordModify rm = this.optimizer.getRecordModify(oldRec, newRec, checkForEquals);
        if (rm == null) {
            error("Filtered null modify.");
        } else {
            this.debug("RECEIVED MODIFY: " + rm + " (checkForEquals=" + checkForEquals + ")");
        }

        return rm;
    }

    /**
     * Reads the record from the local store for this table and returns it only if the table's
     * filter accepts it. A rejected record becomes null, so a MODIFY then reaches the optimizer
     * with a null new record and a CREATE is dropped.
     */
    private Record getRecord(Object key) throws RemoteException {
        final MapRecordFilter filter = this.table.getMapRecordFilter();
        if (filter == null) {
            this.error("Null filter for " + table + ": no data.");
            return null;
        }
        final Record rec = Database.get().getLocalStore(this.getTableCode()).get(key);
        if (filter.filter((MapRecord) rec) == true) {
            return rec;
        } else {
            this.debug(table + " record with key " + DbUtils.keyToString(key) + " was dropped.");
            return null;
        }
    }

    @Override
    public final boolean hasEntries() {
        return this.hasEntries(false);
    }

    private boolean hasEntries(boolean refresh) {
        // A refresh happens only when asked and when the flag is already true, so a cleared flag
        // stays cleared until onModify raises it. With table sync disabled the flag is forced
        // false; on an exception the old value is kept.
        if (refresh && this.checkEntries) {
            if (this.isSyncTablesEnabled()) {
                try {
                    final Journal[] js = this.getEntries();
                    this.checkEntries = (js != null) && (js.length > 0);
                } catch (final Throwable th) {
                    error(th);
                }
            } else {
                this.checkEntries = false;
            }
            this.debug(this.table + (this.checkEntries ? " HAS JOURNAL ENTRIES." : " HAS NO JOURNAL ENTRIES."));
        }
        // Queued forced modifies count as entries even when the journal has none.
        return this.checkEntries || this.queue.hasEntries();
    }

    private String toString(Record oldRec, Record newRec, boolean forced) {
        if ((oldRec == null) && (newRec == null)) {
            return "[null]";
        }
        // Table name and key come from the old record when present, while the version always comes
        // from the new record.
        final Record rec = (oldRec == null) ? newRec : oldRec;
        return "[" + "table=" + rec.getTableName() + ",key=" + rec.getRecordKey()
                + ",ver=" + DbUtils.getRecordVersion(newRec)
                + "," + Journal.getOperationToString(oldRec, newRec)
                + ",forced=" + forced + "]";
    }

    /**
     * An empty local store or a journal entry key of 0 returns null without a resend; only a null
     * result from getJournalEntries itself forces the whole table to be resent.
     */
    private Journal[] getEntries() throws RemoteException {
        if (Database.get().getLocalStore(this.getTableCode()).wasEmpty()) {
            return null;
        }

        if (JournalUtils.getJournalEntryKey(this, this.getTableCode()) == 0) {
            return null;
        }
        final Journal[] js = JournalUtils.getJournalEntries(terminal.getId(), this.getTableCode(), 1, terminal);
        if (js == null) {
            error(table + " HAS INVALID ENTRIES: FORCE RESEND.");
            this.resendAllTable();
        }
        return js;
    }
}
