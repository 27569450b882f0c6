package axs.terminal.generic.fc.support;

import axs.terminal.Outcome;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;

/**
 * Timer of a control waiting for a semi-automatic answer: when it expires the observer gets back
 * the outcome of the control that started it.
 */
public class OutcomeSTimer extends STimer
{
	public OutcomeSTimer( STimerObserver observer, long timeoutMillis, Outcome outcome )
	{
		// The outcome is handed to STimer as the payload given back to the observer on expiry.
		super( observer, timeoutMillis, outcome );
	}
}
