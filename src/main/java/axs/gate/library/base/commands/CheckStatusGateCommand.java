package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * Checks the modes of the gate again (emergency, open, out of order...), so that a mode set while
 * the sequence was busy is taken now that it is idle.
 */
public class CheckStatusGateCommand implements Activity
{
	private final BaseGateShell shell;

	/**
	 * Holds only the shell, not a machine, because the modes are realigned on the gate itself.
	 */
	public CheckStatusGateCommand( BaseGateShell shell )
	{
		this.shell = shell;
	}

	@Override
	public Object perform()
	{
		shell.alignSpecialStates();
		return null;
	}
}
