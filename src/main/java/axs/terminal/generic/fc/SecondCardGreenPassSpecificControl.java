/*
 * Settles an escorted pair after the green-pass step of the second card. When the holder manages
 * escorts and this card can escort, the first transaction's result and this one are granted or
 * refused together. User zones are changed for both transactions on a grant and reverted for both
 * on a refusal. Otherwise the method makes no transition.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.Escort;
import axs.terminal.Outcome;
import axs.util.Result;

public class SecondCardGreenPassSpecificControl extends GreenPassSpecificControl
{
	public SecondCardGreenPassSpecificControl(FcGreenPassControlTS ts)
	{
		super(ts);
	}

	@Override
	protected void control(Outcome outcome)
	{
		Result  result 		   = outcome.getResult();
		Escort	escortContext  = getControlTS().getHolder();
		
		if (escortContext.isEscortManaged() && result.isEscortCapable())
		{
			Result  first = getControlTS().getHolder().getTransactionManager().getFirstTransactionResult();
			// A weakly granted card counts only when the matching weak authorisation is enabled.
			// For example, a first card with weak access and weak visitor auth on gives ok true.
			boolean    ok    = (first.isPass() || (escortContext.isWeakVisitorAuth() && first.isWeakAccessGranted()));
			boolean    okEsc = (result.isPass() || (escortContext.isWeakEscortAuth() && result.isWeakAccessGranted()));
			
			if (ok && okEsc)
			{
				first.setPass(true);
				result.setPass(true);
				
				// Zones move only outside a drop zone, while the refusal path reverts them in
				// every case.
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
				
				// A refused pair whose second card was itself granted reports the first card's
				// result code instead.
				if (result.isAccessGranted())
					result.setResult(first.getResult());
				
				getControlTS().toControlFailed(outcome);
			}
		}
	}
}
