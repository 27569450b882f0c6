package axs.field.bridge.gong.protocol.messages;

import java.util.Calendar;

/**
 * Sets the device clock (code 'T'): year (two digits), month, day, hour, minute, second, two
 * digits each, then the day of the week (1 Monday .. 7 Sunday), taken at each send.
 */
public class GongSetTime extends GongMsg {

	@Override
	public byte getCode() {
		return 'T';
	}

	@Override
	protected String getData() {
		Calendar now = Calendar.getInstance();
		// Calendar counts Sunday as 1; the value is shifted so that Monday is 1 and Sunday is 7.
		int dow = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : now.get(Calendar.DAY_OF_WEEK) - 1;
		// MONTH is zero-based, hence the +1; num keeps the last two digits of the year.
		return num(now.get(Calendar.YEAR)) + num(now.get(Calendar.MONTH) + 1) + num(now.get(Calendar.DAY_OF_MONTH))
				+ num(now.get(Calendar.HOUR_OF_DAY)) + num(now.get(Calendar.MINUTE)) + num(now.get(Calendar.SECOND)) + dow;
	}
}
