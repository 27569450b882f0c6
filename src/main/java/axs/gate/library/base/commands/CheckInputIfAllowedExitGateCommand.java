package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;
import axs.statemachine.FsmEvent;

/**
 * When an exit is allowed now, sends the event of the present state of the exit presence input,
 * so that a vehicle already standing at the detector is seen.
 */
public class CheckInputIfAllowedExitGateCommand extends OutputGateCommand implements Activity
{
	private final FsmEvent onEvent;
	private final FsmEvent offEvent;

	public CheckInputIfAllowedExitGateCommand( BaseGateShell shell, int index, FsmEvent onEvent, FsmEvent offEvent )
	{
		super( shell, index );
		this.onEvent = onEvent;
		this.offEvent = offEvent;
	}

	@Override
	public Object perform()
	{
		// Without a machine attached to the shell, or when exit is not allowed, nothing is sent.
		if ( getShell().isExitAllowed() && getShell().getMachine() != null )
		{
			// The off event is sent too, so a step waiting on either level sees the detector as it
			// is now.
			getShell().getMachine().transit( getShell().isInputOn( getIndex() ) ? onEvent : offEvent );
		}
		return null;
	}
}
