package axs.field.bridge.sec.hsyco;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Helpers on HSYCO variable names ("prefix.object.property").
 */
@SuppressWarnings("rawtypes")
public final class HsycoUtils {

	private HsycoUtils() {
	}

	/**
	 * The name without the first of the prefixes it starts with ("io1.zone12.alarm" with "io1."
	 * gives "zone12.alarm"); unchanged when it starts with none.
	 */
	public static String reduceKey(String key, String[] prefixes) {
		if (key != null && prefixes != null) {
			// The first matching prefix wins, so "io1." listed before "io1.zone" strips only
			// "io1.".
			for (String prefix : prefixes) {
				if (prefix != null && key.startsWith(prefix)) {
					return key.substring(prefix.length());
				}
			}
		}
		return key;
	}

	/** True when the name starts with one of the prefixes. */
	public static boolean matches(String key, String[] prefixes) {
		// An empty prefix leaves the key unchanged after reduction, so it never counts as a match.
		return prefixes != null && key != null && !key.equals(reduceKey(key, prefixes));
	}

	/**
	 * The entries whose name holds the property: as whole dotted parts ("sec.partition.1.armed"
	 * for "partition.1") or as the number of an object ("zone12.alarm" for "12"). An empty
	 * property keeps all.
	 */
	public static Collection<Map.Entry> filterByProperty(Collection<Map.Entry> entries, String property) {
		Collection<Map.Entry> result = new ArrayList<Map.Entry>();
		for (Map.Entry e : entries) {
			if (hasProperty(String.valueOf(e.getKey()), property)) {
				result.add(e);
			}
		}
		return result;
	}

	private static boolean hasProperty(String key, String property) {
		if (property == null || property.length() == 0) {
			return true;
		}
		// Wrapping both in dots makes "partition.1" match "sec.partition.1.armed" but not
		// "sec.partition.12.armed".
		String dotted = "." + key + ".";
		if (dotted.contains("." + property + ".")) {
			return true;
		}
		for (String part : key.split("\\.")) {
			// The character before the number must not be a digit: "zone12" matches "12",
			// "zone112" does not. The length test makes sure that character exists.
			if (part.endsWith(property) && part.length() > property.length() && !Character.isDigit(part.charAt(part.length() - property.length() - 1))) {
				return true;
			}
		}
		return false;
	}
}
