package axs.terminal.generic.fc;

import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

/**
 * The gate is in alarm (forced door, or transit timeout): the terminal refuses sessions until the
 * alarm ends.
 */
public class FcAlarmBusyTS extends TerminalState
{
	/**
	 * volatile, since it may be set by another thread than the one running entering and
	 * parseEvent.
	 */
	private volatile boolean transitTimeoutExpired = false;

	public FcAlarmBusyTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
	}

	/** Tells whether the alarm is a transit timeout rather than a forced door. */
	public void setPropertyTransitTimeoutExpired( boolean transitTimeoutExpired )
	{
		this.transitTimeoutExpired = transitTimeoutExpired;
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		// Any event that does not leave the state shows the alarm again.
		showAlarm();
	}

	private void showAlarm()
	{
		if ( transitTimeoutExpired )
			getHolder().getLayoutShellManager().setSessionBusy( null );
		else
			getHolder().getLayoutShellManager().setSessionPulseEffraction();
	}

	@Override
	public void entering()
	{
		getHolder().setBusy( true );
		showAlarm();
	}

	@Override
	public void exiting()
	{
		// Works because the machine sets the next state before exiting; only a return to idle
		// clears the flag and ends the session screen.
		if ( getMachine().isNextState( TSMPool.TS_IDLE ) )
		{
			transitTimeoutExpired = false;
			getHolder().getLayoutShellManager().setSessionFinished();
		}
	}
}
