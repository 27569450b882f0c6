package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Notes a reset sent to the terminal, so that its restart reply is not taken as a reset the
 * terminal did on its own.
 */
class ResetTrapCommand implements TraxCommandTrap {

	private final Trax trax;

	ResetTrapCommand(Trax trax) {
		this.trax = trax;
	}

	@Override
	public boolean trap(TraxCommand command) {
		// Null after the prefix is removed counts as no reset.
		String value = TraxCommand.removePrefix(command.value);
		// All three forms count as a reset: a reset message, a protocol reset command and the
		// memory reset.
		if (value != null && (TraxProtocol.isResetMessage(value) || Protocol.isResetCommand(value) || value.equals(TraxProtocol.getResetMemory()))) {
			trax.debug("RESET SENT: " + command);
			trax.notifyRequestedReset();
			return true;
		}
		return false;
	}
}
