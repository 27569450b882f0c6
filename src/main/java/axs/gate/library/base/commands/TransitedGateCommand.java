package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

/**
 * The transit cycle is over (done or not): the gate is told and the sequence goes back to idle.
 */
public class TransitedGateCommand extends BaseGateCommand
{
	public TransitedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// The gate gets the report first; then the same signal as InternalToIdleGateCommand sends
		// the sequence back to idle.
		getBaseGateHolder().notifyTransited();
		getMachine().signal( GSMPool.GE_TO_OO );
		return null;
	}
}
