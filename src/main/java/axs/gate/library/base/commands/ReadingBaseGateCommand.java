package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * A transit starts: the gate is busy with it.
 */
public class ReadingBaseGateCommand extends BaseGateCommand
{
	public ReadingBaseGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	public Object perform()
	{
		// Set back to false only by IdleBaseGateCommand among these commands.
		getBaseGateHolder().setBusy( true );
		return null;
	}
}
