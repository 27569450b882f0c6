/*
 * Holds forced record modifies in a queue and sends them to the terminal one at a time. The head
 * stays in place while synchronize sends it, and leaves only when removeFirst is called with that
 * same object. Every queue access is synchronized on the queue object. Status 0 or 1 empties the
 * queue, and a failed put falls back to resending the whole table.
 */
package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.SynchronizedTable;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class QueueTableSynchronizer extends BaseTableSynchronizer {
    class Message {
        public final Record oldRecord, newRecord;
        public final boolean forced;

        Message(Record oldRecord, Record newRecord, boolean forced) {
            this.oldRecord = oldRecord;
            this.newRecord = newRecord;
            this.forced = forced;
        }
    }

    private final IQueue queue;

    public QueueTableSynchronizer(SynchronizableTerminal terminal, SynchronizedTable table) {
        super(terminal, table);
        this.queue = QueueFactory.getQueue(1000);
    }

    @Override
    public String toString() {
        return super.toString() + "[" + terminal + "," + table + "," + this.size() + "," + TextUtils.getString(STATUS, this.status) + "]";
    }

    @Override
    public void synchronize() {
        // getFirst only peeks, so repeated synchronize calls send the same head until it is
        // acknowledged through removeFirst.
        final RecordModify rm = this.getFirst();
        if (rm == null) {
            this.error("Dropped null modify");
            return;
        }

        if (this.isSyncTablesEnabled()) {
            debug("MODIFY: " + rm);
            this.terminal.notify(rm);
        } else {
            error("TODO: Sorry, record modify is not enabled. Dropping " + rm);
            // With sync disabled the head is dropped so later entries are not blocked behind it.
            this.removeFirst(rm);
        }
    }

    @Override
    public void removeFirst(RecordModify rm) {
        synchronized (this.queue) {
            // Identity comparison: a stale or repeated acknowledgement for an object that is no
            // longer the head leaves the queue unchanged.
            if (rm == this.getFirst()) {
                this.queue.get();
            }
        }
    }

    @Override
    public void resetSynchronizer() {
        synchronized (this.queue) {
            this.queue.clear();
        }
    }

    @Override
    public boolean isSynchronizationNeeded() {
        synchronized (this.queue) {
            return ((this.getSynchronizerStatus() == 2) && (this.queue.size() > 0));
        }
    }

    @Override
    public final boolean hasEntries() {
        return this.size() > 0;
    }

    @Override
    public final void onModify(Record oldRec, Record newRec, boolean forced) {
        this.onModifyInternal(oldRec, newRec, forced);
    }

    private final void onModifyInternal(Record oldRec, Record newRec, boolean forced) {
        if (!this.isSyncTablesEnabled()) {
            error("Table record send is disabled.");
            return;
        }

        if ((oldRec == null) && (newRec == null)) {
            error("Dropping null modify.");
            return;
        }

        if (this.table.getMapRecordFilter() == null) {
            error("NO FILTER: DROPPING " + this.optimizer.toString(oldRec, newRec));
        }

        // The status check and the put run under the same lock as the clear in resetSynchronizer.
        synchronized (this.queue) {
            if (this.getSynchronizerStatus() == 0) {
                debug("Dropping modify " + this.optimizer.toString(oldRec, newRec));
                return;
            }

            if (this.isDeepDebug()) {
                debug("onModify:\nOLD:" + DbUtils.toString(oldRec) + "\nNEW:" + DbUtils.toString(newRec));
            }

            // Queued modifies always ask the optimizer for an equals check.
            final RecordModify rm = this.optimizer.getRecordModify(oldRec, newRec, true);
            if (rm == null) {
                this.error("Filtered null modify.");
            } else {
                if (this.queue.put(rm)) {
                    this.debug("RECEIVED MODIFY: " + rm);
                } else {
                    this.error("UNABLE TO PUT: "  + rm);
                    // resendAllTable sets status 0, which calls this class's override and clears
                    // the queue; the lock already held is re-entered.
                    this.resendAllTable();
                }
            }
        }
    }

    @Override
    public void setSynchronizerStatus(int status) {
        // Without this check, setting the same status again would still reach resetSynchronizer
        // and clear the queue, for example setting 0 while already 0.
        if (this.getSynchronizerStatus() == status) {
            return;
        }
        super.setSynchronizerStatus(status);
        // Status 0 or 1 empties the queue; status 2 keeps it.
        if ((this.getSynchronizerStatus() == 0) || (this.getSynchronizerStatus() == 1)) {
            this.resetSynchronizer();
        }
    }

    private int size() {
        synchronized (this.queue) {
            return this.queue.size();
        }
    }

    private RecordModify getFirst() {
        synchronized (this.queue) {
            return (RecordModify) this.queue.getFirst();
        }
    }
}
