/*
 * Chooses the terminal state that follows a PIN check, using the same rules as the green pass
 * control plus one earlier step. A passed result that still needs a green pass check goes to the
 * green pass interactive state first. After that come multi semi-auto mode without high rights,
 * escort handling, no-transit and failure. selectorExitControl runs the selector, stores its
 * outcome on the Outcome and moves to selector wait or transit.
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

public class DefaultPinSpecificControl extends PinSpecificControl {
	
	public DefaultPinSpecificControl( FcPinControlTS controlTS ) {
		super( controlTS );
	}
	
	@Override
	protected void control( Outcome outcome, boolean timedOut ) {
	
		Result result = outcome.getResult();
		
		// Because this test runs first, the multi-card and escort rules are applied only after the
		// green pass step.
		if ( outcome.getResult().isPass() && outcome.isGreenPassCheck() ) {
			getControlTS().toGreenPassInteractive( outcome );
			return;
		}
		
		if ( isMultiSemiAuto() && !result.isHaveHighRights() ) {
			getControlTS().toMultiCardWait( outcome );
			return;
		}
		
		if ( getControlTS().getMachine().isValidTransit( TSMPool.TE_ESCORT ) ) {
			Escort holder = getControlTS().getHolder();
			// A passed escorted visitor whose own authorization is sufficient skips the escort and
			// goes to the selector; any other escorted user waits for an escort.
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
			// Attendance is recorded only for users the selector did not pick, just before the
			// move to transit.
			SelectorControl.manageAttendance( getControlTS().getHolder(), transaction, selection );
			getControlTS().toTransit( outcome );
		}
		
	}
	
	private boolean isMultiSemiAuto() {
		return ((TerminalBean)getControlTS().getHolder().getAxsBean() ).isMultiSemiAuto();
	}

}
