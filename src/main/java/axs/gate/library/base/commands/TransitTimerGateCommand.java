package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Timer of the transit through the open gate: the opened timeout of the gate (the long one when
 * the special transit time is on).
 */
public class TransitTimerGateCommand extends TimerGateCommand
{
	public TransitTimerGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	protected int getTimeoutSeconds()
	{
		// The mode is read each time the timer starts, so a change counts from the next step that
		// starts this timer.
		return getBaseGateHolder().isStandardTransitTime() ? getBaseGateHolder().getOpenedTimeOut()
				: getBaseGateHolder().getLongOpenedTimeOut();
	}
}
