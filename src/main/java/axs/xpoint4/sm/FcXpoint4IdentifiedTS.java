package axs.xpoint4.sm;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.xpoint4.XpointTerminal;

/**
 * A user is identified on the Xpoint and uses its applications; the terminal stays here until the
 * session ends or another control starts.
 */
public class FcXpoint4IdentifiedTS extends TerminalState
{
	public FcXpoint4IdentifiedTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine );
	}

	@Override
	public void entering()
	{
		// Busy is cleared before the identification screen is shown. Events are only logged here
		// and never acted on.
		getHolder().setBusy( false );
		((XpointTerminal) getHolder()).displayIdentification();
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
