package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;
import axs.util.logger.Logger;

/**
 * PIN control of the second swipe of a combined or selector transit: the swipe passes to transit
 * or is refused; none of the other outcomes of the first card apply here.
 */
public class Fc2ndSwipePinControlTS extends FcPinControlTS
{
	private final PinSpecificControl secondSwipePinSC = new PinSpecificControl( this )
	{
		@Override
		protected void control( Outcome outcome, boolean underDuress )
		{
			if ( outcome.getResult().isPass() )
			{
				// the selector operator's PIN is right: the selected user is released
				Result first = getHolder().getTransactionManager().getFirstTransactionResult();
				Transaction firstTransaction = getHolder().getTransactionManager().getTransaction();
				if ( first != null )
				{
					Logger.terminalReport( "Selector: user " + firstTransaction.getUserId() + " released by " + outcome.getTransaction().getUserId() );
					first.setPass( true );
					firstTransaction.setTransactionPerformed( true );
					if ( !outcome.getCardControl().isApbDropZone() )
						ApbResolver.changeUserZone( first, firstTransaction );
				}
				getControlTS().toTransit( outcome );
			}
			else
				getControlTS().toControlFailed( outcome );
		}
	};

	public Fc2ndSwipePinControlTS( Integer id, String stateName, TerminalStateMachine machine )
	{ super( id, stateName, machine ); }

	@Override
	protected PinSpecificControl getSpecificControl()
	{ return secondSwipePinSC; }
}
