package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Cards are read on the entry side, when an entry is allowed now.
 */
public class AllowEntryReadingGateCommand extends BaseGateCommand
{
	public AllowEntryReadingGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// true selects the entry side. Reading follows the entry permission at the time the
		// command runs.
		getBaseGateHolder().setReadingAllowed( true, getBaseGateHolder().isEntryAllowed() );
		return null;
	}
}
