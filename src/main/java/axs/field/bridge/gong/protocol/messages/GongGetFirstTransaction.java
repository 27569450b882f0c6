package axs.field.bridge.gong.protocol.messages;

/**
 * Reads the oldest transaction of the device (code 'F'); the reply data is empty when there is none, else the direction ('0' entry, '1' exit), the date and time as yymmddhhmmss and the card code.
 */
public class GongGetFirstTransaction extends GongMsg {

	@Override
	public byte getCode() {
		// Sends no data, only code, DTA, address and CRC between SOM and END.
		return 'F';
	}
}
