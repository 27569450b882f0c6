package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.TextUtils;

/**
 * Takes the status events of a terminal: "#Z", the time as hhmmss, '5' (enabled) or '6'
 * (disabled) and the address whose status changes, as the batch records of the same kind. An
 * event needs no answer.
 */
class EventMessageParser extends BaseTraxParser {

	private static final String TAG = "#Z";
	/**
	 * The type character follows the tag and the six time digits. Here it is at index 8, and the
	 * address starts at index 9.
	 */
	private static final int TYPE_POSITION = TAG.length() + 6;

	EventMessageParser(Trax trax) {
		super(trax);
	}

	@Override
	public TraxCommand processMessage(String raw) {
		String message = Protocol.getMessage(raw, trax.ip());
		// The message needs at least one address digit after the type.
		if (message == null || message.length() <= TYPE_POSITION + 1 || !message.startsWith(TAG)) {
			return null;
		}
		String digits = message.substring(TAG.length());
		// Everything after the tag must be decimal. For example, "#Z123045512" is 12:30:45, '5'
		// (enabled), address 12.
		if (!TextUtils.isDec(digits)) {
			return null;
		}
		char type = message.charAt(TYPE_POSITION);
		if (type != '5' && type != '6') {
			return null;
		}
		int address = Integer.parseInt(message.substring(TYPE_POSITION + 1));
		debug("EVENT: address " + address + (type == '5' ? " ENABLED." : " DISABLED."));
		trax.setStatusChanged(address, type == '5');
		return TraxCommand.DUMMY;
	}
}
