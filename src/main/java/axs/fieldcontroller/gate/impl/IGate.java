package axs.fieldcontroller.gate.impl;

import axs.machine.Machine;

/**
 * A gate of the field controller as seen by its terminals.
 */
public interface IGate {

	/** State machine of the gate, companion of the terminal machines. */
	Machine getMachine();

	/** Removes the gate from the console log. */
	void removeFromConsole();
}
