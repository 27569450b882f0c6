/*
 * Parses one text line into a string map with MapUtils.fromString and hands it out only as an
 * unmodifiable view, so holders cannot change its entries.
 */
package axs.util.maps;

import axs.util.collection.MapUtils;

import java.util.Collections;
import java.util.Map;

public class ValuesMap {

	private final Map<String, String> map;

	public ValuesMap(String line) {
    map = Collections.unmodifiableMap(
    		MapUtils.fromString(line, false));
	}

	public Map<String, String> map() {
		return map;
	}

	@Override
	public String toString() {
		return map.toString();
	}

}
