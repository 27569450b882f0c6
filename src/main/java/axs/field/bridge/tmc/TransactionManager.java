/*
 * Routes each call of the transaction interface to one of several managers. Real-time calls go to
 * the first manager whose isRealTimeTransaction accepts the message, or to the first manager when
 * none does. Batch reading, checking, writing, card code length and swipes always go to the first
 * manager. reload reaches all managers, and isRealTimeTransaction asks them in order until one
 * accepts.
 */
package axs.field.bridge.tmc;

import axs.db.Transaction;
import axs.field.bridge.tmc.transaction.PushedButtonTransactionManager;
import axs.field.bridge.tmc.transaction.RedirectTransactionManager;
import axs.field.bridge.tmc.transaction.TraxTransactionManager;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.Result;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionRequest;

import java.rmi.RemoteException;

/**
 * The transaction managers of a terminal: a real-time transaction goes to the first that takes
 * it; batch records, writing and swipes go to the first one (the standard manager).
 */
class TransactionManager implements ITransactionManager {

	private final Trax trax;
	private final ITransactionManager[] managers;

	/**
	 * The standard manager, the redirect one and the pushed button one.
	 */
	TransactionManager(Trax trax) {
		this(trax, getManagers(trax));
	}

	private static ITransactionManager[] getManagers(Trax trax) {
		ITransactionManager redirect = new RedirectTransactionManager(trax);
		// One redirect manager is made and used twice: handed to the standard manager and placed
		// second in the array, so both work on the same instance.
		return new ITransactionManager[] { new TraxTransactionManager(trax, redirect), redirect, new PushedButtonTransactionManager(trax) };
	}

	TransactionManager(Trax trax, ITransactionManager[] managers) {
		this.trax = trax;
		this.managers = managers;
	}

	/**
	 * Picks the first manager that takes the message as real-time. With none it picks managers[0],
	 * so the array must hold at least one manager.
	 */
	private ITransactionManager get(String message) {
		for (ITransactionManager m : managers) {
			if (m.isRealTimeTransaction(message)) {
				return m;
			}
		}
		return managers[0];
	}

	@Override
	public boolean reload() {
		boolean ready = true;
		for (ITransactionManager m : managers) {
			// The non-short-circuit &= reloads every manager even after one reports not ready; the
			// result is true only if all are ready.
			ready &= m.reload();
		}
		return ready;
	}

	@Override
	public boolean isRealTimeTransaction(String message) {
		for (ITransactionManager m : managers) {
			if (m.isRealTimeTransaction(message)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Result getControlResult(String message) {
		return get(message).getControlResult(message);
	}

	@Override
	public String getRealTimeTransactionReply(String message, Result forced, boolean save) {
		return get(message).getRealTimeTransactionReply(message, forced, save);
	}

	@Override
	public TransactionRequest getRequest(String message, Result local) {
		return get(message).getRequest(message, local);
	}

	@Override
	public Transaction getBatchTransaction(String record, TraxValue[] properties, DateTime date) throws RemoteException, InvalidParametersException {
		// Batch records are never routed by content: the first manager reads them all.
		return managers[0].getBatchTransaction(record, properties, date);
	}

	@Override
	public Transaction[] checkTransactions(Transaction[] transactions) {
		return managers[0].checkTransactions(transactions);
	}

	@Override
	public String getTransaction(Transaction transaction, TraxValue[] properties) {
		return managers[0].getTransaction(transaction, properties);
	}

	@Override
	public int getCardCodeCyphers() {
		return managers[0].getCardCodeCyphers();
	}

	@Override
	public Swipe getSwipe(String code, boolean entry) throws Throwable {
		return managers[0].getSwipe(code, entry);
	}

	@Override
	public String toString() {
		return "TransactionManager[" + trax.getName() + "," + managers.length + "]";
	}
}
