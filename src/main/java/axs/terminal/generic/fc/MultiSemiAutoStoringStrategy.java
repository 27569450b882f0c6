/*
 * Hands the inherited storing strategy the whole transaction list as the failed transactions of a
 * multiple semi-automatic transit.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;

import java.util.List;

/**
 * Stores every transaction of a multiple semi-automatic transit.
 */
public class MultiSemiAutoStoringStrategy extends DefaultStoringStrategy
{
	public MultiSemiAutoStoringStrategy(ITerminal terminal)
	{
		super(terminal);
	}

	@Override
	protected List<Transaction> getFailedTransactions()
	{
		// Each listed transaction counts as failed, whatever its own result.
		return getTransactionManager().getTransactionList();
	}
}
