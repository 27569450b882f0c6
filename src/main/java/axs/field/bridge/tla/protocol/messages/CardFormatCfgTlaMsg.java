package axs.field.bridge.tla.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the device's card format (code 'F'): total digits, card code position and digits,
 * edition position and digits, two digits each. Without a format nothing but the code is sent.
 */
public class CardFormatCfgTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'F';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		CardFormat f = MsgUtils.getCardFormat(bean, false);
		if (f == null) {
			// The frame then carries only code and address.
			return "";
		}
		// The device reads these fields in this order. Each value above 99 is sent modulo 100 by
		// num.
		return num(f.getTotalCiphers()) + num(f.getCardCodePosition()) + num(f.getCardCodeCiphers())
				+ num(f.getCardEditionPosition()) + num(f.getCardEditionCiphers());
	}
}
