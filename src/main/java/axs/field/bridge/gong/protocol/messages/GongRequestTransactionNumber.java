package axs.field.bridge.gong.protocol.messages;

/**
 * Asks how many transactions the device keeps (code 'N'); the reply data is the count in four hex characters.
 */
public class GongRequestTransactionNumber extends GongMsg {

	@Override
	public byte getCode() {
		// Carries no data; a reply count of "0000" means the device keeps no transactions.
		return 'N';
	}
}
