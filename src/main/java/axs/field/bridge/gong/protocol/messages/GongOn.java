package axs.field.bridge.gong.protocol.messages;

/**
 * Puts the device out of service (code 'A'): it refuses every card until GongOf.
 */
public class GongOn extends GongMsg {

	@Override
	public byte getCode() {
		// Carries no data, so the frame is the minimal code, DTA, address and CRC.
		return 'A';
	}
}
