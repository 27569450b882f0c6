/*
 * Holds terminal values in a sorted map in memory, along with a timestamp that moves only when a
 * value really changes. It also turns the map into key=value bytes for the terminal and reads such
 * bytes back.
 */
package axs.field.bridge.x1;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A cache kept in memory, sent to and read back from the terminal as "key=value" lines
 * (ISO-8859-1, '\n' ended).
 */
public class ArrayCache implements Cache {

	/**
	 * A TreeMap, so toByteArray writes the lines sorted by key.
	 */
	private final Map<String, String> values = new TreeMap<>();
	/**
	 * Starts at the time the cache is created, before any value changes.
	 */
	private long lastModified = System.currentTimeMillis();

	@Override
	public synchronized boolean contains(String key) {
		return values.containsKey(key);
	}

	@Override
	public synchronized void put(String key, String value) {
		if (value == null) {
			// A null value removes the key instead of storing null.
			remove(key);
		} else if (!value.equals(values.put(key, value))) {
			lastModified = System.currentTimeMillis();
		}
	}

	@Override
	public synchronized String get(String key, String defval) {
		String value = values.get(key);
		return value == null ? defval : value;
	}

	@Override
	public synchronized Object remove(String key) {
		String old = values.remove(key);
		if (old != null) {
			lastModified = System.currentTimeMillis();
		}
		return old;
	}

	@Override
	public synchronized Set<Map.Entry> entrySet() {
		Set<Map.Entry> set = new HashSet<Map.Entry>();
		for (Map.Entry<String, String> e : values.entrySet()) {
			// Immutable copies, so changes to the returned set cannot reach the map.
			set.add(new AbstractMap.SimpleImmutableEntry<String, String>(e));
		}
		return set;
	}

	@Override
	public synchronized long lastModified() {
		return lastModified;
	}

	public synchronized byte[] toByteArray() {
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, String> e : values.entrySet()) {
			b.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		}
		return b.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	/**
	 * Reads the entries of the buffer; without overwrite, keys already kept keep their value.
	 * @return false when the buffer is null
	 */
	public synchronized boolean fromByteArray(boolean overwrite, byte[] buffer) {
		if (buffer == null) {
			return false;
		}
		for (Map.Entry e : toEntrySet(buffer)) {
			String key = (String) e.getKey();
			// Without overwrite, only new keys are added; with overwrite every entry is put, and
			// put leaves the timestamp alone when a value is unchanged.
			if (overwrite || !values.containsKey(key)) {
				put(key, (String) e.getValue());
			}
		}
		return true;
	}

	/**
	 * The entries of a buffer written by toByteArray.
	 */
	public static Set<Map.Entry> toEntrySet(byte[] buffer) {
		Set<Map.Entry> set = new HashSet<Map.Entry>();
		if (buffer != null) {
			for (String line : new String(buffer, StandardCharsets.ISO_8859_1).split("\n")) {
				int eq = line.indexOf('=');
				// Lines with no '=', or with '=' first, are skipped; the key ends at the first
				// '=', so "a=b=c" gives key a and value "b=c".
				if (eq > 0) {
					set.add(new AbstractMap.SimpleImmutableEntry<String, String>(line.substring(0, eq), line.substring(eq + 1)));
				}
			}
		}
		return set;
	}
}
