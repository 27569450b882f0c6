package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Cards are read on the exit side, when an exit is allowed now.
 */
public class AllowExitReadingGateCommand extends BaseGateCommand
{
	public AllowExitReadingGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// false selects the exit side; reading follows the exit permission now.
		getBaseGateHolder().setReadingAllowed( false, getBaseGateHolder().isExitAllowed() );
		return null;
	}
}
