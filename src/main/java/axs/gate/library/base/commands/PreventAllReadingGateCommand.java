package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * No card is read on either side of the gate.
 */
public class PreventAllReadingGateCommand extends BaseGateCommand
{
	public PreventAllReadingGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// The first argument picks the side (true for entry, false for exit), so both sides are
		// set to not allowed.
		getBaseGateHolder().setReadingAllowed( true, false );
		getBaseGateHolder().setReadingAllowed( false, false );
		return null;
	}
}
