/*
 * Listens for records added to database table 24 and tells the observer of each one, after first
 * reporting a parameters result. All the work happens in the constructor. It registers a trigger
 * on the store and installs a terminator that removes it, so the operation lives until terminated.
 */
package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ShowFaceReaderOperationResult;
import axs.xpoint.common.objects.ShowFaceReaderSetUp;
import axs.xpoint4.TerminationList.Terminator;
import axs.xpoint4.operation.OperationSupport;

import static com.google.common.base.Preconditions.checkNotNull;

public class ShowFaceReaderManager implements Runnable {
	private final OperationSupport support;
	private final Terminator terminator;
	private final OperationObserver<ShowFaceReaderOperationResult> observer;

	public ShowFaceReaderManager(OperationSupport support, Terminator terminator, OperationObserver<ShowFaceReaderOperationResult> observer, ShowFaceReaderSetUp shwf) {
		this.support = checkNotNull(support);
		this.terminator = checkNotNull(terminator);
		this.observer = checkNotNull(observer);	
		
		final Store txstore = (Store) Database.get()
				.getTable(24);
		final TransactionTrigger trigger = new TransactionTrigger();
		txstore.addTrigger(trigger);
		// The trigger is removed when the operation is terminated, before the observer hears of
		// the abort.
		terminator.set(new Runnable() {
			@Override
			public void run() {
				txstore.removeTrigger(trigger);
				observer.operationAborted();
			}
		});
	
		// Quando parte l'applicazione notifico i parametri
		this.observer.operationResult(ShowFaceReaderOperationResultImpl.Parameters());
	}

	@Override
	public void run() {
	}
	
	
	private class TransactionTrigger extends AbstractTrigger {

		public TransactionTrigger() {
			super("TransactionTriggert");
		}

		@Override
		public void onAdd(Record record) {
			Transaction tx = (Transaction) record;

			observer.operationResult(ShowFaceReaderOperationResultImpl.Transaction());
		}
	}

}
