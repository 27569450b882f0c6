package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Last resort for the terminal's own messages ("#" and a tag) that no parser took: logged and
 * dropped, so the terminal gets no answer it does not expect.
 */
class UnhandledKeyParser extends BaseTraxParser {

	UnhandledKeyParser(Trax trax) {
		super(trax);
	}

	@Override
	public TraxCommand processMessage(String raw) {
		String message = Protocol.getMessage(raw, trax.ip());
		// Anything not a command returns null, so the message stays free for other parsers.
		if (!TraxCommand.isCommand(message)) {
			return null;
		}
		error("UNHANDLED KEY: [" + message + "]");
		// DUMMY rather than null: the message counts as taken.
		return TraxCommand.DUMMY;
	}
}
