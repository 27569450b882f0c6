package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * The gate is idle again: it is no longer busy and may take a new transit.
 */
public class IdleBaseGateCommand extends BaseGateCommand
{
	public IdleBaseGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// Undoes ReadingBaseGateCommand, so the gate can take a new transit.
		getBaseGateHolder().setBusy( false );
		return null;
	}
}
