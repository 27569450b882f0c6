package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the special days list (code 's'): a two-digit count, then month and day of each. The
 * system keeps no special day table, so the list sent is empty.
 */
public class SpecialDaysTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 's';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Zero count, so no month and day pairs follow.
		return num(0);
	}
}
