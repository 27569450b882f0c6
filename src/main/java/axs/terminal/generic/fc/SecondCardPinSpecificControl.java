/*
 * Settles an escorted pair after the PIN step of the second card. A passing card that still needs
 * a green pass goes there first, and the pair decision is not made here. Otherwise, when escorts
 * are managed and this card can escort, both results are granted together, with user zones changed
 * outside a drop zone, or refused together, with both zones reverted. Cards that cannot escort get
 * no transition from this method.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.Escort;
import axs.terminal.Outcome;
import axs.util.Result;

public class SecondCardPinSpecificControl extends PinSpecificControl
{
	public SecondCardPinSpecificControl(FcPinControlTS ts)
	{
		super(ts);
	}

	@Override
	protected void control(Outcome outcome, boolean pinOk)
	{
		Result result       = outcome.getResult();
		
		// If the card passed, check if a green pass shall still be asked
		if (outcome.getResult().isPass() && outcome.isGreenPassCheck())
		{
			getControlTS().toGreenPassInteractive(outcome);
			return;
		}
		
		Escort	escortContext  = getControlTS().getHolder();
		
		if (escortContext.isEscortManaged() && result.isEscortCapable())
		{
			Result  first = getControlTS().getHolder().getTransactionManager().getFirstTransactionResult();
			// Each side passes outright, or is weakly granted while its weak authorisation
			// (visitor for the first card, escort for this one) is enabled.
			boolean ok    = (first.isPass() || (escortContext.isWeakVisitorAuth() && first.isWeakAccessGranted()));
			boolean okEsc = (result.isPass() || (escortContext.isWeakEscortAuth() && result.isWeakAccessGranted()));
	
			if (ok && okEsc)
			{
				first.setPass(true);
				result.setPass(true);
				
				if (!outcome.getCardControl().isApbDropZone())
				{
					ApbResolver.changeUserZone(first,getControlTS().getHolder().getTransactionManager().getTransaction());
					ApbResolver.changeUserZone(result,outcome.getTransaction());
				}
				
				getControlTS().toTransit(outcome);
			}
			else
			{
				first.setPass(false);
				result.setPass(false);
	
				ApbResolver.revertUserZone(first,getControlTS().getHolder().getTransactionManager().getTransaction());
				ApbResolver.revertUserZone(result,outcome.getTransaction());
				
				// When this card was granted but the pair fails, the first card's result code
				// explains the refusal.
				if (result.isAccessGranted())
					result.setResult(first.getResult());
				
				getControlTS().toControlFailed(outcome);
			}
		}
	}
}
