package axs.terminal.generic.fc;

import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

/**
 * The gate of the terminal works for another terminal or operation: the terminal shows busy
 * until it is released.
 */
public class FcBusyTS extends TerminalState
{
	public FcBusyTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		// Every event is ignored and only refreshes the busy layout, so the terminal stays busy
		// until the machine moves it out of this state.
		getHolder().getLayoutShellManager().setSessionBusy( null );
	}

	@Override
	public void entering()
	{
		getHolder().setBusy( true );
		getHolder().getLayoutShellManager().setSessionBusy( null );
	}

	@Override
	public void exiting()
	{
		// The session layout is closed only when the next state is idle; otherwise it is left as
		// it is.
		if ( getMachine().isNextState( TSMPool.TS_IDLE ) )
		{
			getHolder().getLayoutShellManager().setSessionFinished();
		}
	}
}
