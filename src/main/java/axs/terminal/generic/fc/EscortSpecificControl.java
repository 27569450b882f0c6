/*
 * Handles a card check on terminals that manage escorted visitors and picks the next FcControlTS
 * state: card incorrect, PIN entry, green pass check, non-transit, selector, access granted or
 * escort. specificControl tests these cases in order, and selectorControl runs the selector and
 * records its outcome. getTransaction returns either a new transaction or the current one from the
 * holder's transaction manager.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.local.support.Escort;
import axs.object.beans.SelectorOutcome;
import axs.terminal.Outcome;
import axs.util.Result;
import axs.util.logger.Logger;

public class EscortSpecificControl implements SpecificControl {
	
	private FcControlTS controlTS = null;
	
	public EscortSpecificControl( FcControlTS cTS ) {
		controlTS = cTS;
	}	


	@Override
	public void specificControl( Transaction transaction, Result result, Outcome outcome ) {
		Escort holder = controlTS.getHolder();
		boolean escortedUser = ( result.isEscortRequired() && holder.isEscortManaged() );
		// Escorted users have no-transit cleared, so the non-transit branch below is not taken for
		// them.
		if ( escortedUser )
			result.setNoTransit( false );
		// A failed escorted user is not rejected here. When no PIN is needed, for example, that
		// user falls to the final else and waits for an escort.
		if ( !result.isPass() && !escortedUser ) {
			controlTS.toCardIncorrect( outcome );
			return;
		}
		if ( controlTS.getHolder().isPinNecessary() ) {
			controlTS.toPinInteractive( outcome );
			return;
		}
		if ( result.isPass() && outcome.isGreenPassCheck( transaction ) ) {
			controlTS.toGreenPassInteractive( outcome );
			return;
		}
		// A passing escorted visitor needs sufficient own authorization to go on alone; otherwise
		// the escort state is chosen.
		if ( result.isPass() && ( !escortedUser || holder.isVisitorAuthSufficient() ) ) {
			if ( Logger.isEnabled() )
				Logger.cardcontrolReport( "specificControl - isNoTransit=" + result.isNoTransit() );
			if ( result.isNoTransit() )
				controlTS.toNonTransit( outcome );
			else
				selectorControl( transaction, result, outcome );
		}
		else
			controlTS.toEscort( outcome );
	}
	
	private void selectorControl( Transaction transaction, Result result, Outcome outcome ) {
		
		SelectorOutcome selection =	SelectorControl.checkUser( controlTS.getHolder(), transaction );	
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
			controlTS.toSelectorWait( outcome );
		}
		else {
			// Unselected users have attendance recorded before access is granted, where the other
			// controls move to transit instead.
			SelectorControl.manageAttendance( controlTS.getHolder(), transaction, selection );
			controlTS.toAccessGranted( outcome );
		}
		
	}
	
	@Override
	public Transaction getTransaction( boolean newRequired, IdentifiableObject evenTO ) {
		
		// When newRequired is true, a new transaction is opened for evenTO; otherwise the holder's
		// current transaction is reused.
		return newRequired ? controlTS.getHolder().getTransactionManager().newTransaction( evenTO ) :
								controlTS.getHolder().getTransactionManager().  getTransaction();

	}


}
