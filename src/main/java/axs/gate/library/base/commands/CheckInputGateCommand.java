package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;
import axs.statemachine.FsmEvent;

/**
 * Reads an input of the gate and, when it is already in the state the step waits for, sends the
 * matching event at once (the change may have come before the step was entered).
 */
public class CheckInputGateCommand extends OutputGateCommand implements Activity
{
	private final FsmEvent onEvent;
	private final FsmEvent offEvent;
	private final FsmEvent expected;

	public CheckInputGateCommand( BaseGateShell shell, int index, FsmEvent onEvent, FsmEvent offEvent, FsmEvent expected )
	{
		super( shell, index );
		this.onEvent = onEvent;
		this.offEvent = offEvent;
		this.expected = expected;
	}

	@Override
	public Object perform()
	{
		// Picks the event that matches the input's present level.
		FsmEvent current = getShell().isInputOn( getIndex() ) ? onEvent : offEvent;
		// expected is compared by identity, so it must be the same instance as onEvent or
		// offEvent. If it is neither, nothing is ever sent. Without a machine attached, nothing is
		// sent either.
		if ( current == expected && getShell().getMachine() != null )
		{
			getShell().getMachine().transit( current );
		}
		return null;
	}
}
