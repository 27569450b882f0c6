package axs.xpoint.common.objects;

import axs.db.Transaction;

/**
 * A transaction found by an enquiry of the Xpoint, with the name of the terminal it was made at,
 * as the enquiry list shows it.
 */
public class TransactionSign
{
	private final Transaction transaction;
	private final String terminalName;

	public TransactionSign( Transaction transaction, String terminalName )
	{
		this.transaction = transaction;
		// Null is kept as an empty name, so getTerminalName never returns null.
		this.terminalName = terminalName == null ? "" : terminalName;
	}

	public Transaction getTransaction()
	{
		return transaction;
	}

	public String getTerminalName()
	{
		return terminalName;
	}

	@Override
	public String toString()
	{
		return "TransactionSign[" + terminalName + "," + transaction + "]";
	}
}
