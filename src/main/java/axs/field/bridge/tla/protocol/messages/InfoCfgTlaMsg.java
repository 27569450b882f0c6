package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends what the device shows and asks (code 'Y'): position and length of the card code on the
 * display, two digits each, then '1' when a pin is asked after the card, else '0'.
 */
public class InfoCfgTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'Y';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Both numbers are sent modulo 100, then one pin flag character.
		return num(bean.getDisplayCardCodePosition()) + num(bean.getDisplayCardCodeLength()) + (bean.isPinNecessary() ? "1" : "0");
	}
}
