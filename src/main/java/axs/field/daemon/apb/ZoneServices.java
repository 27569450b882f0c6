package axs.field.daemon.apb;

import axs.util.TextUtils;

/**
 * Helpers of the zone services.
 */
public class ZoneServices {

	private ZoneServices() {
	}

	/**
	 * A short name of whoever asks, for the logs: the zone tag of a zone, else the class name.
	 */
	public static String getCaller(Object caller) {
		if (caller == null)
			return "[none]";
		if (caller instanceof ZoneRemote) {
			try {
				// A remote zone may fail to answer, so its class name is logged instead.
				return ((ZoneRemote) caller).getTag();
			} catch (Throwable t) {
				return TextUtils.getName(caller);
			}
		}
		return TextUtils.getName(caller);
	}
}
