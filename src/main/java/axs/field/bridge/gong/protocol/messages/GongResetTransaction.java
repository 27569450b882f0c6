package axs.field.bridge.gong.protocol.messages;

/**
 * Deletes the oldest transaction of the device, once it has been read and saved (code 'R').
 */
public class GongResetTransaction extends GongMsg {

	@Override
	public byte getCode() {
		// Carries no data, so it always deletes the oldest transaction, never a chosen one.
		return 'R';
	}
}
