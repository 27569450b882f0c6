package axs.field.bridge.sec.hsyco;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * The last value of each variable, by name (kept sorted).
 */
@SuppressWarnings("rawtypes")
public class VarMap {

	/**
	 * A TreeMap keeps names sorted, so filterByPrefix returns entries in name order.
	 */
	private final Map<String, Object> map = new TreeMap<String, Object>();

	public synchronized Object put(String key, Object value) {
		return map.put(key, value);
	}

	/** The entries (copies) whose names start with prefix. */
	public synchronized Collection<Map.Entry> filterByPrefix(String prefix) {
		Collection<Map.Entry> result = new ArrayList<Map.Entry>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			// A null prefix returns every entry.
			if (prefix == null || e.getKey().startsWith(prefix)) {
				// Copies are taken under the lock, so callers can read them later without seeing
				// further puts.
				result.add(new java.util.AbstractMap.SimpleImmutableEntry<String, Object>(e));
			}
		}
		return result;
	}

	@Override
	public synchronized String toString() {
		return map.toString();
	}
}
