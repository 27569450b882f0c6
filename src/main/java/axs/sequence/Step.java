package axs.sequence;

import axs.statemachine.IState;

/**
 * A step of a sequence: the commands it runs on entering and leaving, and the step each signal
 * leads to.
 */
public interface Step extends IState
{
	/**
	 * In StepImpl the commands run in the order added, and a DoubleDecker also adds its exit half.
	 */
	void addCommand( Activity command );

	void addExitCommand( ExitActivity command );

	void addSignal( Integer signal, Step next );

	/** The step the signal leads to, null when the signal is not handled here. */
	Step getNext( Integer signal );

	/** Runs the commands of the step. */
	void enter();

	/** Runs the exit commands of the step. */
	void exit();

	/** True for the steps of the special modes (emergency, open, out of order). */
	boolean isSpecial();
}
