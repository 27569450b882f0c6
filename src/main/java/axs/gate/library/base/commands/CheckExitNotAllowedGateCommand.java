package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.base.auto.VehicleGenericBidiSignals;

/**
 * Sends the "exit not allowed" signal when no exit is allowed now.
 */
public class CheckExitNotAllowedGateCommand extends BaseGateCommand
{
	public CheckExitNotAllowedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// When exit is allowed nothing is sent, and the step goes on waiting for its other events.
		if ( !getBaseGateHolder().isExitAllowed() )
			getMachine().signal( VehicleGenericBidiSignals.GE_EXIT_NOT_ALLOWED );
		return null;
	}
}
