package axs.xpoint4.sm;

import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.xpoint4.XpointTerminal;

/**
 * The Xpoint control ended (or was dropped): its outcome, if any, goes to the trigger of the
 * operation in progress, which moves the machine on (transit, refusal, identified user, idle).
 */
public class FcXpoint4ProcessingTS extends TerminalState
{
	public FcXpoint4ProcessingTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine );
	}

	@Override
	public void entering()
	{
		// Any container that is not an Outcome, null included, is passed on as null, which is the
		// case of a dropped control.
		Object container = getContainer();
		((XpointTerminal) getHolder()).processXpointControl( container instanceof Outcome ? (Outcome) container : null );
	}

	@Override
	public void exiting()
	{
		getMachine().report();
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		Logger.statemachineReport( this + ": event ignored: " + event );
	}
}
