package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Timer of a step with a timeout of its own (in milliseconds, as the gate's machine settings give it).
 */
public class CustomTimerGateCommand extends TimerGateCommand
{
	private final int milliseconds;

	public CustomTimerGateCommand( BaseGateMachine machine, int milliseconds )
	{
		super( machine );
		this.milliseconds = milliseconds;
	}

	@Override
	protected int getTimeoutSeconds()
	{
		// Whole seconds, truncated. For example, 2500 ms gives 2 s, and anything under 1000 ms
		// gives 0, so no timer starts.
		return milliseconds / 1000;
	}
}
