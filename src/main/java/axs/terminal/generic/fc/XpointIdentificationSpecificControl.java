package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Cross-point identification: the card only has to belong to a known user (rights and
 * anti-passback are not checked in this mode); the user then goes on to the Xpoint functions.
 */
public class XpointIdentificationSpecificControl implements SpecificControl
{
	private final FcControlTS controlTS;

	public XpointIdentificationSpecificControl(FcControlTS controlTS)
	{
		this.controlTS = controlTS;
	}

	public void specificControl(Transaction t, Result r, Outcome outcome)
	{
		// The no-transit request is cleared first, so an identified user is never held back by it.
		r.setNoTransit(false);

		// A user counts as identified only when there is a card control and it has a current user.
		final boolean identified = outcome.getCardControl() != null && outcome.getCardControl().getCurrentUser() != null;
		if (!identified)
		{
			controlTS.toCardIncorrect(outcome);
		}
		else if (controlTS.getHolder().isPinNecessary())
		{
			controlTS.toPinInteractive(outcome);
		}
		else
		{
			controlTS.toAccessGranted(outcome);
		}
	}

	/**
	 * true starts a new transaction for the reader; false returns the current one, which may be
	 * null.
	 */
	public Transaction getTransaction(boolean secondTransaction, IdentifiableObject reader)
	{
		return secondTransaction ?
			controlTS.getHolder().getTransactionManager().newTransaction(reader) :
			controlTS.getHolder().getTransactionManager().getTransaction();
	}
}
