package axs.field.bridge.tmc;

import axs.db.Transaction;

/**
 * Base of the batch managers of a terminal: it keeps every transaction of a batch.
 */
public class DummyTransactionManager implements IBatchTransactionManager {

	protected final Trax trax;

	public DummyTransactionManager(Trax trax) {
		this.trax = trax;
	}

	/**
	 * Every transaction is kept: the same array is returned unchanged. Subclasses may override
	 * this.
	 */
	@Override
	public Transaction[] checkTransactions(Transaction[] transactions) {
		return transactions;
	}
}
