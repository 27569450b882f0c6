package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.FaceReaderSwipeOperationResult;
import axs.xpoint.common.objects.FaceReaderSwipeSetUp;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

/**
 * Registers a trigger on table 24 at construction and reports a transaction result for every
 * record added there until the operation is terminated; run does no work.
 */
public class FaceReaderSwipeManager implements Runnable {

    private final OperationSupport support;
    private final TerminationList.Terminator terminator;
    private final OperationObserver<FaceReaderSwipeOperationResult> observer;

    public FaceReaderSwipeManager( OperationSupport support, TerminationList.Terminator terminator,
        OperationObserver<FaceReaderSwipeOperationResult> observer, FaceReaderSwipeSetUp setup ) {

        this.support = Preconditions.checkNotNull( support );
        this.terminator = Preconditions.checkNotNull( terminator );
        this.observer = Preconditions.checkNotNull( observer );
        final Store store = (Store) Database.get().getTable(24);
        // The trigger is added each time a manager is built, and removed when the operation is
        // terminated, before the observer hears of the abort.
        final TransactionTrigger trigger = new TransactionTrigger();
        store.addTrigger(trigger);
        terminator.set(new Runnable() {
            @Override
            public void run() {
                store.removeTrigger(trigger);
                observer.operationAborted();
            }
        });
    }

    @Override
    public void run()
    {

    }

    private class TransactionTrigger extends AbstractTrigger {

        public TransactionTrigger() {
            super("TransactionTriggert");
        }

        @Override
        public void onAdd( Record newRecord )
        {
            Transaction newTransaction = (Transaction) newRecord;
            // Every add reports true, whatever the record contains.
            observer.operationResult(new FaceReaderSwipeOperationResultImpl(true));
        }
    }
}
