package axs.fieldcontroller.gate;

import axs.machine.Machine;

/**
 * A gate opened by a request-to-exit button, whose presses are handled by a state machine of
 * their own.
 */
public interface RexDoorGateInterface {

	/** The state machine of the request-to-exit button. */
	Machine getRexButtonStateMachine();
}
