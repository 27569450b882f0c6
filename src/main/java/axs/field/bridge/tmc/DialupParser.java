package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Takes the result codes of the modem of a terminal reached by modem: "CONNECT" starts the call,
 * "NO CARRIER", "BUSY", "NO ANSWER" and "NO DIALTONE" end it.
 */
class DialupParser extends BaseTraxParser {

	private static final String CONNECT = "CONNECT";
	private static final String[] HANGUP = { "NO CARRIER", "BUSY", "NO ANSWER", "NO DIALTONE" };

	DialupParser(Trax trax) {
		super(trax);
	}

	@Override
	public TraxCommand processMessage(String raw) {
		// Returning null leaves the message to the other parsers when the terminal is not on a
		// modem.
		if (!trax.isModemLink()) {
			return null;
		}
		String message = Protocol.getMessage(raw, trax.ip());
		if (message == null) {
			return null;
		}
		// Matching is on the start of the trimmed text, so "CONNECT 9600" also starts the call.
		message = message.trim();
		if (message.startsWith(CONNECT)) {
			debug("MODEM CONNECTED: [" + message + "]");
			trax.setDialing(true);
			return TraxCommand.DUMMY;
		}
		// Each hang-up code ends the call the same way.
		for (String h : HANGUP) {
			if (message.startsWith(h)) {
				debug("MODEM HANG UP: [" + message + "]");
				trax.setDialing(false);
				return TraxCommand.DUMMY;
			}
		}
		return null;
	}
}
