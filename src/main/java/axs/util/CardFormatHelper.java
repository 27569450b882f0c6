/*
 * Finds a format id's position in a format id array. That position keys a CachedCardFormat created
 * lazily per slot, and it also forms a tag. The tag is "0" unless the array holds more than one
 * distinct non-zero id, in which case it is the one-based position.
 */
package axs.util;

import axs.db.CardFormat;
import axs.field.bridge.CachedCardFormat;

import java.util.Map;
import java.util.TreeMap;

public class CardFormatHelper {

	/**
	 * Keyed by slot index, not by format id. Every access happens inside the synchronized block
	 * below.
	 */
	private final Map<Integer, CachedCardFormat> cache = new TreeMap<>();

	public CardFormat getCardFormat(byte formatId, byte[] formatIds) {

		int idx = getIndex(formatId, formatIds);

		if (idx == -1) {
			return null;
		}

		Integer key = Integer.valueOf(idx);

		synchronized (cache) {

			CachedCardFormat c = cache.get(key);
			if (c == null) {
				c = new CachedCardFormat();
				cache.put(key, c);
			}

			return c.getCardFormatByFormatId(formatId);
		}
	}

	public String getTag(byte formatId, byte[] formatIds) {

		int idx = getIndex(formatId, formatIds);

		if (idx == -1) {
			return null;
		}

		// For example, with {5,7} the id 7 at index 1 gives "2", while with {5,0,5} the id 5 gives
		// "0".
		return isMultipleFormat(formatIds) ? Integer.toString(idx + 1) : "0";

	}

	public static boolean isMultipleFormat(byte[] formatIds) {

		if (formatIds == null) {
			return false;
		}

		// Zero entries are ignored. The first non-zero entry is the reference, and any later
		// non-zero entry that differs from it means multiple. So {0,5,0,5} gives false and {5,7}
		// gives true.
		int first = formatIds[0] == 0 ? -1 : 0;
		for (int i = 1; i < formatIds.length; i++) {
			if (formatIds[i] == 0) {
				continue;
			}
			if (first >= 0) {
				if (formatIds[first] != formatIds[i]) {
					return true;
				}
			}
			else {
				first = i;
			}
		}

		return false;
	}

	private int getIndex(byte formatId, byte[] formatIds) {
		// A format id that appears more than once resolves to its first index.
		for (int i = 0; i < formatIds.length; i++) {
			if (formatId == formatIds[i]) {
				return i;
			}
		}

		return -1;
	}
}
