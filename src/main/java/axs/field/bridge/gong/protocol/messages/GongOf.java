package axs.field.bridge.gong.protocol.messages;

/**
 * Takes the device back in service (code 'D').
 */
public class GongOf extends GongMsg {

	@Override
	public byte getCode() {
		// No data is sent; the frame is only code, DTA, address and CRC.
		return 'D';
	}
}
