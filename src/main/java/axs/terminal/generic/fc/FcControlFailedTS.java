package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

/**
 * Access refused: the transactions of the session are stored as not performed, the refusal is
 * shown and the terminal goes back to idle.
 */
public class FcControlFailedTS extends TerminalState
{
	private final LayoutShower shower;

	public FcControlFailedTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
		this.shower = new LayoutShower( machine.getHolder() );
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		Logger.statemachineReport( this + ": event ignored: " + event );
	}

	@Override
	public void entering()
	{
		// The transactions are stored as failed before anything is shown, so they are stored even
		// when the container holds no outcome.
		getHolder().getStoringStrategy().storeControlFailure();
		final Object container = getContainer();
		// A container that is not an Outcome shows nothing, but the terminal still goes back to
		// idle.
		if ( container instanceof Outcome )
		{
			shower.show( (Outcome) container );
		}
		getMachine().busyTransit( TSMPool.T_EVENT_TO_IDLE_FROM_CARD_INCORRECT );
	}

	@Override
	public void exiting()
	{
		// The transactions were stored on entry; resetting them on exit makes the next session
		// start without them.
		getHolder().getTransactionManager().reset();
	}
}
