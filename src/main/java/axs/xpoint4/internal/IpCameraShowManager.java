/*
 * Sets up an IP camera show operation entirely in the constructor. It registers a trigger on the
 * transaction store, hands the terminator a cleanup that removes the trigger, and sends an
 * immediate parameters result to the observer. After that, each record added to the store produces
 * another result flagged as a transaction.
 */
package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;

import com.google.common.base.Preconditions;

public class IpCameraShowManager implements Runnable {

	private final OperationSupport support;
	private final TerminationList.Terminator terminator;
	private final OperationObserver<IpCameraShowOperationResult> observer;

	public IpCameraShowManager(OperationSupport support,
			TerminationList.Terminator terminator, OperationObserver<IpCameraShowOperationResult> observer)
	{
		this.support = Preconditions.checkNotNull(support);
		this.terminator = Preconditions.checkNotNull(terminator);
		this.observer = Preconditions.checkNotNull(observer);
		// table 24 holds the transaction records
		final Store s = (Store) Database.get().getTable(24);
		final TransactionTrigger trigger = new TransactionTrigger();
		s.addTrigger(trigger);
		// The trigger is removed when the operation is terminated, before the observer hears of
		// the abort.
		terminator.set(new Runnable() {
			@Override
			public void run() {
				s.removeTrigger(trigger);
				observer.operationAborted();
			}
		});
		// The first result carries isParameters true and isTransaction false.
		observer.operationResult(new IpCameraShowOerastionResultImpl(false, true));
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
			Transaction t = (Transaction) record;
			observer.operationResult(new IpCameraShowOerastionResultImpl(true, false));

		}

	}

}
