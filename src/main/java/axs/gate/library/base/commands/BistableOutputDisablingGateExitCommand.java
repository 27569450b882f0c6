package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.ExitActivity;

/**
 * Switches the output off when its step is left.
 */
public class BistableOutputDisablingGateExitCommand extends OutputGateCommand implements ExitActivity
{
	public BistableOutputDisablingGateExitCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object exitPerform()
	{
		// Runs as the step is left, so the output goes off whichever signal leaves the step.
		getShell().setOutput( getIndex(), false );
		return null;
	}
}
