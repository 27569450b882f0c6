/*
 * Passes a terminal message to each parser in array order and returns the first non-null answer,
 * so array order is priority order. A DUMMY answer also ends the search. Null slots are skipped,
 * and null comes back when no parser takes the message.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Parsers tried in order: the first that takes a message gives its answer.
 */
class ProtocolParserArray extends ProxyDebugger implements ProtocolParser {

	private final ProtocolParser[] parsers;

	ProtocolParserArray(Debugger debugger, ProtocolParser[] parsers) {
		super(debugger);
		this.parsers = parsers;
	}

	@Override
	public TraxCommand processMessage(String message) {
		for (ProtocolParser parser : parsers) {
			if (parser == null) {
				continue;
			}
			TraxCommand command = parser.processMessage(message);
			if (command != null) {
				// Which parser took a message is logged only at deep debug.
				if (isDeepDebug()) {
					debug(TextUtils.getName(parser) + " TOOK [" + message + "]");
				}
				return command;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(TextUtils.getName(this)).append('[');
		for (int i = 0; i < parsers.length; i++) {
			sb.append(i > 0 ? "," : "").append(parsers[i] == null ? "null" : TextUtils.getName(parsers[i]));
		}
		return sb.append(']').toString();
	}
}
