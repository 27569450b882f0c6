package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the transactions of an escorted transit: the visitor card and the escort card.
 */
public class EscortStoringStrategy extends DefaultStoringStrategy
{
	public EscortStoringStrategy(ITerminal terminal)
	{
		super(terminal);
	}

	@Override
	protected List<Transaction> getFailedTransactions()
	{
		// Copied because the parent may give an unmodifiable empty or single list.
		final List<Transaction> list = new ArrayList<Transaction>(super.getFailedTransactions());
		final Transaction second = getTransactionManager().getSecondTransaction();
		if (second != null)
		{
			// Added without checking whether it is already listed.
			list.add(second);
		}
		return list;
	}
}
