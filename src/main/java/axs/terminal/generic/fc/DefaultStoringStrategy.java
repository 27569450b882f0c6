/*
 * Marks the transactions of a refused session as not performed and stores them through the
 * terminal's transaction manager. getFailedTransactions decides which transactions count, and
 * subclasses override it to add more while storeControlFailure stays the same.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.util.logger.Logger;

import java.util.Collections;
import java.util.List;

/**
 * Stores the transaction of a single swipe.
 */
public class DefaultStoringStrategy implements StoringStrategy
{
	private final ITerminal terminal;

	public DefaultStoringStrategy(ITerminal terminal)
	{
		this.terminal = terminal;
	}

	protected final TransactionManager getTransactionManager()
	{
		return terminal.getTransactionManager();
	}

	/** Transactions of the session that the failure concerns. */
	protected List<Transaction> getFailedTransactions()
	{
		final Transaction transaction = getTransactionManager().getTransaction();
		// With no transaction in progress the list is empty, so storeControlFailure logs and
		// resets instead of storing.
		return transaction == null ? Collections.<Transaction>emptyList() : Collections.singletonList(transaction);
	}

	public void storeControlFailure()
	{
		final List<Transaction> failed = getFailedTransactions();
		if (failed.isEmpty())
		{
			Logger.cardcontrolError(this + ": no transaction to store.");
			getTransactionManager().reset();
			return;
		}
		for (int i = 0; i < failed.size(); i++)
		{
			failed.get(i).setTransactionPerformed(false);
		}
		// The store call comes after every listed transaction is marked, so all of them carry the
		// not-performed flag.
		getTransactionManager().storeTransaction();
	}

	public String toString()
	{
		return getClass().getSimpleName() + "[" + terminal + "]";
	}
}
