package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * The entry lock output follows the lock of the gate on entry.
 */
public class LockEntryBistableOutputGateCommand extends OutputGateCommand implements Activity
{
	public LockEntryBistableOutputGateCommand( BaseGateShell shell, int index )
	{
		super( shell, index );
	}

	@Override
	public Object perform()
	{
		// On when the whole gate or just entry is locked; off only when neither is.
		getShell().setOutput( getIndex(), getShell().isLock() || getShell().isLockEntry() );
		return null;
	}
}
