package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

/**
 * The command sent to a terminal whose reply is awaited: one at a time.
 */
class TraxCommandQueue {

	private TraxCommand current;

	synchronized TraxCommand getCurrent() {
		return current;
	}

	/**
	 * @return true when the command awaited changed
	 */
	synchronized boolean setCurrent(TraxCommand command) {
		// Compared by identity: setting the same command again reports no change, and null clears
		// it.
		if (current == command) {
			return false;
		}
		current = command;
		return true;
	}

	synchronized boolean isEmpty() {
		return current == null;
	}

	synchronized void clear() {
		current = null;
	}
}
