/*
 * Filters the holder's transactions once, in the constructor, dropping those that
 * MatchedTransactionsSpecificControl says to ignore and pairing each kept one with the session
 * Result at the same index. The count accessors compare the kept number against two.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.LogDebugger;
import axs.util.Result;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MatchedTransactionsFilteredList
{
	private final List<Transaction> trans;
	private final List<Result> results;

	/** set when an ignored transaction is met while at least two matched transactions are already kept */
	private boolean outsideMatch = false;

	/**
	 * Transactions and session results must line up by index, since result i is paired with
	 * transaction i.
	 */
	public MatchedTransactionsFilteredList(ITerminal holder)
	{
		List<Transaction> transactionList = holder.getTransactionManager().getTransactionList();
		final List<Result> allResults = holder.getMultiSemiAutoSessionData().getResults();

		trans = new ArrayList<Transaction>();
		results = new ArrayList<Result>();

		for(int i = 0, limit = transactionList.size(); i < limit; i++)
		{
			Transaction transaction = transactionList.get(i);
			log.debug (String.format("MatchedTransactionsFilteredList - trans %s/%s[%s]",(i+1),limit, transaction.getCardCode ()));
			try
			{

				if ( MatchedTransactionsSpecificControl.checkToIgnoreAuthorizations(holder, transaction) )
				{
					// Kept count only grows, so once this is true it stays true: with A and B kept
					// and C ignored it becomes true, while an ignored first transaction leaves it
					// false.
					outsideMatch = trans.size() >= 2;
				}
				else
				{
					trans.add( transaction );
					results.add( allResults.get(i) );
				}
			}
			catch (Exception error)
			{
				// An exception for one transaction is printed and the loop goes on with the next
				// one.
				Logger.printTrace (error);
			}
		}
	}

	public int getCount() { return trans.size(); }
	public boolean isCountGreaterEqual() { return getCount() >= 2; }
	public boolean isCountEqual() { return getCount() == 2; }
	public boolean isCountGreater() { return getCount() > 2; }

	public Transaction getTransaction(int index) { return trans.get( index ); }
	public Result getResult(int index) { return results.get( index ); }

	public boolean isOutsideMatch() { return outsideMatch; }

	private static LogDebugger log = new LogDebugger ("Terminal.MatchedTransactions");

	/**
	 * Builds a fresh filtered list on each call, so it reflects the transactions present at that
	 * moment.
	 */
	public static boolean isCountGreaterEqual( ITerminal holder )
	{
		return (new MatchedTransactionsFilteredList(holder)).isCountGreaterEqual();
	}
}
