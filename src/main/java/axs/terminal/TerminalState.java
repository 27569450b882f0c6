package axs.terminal;

import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.machine.Machine;
import axs.statemachine.IState;

/**
 * State of a terminal state machine.
 */
public abstract class TerminalState implements IState {

	private final Integer indexValue;
	private final String name;
	private final TerminalStateMachine machine;

	public TerminalState(Integer indexValue, String name, TerminalStateMachine machine) {
		this.indexValue = indexValue;
		this.name = name;
		this.machine = machine;
	}

	public Integer getIndexValue() {
		return indexValue;
	}

	public String getName() {
		return name;
	}

	public Machine getMachine() {
		return machine;
	}

	public TerminalStateMachine getTerminalMachine() {
		return machine;
	}

	public ITerminal getHolder() {
		// Taken from the machine, so all states of one machine act on the same terminal.
		return machine.getHolder();
	}

	/** Object handed to this state by the event that led to it, null when none. */
	public Object getContainer() {
		// Whatever the last transit handed to the machine, whichever state asks.
		return machine.getCurrentContainer();
	}

	/** Nothing is held by the base state; states with timers stop them here. */
	public void terminate() {
		// Reports only when this state is current; states with timers override this to stop them.
		if (machine.isInState(indexValue)) {
			machine.report();
		}
	}

	public String toString() {
		return name + "{" + machine.getName() + "#" + machine.getIndexValue() + "}";
	}
}
