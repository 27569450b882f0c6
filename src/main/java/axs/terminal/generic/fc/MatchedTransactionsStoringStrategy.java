package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;

import java.util.List;

/**
 * Stores every transaction of a matched transactions transit, which pass or fail together.
 */
public class MatchedTransactionsStoringStrategy extends DefaultStoringStrategy
{
	public MatchedTransactionsStoringStrategy(ITerminal terminal)
	{
		super(terminal);
	}

	@Override
	protected List<Transaction> getFailedTransactions()
	{
		// The whole list is returned, so a failure stores every transaction of the set as failed.
		return getTransactionManager().getTransactionList();
	}
}
