package axs.field.bridge.siku.protocol;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Sets the clock of the terminal (command "04"): yymmddhhmmss then the day of the week (1
 * Monday .. 7 Sunday), taken at each send.
 */
public class SikuSetTime extends GenericSikuMsg {

	private static final byte[] CMD = { '0', '4' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		Calendar now = Calendar.getInstance();
		// Calendar counts Sunday as 1 and Monday as 2; this maps Monday to 1 and Sunday to 7, so
		// Wednesday (4) becomes 3.
		int dow = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : now.get(Calendar.DAY_OF_WEEK) - 1;
		String s = new SimpleDateFormat("yyMMddHHmmss").format(now.getTime()) + dow;
		return SikuUtils.addString(s, dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
