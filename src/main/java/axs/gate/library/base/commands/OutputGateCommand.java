package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;

/**
 * A command of a step of a gate sequence acting on one input or output of the gate.
 */
public abstract class OutputGateCommand
{
	private final BaseGateShell shell;
	/**
	 * Used as an input index by the check commands and as an output index by the others.
	 */
	private final int index;

	public OutputGateCommand( BaseGateShell shell, int index )
	{
		this.shell = shell;
		this.index = index;
	}

	protected BaseGateShell getShell()
	{
		return shell;
	}

	protected int getIndex()
	{
		return index;
	}

	public String toString()
	{
		// For example "PulseOutputEnablingGateCommand{<shell>#2}", where the shell is shown by its
		// own toString.
		return getClass().getSimpleName() + "{" + shell + "#" + index + "}";
	}
}
