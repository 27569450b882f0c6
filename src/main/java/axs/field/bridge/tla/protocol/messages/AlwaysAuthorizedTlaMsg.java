package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the list of cards the device lets through without asking (code 'a'): a two-digit count
 * then the codes. Every card is authorized by the manager, so the list sent is empty.
 */
public class AlwaysAuthorizedTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'a';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Count "00" and no codes, so the device holds no list of its own.
		return num(0);
	}
}
