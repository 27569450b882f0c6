package axs.object.beans.chorus;

import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers on siren configurations.
 */
public final class SirenUtils {

	private SirenUtils() {
	}

	/**
	 * @param into map to add to, or null for a new one
	 * @return the sirens of cfg by time of day, in time order; one siren per time, the last wins
	 */
	public static Map<String, Siren> mapSirens(SireneCfg cfg, Map<String, Siren> into) {
		// A new map is a TreeMap ordered by time text; a map passed in keeps its own order.
		Map<String, Siren> map = into == null ? new TreeMap<String, Siren>() : into;
		if (cfg != null) {
			for (Siren s : cfg.getSirens()) {
				// Null entries in the list are skipped.
				if (s != null) {
					map.put(s.getTime(), s);
				}
			}
		}
		return map;
	}
}
