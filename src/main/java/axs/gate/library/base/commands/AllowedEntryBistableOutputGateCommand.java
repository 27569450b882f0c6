package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * The entry output is on only when an entry is allowed now.
 */
public class AllowedEntryBistableOutputGateCommand extends OutputGateCommand implements Activity
{
	public AllowedEntryBistableOutputGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		// Set once, when performed; a later change of the permission does not move the output.
		getShell().setOutput( getIndex(), getShell().isEntryAllowed() );
		return null;
	}
}
