package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

/**
 * Turns the variables of the inputs of an I/O server into events.
 */
public interface InputProcessor {

	/**
	 * @return the events of the variable (reduced name and value); empty when handled with nothing
	 *         to send; null when the variable is not an input's
	 */
	Message[] processInput(String key, String value);
}
