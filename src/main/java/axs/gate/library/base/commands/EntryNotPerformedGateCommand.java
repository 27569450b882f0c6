package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * The entry granted was not done (the gate did not open or nobody passed).
 */
public class EntryNotPerformedGateCommand extends BaseGateCommand
{
	public EntryNotPerformedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// true marks the entry direction; ExitNotPerformedGateCommand passes false.
		getBaseGateHolder().notifyTransitNotPerformed( true );
		return null;
	}
}
