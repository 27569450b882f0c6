package axs.field.bridge.sec.hsyco.ioserver;

import axs.util.message.Message;

/**
 * Turns the variables of the zones of an I/O server into events.
 */
public interface ZoneProcessor {

	/**
	 * @return the events of the variable (reduced name and value); empty when handled with nothing
	 *         to send; null when the variable is not a zone's
	 */
	Message[] processZone(String key, String value);
}
