/*
 * Chooses the terminal state that follows a green pass check. control tests its cases in a fixed
 * order: first multi semi-auto mode without high rights, then escort handling, then pass or
 * failure. Passing users go through selectorExitControl, which runs the selector, stores its
 * outcome on the Outcome and then moves to selector wait or transit.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.local.support.Escort;
import axs.object.beans.SelectorOutcome;
import axs.object.beans.TerminalBean;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.util.Result;
import axs.util.logger.Logger;

public class DefaultGreenPassSpecificControl extends GreenPassSpecificControl {
	
	public DefaultGreenPassSpecificControl( FcGreenPassControlTS controlTS ) {
		super( controlTS );
	}
	
	@Override
	protected void control( Outcome outcome ) {
	
		Result result = outcome.getResult();
		
		// A user without high rights in multi semi-auto mode goes to multi-card wait first, even
		// when the result is a pass.
		if ( isMultiSemiAuto() && !result.isHaveHighRights() ) {
			getControlTS().toMultiCardWait( outcome );
			return;
		}
		
		// Escort rules apply only when the state machine accepts an escort transition; otherwise
		// escorted users fall through to the ordinary pass check below.
		if ( getControlTS().getMachine().isValidTransit( TSMPool.TE_ESCORT ) ) {
			Escort holder = getControlTS().getHolder();
			if ( holder.isEscortManaged() && result.isEscortRequired() ) {
				if ( result.isPass() && holder.isVisitorAuthSufficient() )
					selectorExitControl( outcome.getTransaction(), result, outcome );
				else
					getControlTS().toEscort( outcome );
				
				return;
			}
		}
		
		if ( outcome.getResult().isPass() ) {		
			if ( outcome.getResult().isNoTransit() ) {
				getControlTS().toNoTransit( outcome );
				return;
			}
			selectorExitControl( outcome.getTransaction(), result, outcome );
		}
		else
			getControlTS().toControlFailed( outcome );		
	
	}
	
	private void selectorExitControl( Transaction transaction, Result result, Outcome outcome ) {
		
		SelectorOutcome selection =	SelectorControl.checkUser( getControlTS().getHolder(), transaction );	
		Logger.terminalReport( "Selector control: " + selection );		
		outcome.setSelection( selection );			
		
		// A selected user gets the same result code on both the result and the transaction. If the
		// selector also blocks transit, the user zone is reverted, the pass is cleared and the
		// transaction is marked not performed, yet the state still becomes selector wait.
		if (  selection.isSelected() ) {
			// result code for a user picked by the selector
			result.setResult( (short) 467 );
			transaction.setResult( (short) 467 );
			if ( selection.isBlockTransit() ) {
				ApbResolver.revertUserZone( result, transaction );				
				result.setPass( false );
				transaction.setTransactionPerformed( false );
			}
			getControlTS().toSelectorWait( outcome );
		}
		else {
			SelectorControl.manageAttendance( getControlTS().getHolder(), transaction, selection );
			getControlTS().toTransit( outcome );
		}
		
	}
	
	private boolean isMultiSemiAuto() {
		return ((TerminalBean)getControlTS().getHolder().getAxsBean() ).isMultiSemiAuto();
	}
	
}
