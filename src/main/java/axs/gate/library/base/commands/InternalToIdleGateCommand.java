package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;

/**
 * Sends the sequence back to idle by itself.
 */
public class InternalToIdleGateCommand extends BaseGateCommand
{
	public InternalToIdleGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// Same signal as TransitedGateCommand sends, but without the transit report.
		getMachine().signal( GSMPool.GE_TO_OO );
		return null;
	}
}
