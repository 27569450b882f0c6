/*
 * Static entry points that pick a PowerManager for the given hardware through PowerManagerUtils
 * and forward the call to it. Any Throwable becomes either error text (also written to the writer)
 * or a power value of 0.
 */
package axs.hardware;

import axs.beans.AxsHardware;
import axs.net.telnet.command.CommandUtils;

import java.io.PrintWriter;

public class Power {

	public enum Value {
		VBUS,
		AC_PRESENT,
		INTERNAL_BATTERY,
		BATTERY_MONITOR
	};

	public static boolean isBatteryEnabled(final AxsHardware axsType) {
		return PowerManagerUtils.isBatteryEnabled(axsType, null);
	}

	public static String power(final AxsHardware hw, final Value whot, final PrintWriter out) {
		try {
			// A new manager is built on every call, so no state carries over between calls.
			return PowerManagerUtils.getPowerManager(hw).power(whot, out);
		} catch (final Throwable e) {
			CommandUtils.error(out, e);
			return e.toString();
		}
	}

	/**
	 * @return on error it returns 0.
	 */
	public static int getPowerValue(final AxsHardware hw) {
		try {
			return PowerManagerUtils.getPowerManager(hw).getPowerValue();
		} catch (final Throwable e) {
			return 0;
		}
	}
}
