package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;

/**
 * Told of each status change of the panel, to close the commands that wait for it.
 */
public interface CommandTransitionVerifier {

	/**
	 * Called for each status change received from the panel.
	 */
	void checkForPendingCommand(DigitalTransition transition);
}
