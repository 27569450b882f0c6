package axs.field.bridge.tmc;

import axs.db.Transaction;

/**
 * Reads transactions from a terminal in batches; {@link Trax#handleTransactions} lets it check a
 * batch before it is saved.
 */
public interface IBatchTransactionManager {

	/** The transactions of the batch to save; may drop some of those given. */
	Transaction[] checkTransactions(Transaction[] transactions);
}
