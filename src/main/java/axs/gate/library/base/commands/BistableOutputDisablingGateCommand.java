/*
 * A gate command that, each time its step performs it, switches the shell output at the given
 * index off.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * Switches the output off.
 */
public class BistableOutputDisablingGateCommand extends OutputGateCommand implements Activity
{
	public BistableOutputDisablingGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		getShell().setOutput( getIndex(), false );
		return null;
	}
}
