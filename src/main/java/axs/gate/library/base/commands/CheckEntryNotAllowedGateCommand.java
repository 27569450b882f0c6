package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.base.auto.VehicleGenericBidiSignals;

/**
 * Sends the "entry not allowed" signal when no entry is allowed now.
 */
public class CheckEntryNotAllowedGateCommand extends BaseGateCommand
{
	public CheckEntryNotAllowedGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// When entry is allowed nothing is sent, and the step goes on waiting for its other
		// events.
		if ( !getBaseGateHolder().isEntryAllowed() )
			getMachine().signal( VehicleGenericBidiSignals.GE_ENTRY_NOT_ALLOWED );
		return null;
	}
}
