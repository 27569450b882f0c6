package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * The exit lock output follows the lock of the gate on exit.
 */
public class LockExitBistableOutputGateCommand extends OutputGateCommand implements Activity
{
	public LockExitBistableOutputGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		// On when the whole gate or just exit is locked; off only when neither is.
		getShell().setOutput( getIndex(), getShell().isLock() || getShell().isLockExit() );
		return null;
	}
}
