package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

/**
 * Turns the variables of the outputs of an I/O server into events.
 */
public interface OutputProcessor {

	/**
	 * @return the events of the variable (reduced name and value); empty when handled with nothing
	 *         to send; null when the variable is not an output's
	 */
	Message[] processOutput(String key, String value);
}
