package axs.field.bridge.gong.protocol.messages;

/**
 * Asks the firmware version (code 'V'); the reply data is the version text.
 */
public class GongRequestVersion extends GongMsg {

	@Override
	public byte getCode() {
		// Carries no data; only code, DTA, address and CRC are sent.
		return 'V';
	}
}
