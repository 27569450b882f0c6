package axs.field.bridge.tla.protocol.messages;

import axs.object.beans.LegacyDeviceBean;

/**
 * Sends the holiday list (code 'h'): a two-digit count, then month and day of each. The system
 * keeps no holiday table, authorization being asked on line, so the list sent is empty and the
 * device treats every day by its week day.
 */
public class HolidayDaysTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return 'h';
	}

	@Override
	protected String getData(LegacyDeviceBean bean) {
		// Zero count, so no month and day pairs follow.
		return num(0);
	}
}
