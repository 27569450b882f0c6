package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Drops the swipes read before and not processed, so they are not used for the next vehicle.
 */
public class ClearEnqueuedSwipesGateCommand extends BaseGateCommand
{
	public ClearEnqueuedSwipesGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// Swipes read later than this call are kept.
		getBaseGateHolder().clearEnqueuedSwipes();
		return null;
	}
}
