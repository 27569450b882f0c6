package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * The exit granted was not done (the gate did not open or nobody passed).
 */
public class ExitNotPerformedGateCommand extends BaseGateCommand
{
	public ExitNotPerformedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// false marks the exit direction; EntryNotPerformedGateCommand passes true.
		getBaseGateHolder().notifyTransitNotPerformed( false );
		return null;
	}
}
