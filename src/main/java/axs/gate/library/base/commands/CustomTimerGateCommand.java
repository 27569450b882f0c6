package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Timer of a step with a timeout of its own (in seconds).
 */
public class CustomTimerGateCommand extends TimerGateCommand
{
	private final int seconds;

	public CustomTimerGateCommand( BaseGateMachine machine, int seconds )
	{
		super( machine );
		this.seconds = seconds;
	}

	@Override
	protected int getTimeoutSeconds()
	{
		return seconds;
	}
}
