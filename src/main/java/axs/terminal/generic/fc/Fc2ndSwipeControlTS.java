package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;
import axs.util.Result;
import axs.util.logger.Logger;

/**
 * Control of the second swipe of a selector transit: a selector operator with a valid card
 * releases the selected user; any other card refuses the transit.
 */
public class Fc2ndSwipeControlTS extends FcControlTS
{
	private final SpecificControl secondSwipeSC = new SpecificControl()
	{
		@Override
		public void specificControl( Transaction t, Result r, Outcome outcome )
		{
			// Cleared before any outcome, so the second swipe's result never carries no-transit.
			r.setNoTransit( false );
			if ( r.isPass() && t.isSelectorController() && getHolder().isPinNecessary() )
			{
				toPinInteractive( outcome );
				return;
			}
			Result first = getHolder().getTransactionManager().getFirstTransactionResult();
			Transaction firstTransaction = getHolder().getTransactionManager().getTransaction();
			// Release needs the first swipe's result; the first swipe is still the manager's main
			// transaction.
			if ( r.isPass() && t.isSelectorController() && first != null )
			{
				Logger.terminalReport( "Selector: user " + firstTransaction.getUserId() + " released by " + t.getUserId() );
				first.setPass( true );
				firstTransaction.setTransactionPerformed( true );
				// The user zone is changed here only outside drop zones.
				if ( !getCardControl().isApbDropZone() )
				{
					ApbResolver.changeUserZone( first, firstTransaction );
				}
				toAccessGranted( outcome );
			}
			else
			{
				if ( r.isPass() )
				{
					// a valid card that is not a selector operator cannot release the user
					r.setPass( false );
					// The same code is written to the result and the transaction, so the stored
					// record matches the outcome shown.
					r.setResult( (short) 36 );
					t.setResult( (short) 36 );
				}
				// The zone is reverted on every refusal of the second swipe.
				ApbResolver.revertUserZone( r, t );
				toCardIncorrect( outcome );
			}
		}

		@Override
		public Transaction getTransaction( boolean secondTransaction, IdentifiableObject reader )
		{
			// The second swipe gets its own transaction, leaving the first as the main one.
			return getHolder().getTransactionManager().newSecondTransaction( reader );
		}
	};

	public Fc2ndSwipeControlTS( Integer id, String stateName, TerminalStateMachine machine )
	{
		super( id, stateName, machine );
	}

	@Override
	protected SpecificControl getSpecificControl()
	{
		return secondSwipeSC;
	}
}
