package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.local.GateLocal;
import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

/**
 * Rest state of a terminal: entering it ends the session (transactions, session data, layout)
 * and releases the gate the terminal was holding.
 */
public class FcIdleTS extends TerminalState
{
	/** Extra work run on each entry, null for none. */
	private final Runnable onEntering;

	public FcIdleTS( Integer id , String name , TerminalStateMachine machine , Runnable onEntering )
	{
		super( id , name , machine );
		this.onEntering = onEntering;
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		// Idle has no transit of its own: events are only logged.
		Logger.statemachineReport( this + ": event without transit in idle: " + event );
	}

	@Override
	public void entering()
	{
		final ITerminal holder = getHolder();
		// The session is cleaned up (transactions, session data, busy flag, layout) before the
		// gate is released and the hooks run, so they see an ended session.
		holder.getTransactionManager().reset();
		holder.getTerminalSessionData().startSession();
		holder.setBusy( false );
		holder.getLayoutShellManager().setSessionFinished();
		// The gate is released only by the terminal that holds it.
		final GateLocal gate = holder.getGateLocal();
		if ( gate != null && gate.getTerminalMaster() == holder )
		{
			gate.releaseMaster();
		}
		holder.onEnteringIdle();
		holder.onIdleState();
		// The extra work runs last, after the standard idle hooks.
		if ( onEntering != null )
		{
			onEntering.run();
		}
	}

	/** Leaving idle starts a session: the terminal is busy until it comes back. */
	@Override
	public void exiting()
	{
		getHolder().setBusy( true );
	}
}
