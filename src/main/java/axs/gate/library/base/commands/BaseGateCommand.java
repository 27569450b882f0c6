package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;
import axs.sequence.Activity;

/**
 * A command of a step of a gate sequence, acting on the sequence and its gate.
 */
public abstract class BaseGateCommand implements Activity
{
	private final BaseGateMachine machine;

	public BaseGateCommand( BaseGateMachine machine )
	{
		this.machine = machine;
	}

	protected BaseGateMachine getMachine()
	{
		return machine;
	}

	protected BaseGateShell getBaseGateHolder()
	{
		// The gate is taken from the machine at each call, so a command always acts on its
		// machine's holder.
		return machine.getBaseGateHolder();
	}

	public abstract Object perform();

	public String toString()
	{
		// Class name and machine name, to tell commands apart in the logs.
		return getClass().getSimpleName() + "{" + machine.getName() + "}";
	}
}
