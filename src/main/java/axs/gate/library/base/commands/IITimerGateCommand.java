package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;

/**
 * Timer of the wait for the gate to open after a transit was granted: the unlocked timeout of the
 * gate (the long one when the special transit time is on).
 */
public class IITimerGateCommand extends TimerGateCommand
{
	public IITimerGateCommand( BaseGateMachine machine )
	{
		super( machine );
	}

	@Override
	protected int getTimeoutSeconds()
	{
		// The mode is read each time the timer starts, so a change counts from the next step that
		// starts this timer.
		return getBaseGateHolder().isStandardTransitTime() ? getBaseGateHolder().getUnlockedTimeOut()
				: getBaseGateHolder().getLongUnlockedTimeOut();
	}
}
