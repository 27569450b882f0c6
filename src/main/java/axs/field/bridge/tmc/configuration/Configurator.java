package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;

/**
 * One step of the configuration of a Trax terminal, run a message at a time. As a parser it
 * takes the replies to the commands it sent.
 */
public interface Configurator extends ProtocolParser {

	/**
	 * Sends the next message of the step.
	 * @return true once the step is complete
	 */
	boolean sendNextConfigurationMessage();

	/**
	 * Starts the step again from its first message.
	 */
	void resetConfiguration();
}
