package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * The exit output is on only when an exit is allowed now.
 */
public class AllowedExitBistableOutputGateCommand extends OutputGateCommand implements Activity
{
	public AllowedExitBistableOutputGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		// Set once, when performed, to the exit permission of that moment.
		getShell().setOutput( getIndex(), getShell().isExitAllowed() );
		return null;
	}
}
