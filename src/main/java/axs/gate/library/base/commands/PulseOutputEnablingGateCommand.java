/*
 * Step command that pulses the one output chosen at construction through the shell; the pulse
 * length is up to the shell.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * Gives a pulse on the output.
 */
public class PulseOutputEnablingGateCommand extends OutputGateCommand implements Activity
{
	public PulseOutputEnablingGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		getShell().pulseOutput( getIndex() );
		return null;
	}
}
