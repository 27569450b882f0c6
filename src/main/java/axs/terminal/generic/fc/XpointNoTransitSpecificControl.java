/*
 * Grants or refuses at a crossing point without a transit. A refused result goes to card
 * incorrect. A passing one goes to PIN or green pass when needed, or else has its user zone
 * reverted and is granted.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

public class XpointNoTransitSpecificControl implements SpecificControl
{
	private FcControlTS controlTS 	= null;

	public XpointNoTransitSpecificControl(FcControlTS controlTS)
	{
		this.controlTS = controlTS;
	}

	public void specificControl(Transaction t, Result r, Outcome outcome)
	{
		r.setNoTransit(false);

		// Refusal is checked first, so PIN and green pass are only reached by passing cards.
		if (! r.isPass())
		{
			controlTS.toCardIncorrect(outcome);
		}
		else if (controlTS.getHolder().isPinNecessary())
		{
			controlTS.toPinInteractive(outcome);
		}
		else if (r.isPass() && outcome.isGreenPassCheck(t))
		{
			controlTS.toGreenPassInteractive(outcome);
		}
		else
		{
			// The user zone is reverted just before the grant.
			ApbResolver.revertUserZone(r,t);
			controlTS.toAccessGranted(outcome);
		}
	}

	public Transaction getTransaction(boolean secondTransaction,IdentifiableObject reader)
	{
		// True gives a new transaction for the reader; false reuses the current one.
		return secondTransaction?
			controlTS.getHolder().getTransactionManager().newTransaction(reader):
		    controlTS.getHolder().getTransactionManager().getTransaction();
	}
}
