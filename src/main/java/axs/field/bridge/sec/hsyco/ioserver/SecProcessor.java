package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

/**
 * Turns the variables of the security unit itself (the I/O server) into events.
 */
public interface SecProcessor {

	/**
	 * @return the events of the variable (reduced name and value); empty when handled with nothing
	 *         to send; null when the variable is not the unit's
	 */
	Message[] processSec(String key, String value);
}
