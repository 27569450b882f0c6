package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Last resort for a message of this terminal that nothing took while no reply was awaited: a
 * late reply or a message out of turn, logged and dropped. Messages from elsewhere are left.
 */
class UnhandledMessageParser extends BaseTraxParser {

	UnhandledMessageParser(Trax trax) {
		super(trax);
	}

	@Override
	public TraxCommand processMessage(String raw) {
		// Null for messages not from this terminal, so they pass on to other parsers.
		if (!Protocol.isRM(raw, trax.ip())) {
			return null;
		}
		report("UNHANDLED MESSAGE: [" + Protocol.getMessage(raw, trax.ip()) + "]");
		return TraxCommand.DUMMY;
	}
}
