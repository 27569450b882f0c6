package axs.terminal;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.statemachine.StateMachine;

/**
 * State machine of a terminal; its states act on the terminal that holds it.
 */
public abstract class TerminalStateMachine extends StateMachine {

	private final ITerminal holder;

	public TerminalStateMachine(Integer indexValue, String name, ITerminal holder) {
		super(indexValue, name);
		this.holder = holder;
	}

	public ITerminal getHolder() {
		return holder;
	}

	/** Takes the current time as the time of the session in progress. */
	public abstract void setTimeMillies();

	/** True only in the idle state itself (the interactive idle-like states excluded). */
	public boolean isStrictIdle() {
		// Compared from the constant's side, so a null id before engine gives false.
		return TSMPool.TS_IDLE.equals(getCurrentStateId());
	}
}
