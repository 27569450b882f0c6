package axs.xpoint4.operation;

import axs.terminal.Outcome;

/**
 * Work started by the outcome of a control (null when the operation needs no control).
 */
public interface OutcomeTrigger
{
	/**
	 * Must accept a null outcome.
	 */
	void process(Outcome outcome);
}
