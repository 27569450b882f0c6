/*
 * Decides the second card of an escorted pair straight after control. A card that cannot escort is
 * refused with result 36. A card needing PIN, or a passing card needing green pass, is handed to
 * that step. Any other card is decided together with the first transaction's result: both are
 * granted with zones changed, or both refused with zones reverted.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.local.support.Escort;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * Escort control: the second card is checked together with the result of the first one,
 * and both are granted or refused together.
 */
public class SecondCardSpecificControl implements SpecificControl
{
	private FcControlTS controlTS  	 	= null;

	public SecondCardSpecificControl(FcControlTS controlTS)
	{
		this.controlTS = controlTS;
	}
	
	public void specificControl(Transaction t, Result r, Outcome outcome)
	{
		r.setNoTransit(false);

		if (r.isEscortCapable())
		{
			// PIN is checked before the pass state, so even a refused card is sent to PIN entry,
			// whereas green pass requires a passing card.
			if (controlTS.getHolder().isPinNecessary())
			{
				controlTS.toPinInteractive(outcome);
			}
			else if (r.isPass() && outcome.isGreenPassCheck(t))
			{
				controlTS.toGreenPassInteractive(outcome);
			}
			else
			{
				Escort	escortContext = controlTS.getHolder();
				Result  first 		  = controlTS.getHolder().getTransactionManager().getFirstTransactionResult();
				boolean ok			  = (first.isPass() || (escortContext.isWeakVisitorAuth() && first.isWeakAccessGranted()));
				// Example: with the first card passing and this card weakly granted, okEsc is true
				// only if weak escort auth is enabled.
				boolean okEsc		  = (r.isPass()     || (escortContext.isWeakEscortAuth() && r.isWeakAccessGranted()));
			
				if (ok && okEsc)
				{
					first.setPass(true);
					r.setPass(true);
					
					if (!controlTS.getCardControl().isApbDropZone())
					{
						ApbResolver.changeUserZone(first,controlTS.getHolder().getTransactionManager().getTransaction());
						ApbResolver.changeUserZone(r,t);
					}
					
					controlTS.toAccessGranted(outcome);
				}
				else
				{
					first.setPass(false);
					r.setPass(false);

					ApbResolver.revertUserZone(first,controlTS.getHolder().getTransactionManager().getTransaction());
					ApbResolver.revertUserZone(r,t);
					
					// A refused pair with this card granted carries the first card's result code.
					if (r.isAccessGranted())
						r.setResult(first.getResult());
					
					controlTS.toCardIncorrect(outcome);
				}
			}
		}
		else
		{
			r.setPass(false);
			// Written to both the result and the transaction so they agree.
			r.setResult((short) 36);
			t.setResult((short) 36);
			controlTS.toCardIncorrect(outcome);
		}
	}

	public Transaction getTransaction(boolean secondTransaction,IdentifiableObject reader)
	{
		// The flag is ignored; the manager always creates the second transaction of the pair.
		return controlTS.getHolder().getTransactionManager().newSecondTransaction(reader);
	}
}
