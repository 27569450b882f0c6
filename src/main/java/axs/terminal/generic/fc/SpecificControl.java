package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Strategy of a card control state: builds the transaction of a swipe and decides the state
 * that follows the control.
 */
public interface SpecificControl
{
	/** Acts on the outcome of the control of the transaction. */
	void specificControl(Transaction transaction, Result result, Outcome outcome);

	/**
	 * Transaction for the swipe read by the given object.
	 * @param newRequired true when a new transaction must be started.
	 */
	Transaction getTransaction(boolean newRequired, IdentifiableObject reader);
}
