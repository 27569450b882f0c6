/*
 * A synchronizer that transfers no data: it only resets a journal table once, when that table
 * reports a journal status, and then counts as complete. init decides whether a reset is pending,
 * and synchronize performs it at most once per init. initSynchronizer and resetSynchronizer both
 * re-run init, so a reset arms another table reset whenever the table still has a journal status.
 */
package axs.field.bridge.x1;

import axs.db.JournalTable;
import axs.field.bridge.legacy.CompletableSynchronizer;
import axs.field.bridge.legacy.SynchronizerArray;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public class X1BioDummySyncronizer extends ProxyDebugger implements CompletableSynchronizer {
    private final JournalTable table;
    /**
     * True when no reset is pending; isSynchronizationNeeded returns its negation and isComplete
     * returns it directly.
     */
    private boolean inited = false;

    public X1BioDummySyncronizer(X1 x1, JournalTable table) {
        super(x1);
        this.table = table;
    }
    @Override
    public String toString() {
        return SynchronizerArray.toString(this);
    }


    @Override
    public void initSynchronizer() {
        init();
    }

    private void init () {
        // A table without journal status needs nothing, so the synchronizer starts out complete.
        this.inited = !table.hasJournalStatus();
        debug(TextUtils.getName(this)+"."+table.getName()+" INITED is "+inited);
    }
    @Override
    public boolean isSynchronizationNeeded() {
        return !inited;
    }
    @Override
    public boolean isComplete() {
        return inited;
    }

    @Override
    public void resetSynchronizer() {
        init();
    }

    @Override
    public boolean wasDummy() {
        return true;
    }

    @Override
    public void shutdownSynchronizer() {
        debug(TextUtils.getName(this)+"."+table.getName()+" shutdownSynchronizer() ");
    }

    @Override
    public void synchronize() {
        if (!inited) {
            if (table.reset()) {
                debug(TextUtils.getName(this)+"."+table.getName()+" RESET OK.");
            } else {
                error(TextUtils.getName(this)+"."+table.getName()+" UNABLE TO RESET.");
            }
            // Set even when the reset fails, so a failure is logged once and is not retried until
            // the next init or reset.
            inited = true;
        }
    }
}
