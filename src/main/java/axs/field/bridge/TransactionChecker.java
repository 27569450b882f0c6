package axs.field.bridge;

import axs.db.Transaction;

/**
 * One check a transaction read from a device must pass before it is saved.
 */
public interface TransactionChecker {

	/**
	 * @return true when the transaction fails the check
	 */
	boolean isCheckFailed(Transaction transaction);
}
