package axs.field.bridge;

import axs.db.Transaction;

/**
 * Checks the card code of a transaction read in batch.
 */
public interface ICodeMatcher {

	/**
	 * @return the transaction to keep, null to drop it
	 */
	Transaction checkMatching(Transaction transaction);
}
