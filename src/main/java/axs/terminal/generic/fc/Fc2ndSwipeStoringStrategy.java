package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the transactions of a transit that needed a second swipe (selector or combined card):
 * the first swipe and the second one.
 */
public class Fc2ndSwipeStoringStrategy extends DefaultStoringStrategy
{
	public Fc2ndSwipeStoringStrategy(ITerminal terminal)
	{
		super(terminal);
	}

	@Override
	protected List<Transaction> getFailedTransactions()
	{
		final List<Transaction> list = new ArrayList<Transaction>(super.getFailedTransactions());
		final Transaction second = getTransactionManager().getSecondTransaction();
		// The second is left out when it is already listed, so the same transaction is not marked
		// or stored twice.
		if (second != null && !list.contains(second))
		{
			list.add(second);
		}
		return list;
	}
}
