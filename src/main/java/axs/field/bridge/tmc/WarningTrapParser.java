package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;

/**
 * Takes the warnings a terminal sends on its own: "!W", a two digit warning and '1' when it
 * starts or '0' when it ends. Warnings: 01 tamper, 02 running on battery, 03 out of order,
 * 04 transaction memory full. A warning needs no answer.
 */
class WarningTrapParser extends BaseTraxParser {

	private static final String TAG = "!W";

	WarningTrapParser(Trax trax) {
		super(trax);
	}

	@Override
	public TraxCommand processMessage(String raw) {
		String message = Protocol.getMessage(raw, trax.ip());
		// Exactly five characters: "!W", two digits and the state, e.g. "!W021" for running on
		// battery starting.
		if (message == null || message.length() != TAG.length() + 3 || !message.startsWith(TAG)) {
			return null;
		}
		char state = message.charAt(TAG.length() + 2);
		if (state != '0' && state != '1') {
			return null;
		}
		boolean on = state == '1';
		String code = message.substring(TAG.length(), TAG.length() + 2);
		switch (code) {
			case "01":
				// On a terminal without tamper support the warning is still taken, with no effect.
				if (trax.isTamperSupported()) {
					trax.setTamperAlarm(on);
				}
				break;
			case "02":
				trax.setBatteryPower(on);
				break;
			case "03":
				trax.setOutOfOrder(on);
				break;
			case "04":
				trax.setBufferFull(on);
				break;
			// An unknown code is still taken, so no later parser sees it.
			default:
				error("UNKNOWN WARNING: [" + message + "]");
				return TraxCommand.DUMMY;
		}
		debug("WARNING " + code + ": " + on);
		return TraxCommand.DUMMY;
	}
}
