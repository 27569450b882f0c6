package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

/**
 * Reads a message a Trax terminal sent and gives the command that answers it.
 */
public interface ProtocolParser {

	/**
	 * @return the answer, TraxCommand.DUMMY when the message is taken with no answer, null when
	 *         this parser does not take the message
	 */
	TraxCommand processMessage(String message);
}
