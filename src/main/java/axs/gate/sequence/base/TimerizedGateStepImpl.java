package axs.gate.sequence.base;

import axs.gate.library.base.commands.TimerGateCommand;
import axs.sequence.StepImpl;

/**
 * A step with a timer: the timer starts before the other commands of the step and stops when the
 * step is left; its expiry sends the timeout signal.
 */
public class TimerizedGateStepImpl extends StepImpl
{
	public TimerizedGateStepImpl( Integer id, String name, TimerGateCommand timer )
	{
		super( id, name );
		// Added in the constructor, so the timer comes before any command added later.
		addCommand( timer );
	}
}
