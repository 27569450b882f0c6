/*
 * Step command that only forwards the passage report to the gate; it signals the sequence nothing
 * and returns null.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * The vehicle went through the gate.
 */
public class DoorPassedGateCommand extends BaseGateCommand
{
	public DoorPassedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		getBaseGateHolder().notifyDoorPassed();
		return null;
	}
}
