/*
 * A gate command that, each time its step performs it, switches the shell output at the given
 * index on.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * Switches the output on.
 */
public class BistableOutputEnablingGateCommand extends OutputGateCommand implements Activity
{
	public BistableOutputEnablingGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		getShell().setOutput( getIndex(), true );
		return null;
	}
}
