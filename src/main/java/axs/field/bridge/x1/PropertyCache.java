/*
 * Maps each Cache call onto the Properties object a subclass supplies, fetching it again on every
 * call. Static helpers copy entries in and out of any Cache.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A cache kept in a properties file.
 */
public abstract class PropertyCache implements Cache {

	protected abstract Properties getProperties();

	@Override
	public boolean contains(String key) {
		return getProperties().contains(key);
	}

	@Override
	public void put(String key, String value) {
		getProperties().put(key, value);
	}

	@Override
	public String get(String key, String defval) {
		return getProperties().get(key, defval);
	}

	@Override
	public Object remove(String key) {
		Properties p = getProperties();
		// The value is read before removeKey, so it can still be returned.
		String old = p.get(key, (String) null);
		p.removeKey(key);
		return old;
	}

	@Override
	public Set<Map.Entry> entrySet() {
		Properties p = getProperties();
		// The copy is made while holding the Properties object's lock, so callers iterate over a
		// snapshot and not the live entries.
		synchronized (p) {
			return new HashSet<Map.Entry>(p.entrySet());
		}
	}

	@Override
	public long lastModified() {
		return getProperties().lastModified();
	}

	/**
	 * The keys of the entries, as text.
	 */
	public static Collection<String> keys(Collection<Map.Entry> entries) {
		Collection<String> keys = new ArrayList<String>(entries.size());
		for (Map.Entry e : entries) {
			// Keys become text through String.valueOf, so a null key gives "null".
			keys.add(String.valueOf(e.getKey()));
		}
		return keys;
	}

	/**
	 * Puts the entries into the cache.
	 * @return the entries put
	 */
	public static Collection<Map.Entry> putAll(Cache cache, Collection<Map.Entry> entries) {
		Collection<Map.Entry> put = new ArrayList<Map.Entry>(entries.size());
		for (Map.Entry e : entries) {
			// Entries with a null key or value are skipped and left out of the returned list; the
			// rest are stored as text, so an Integer 5 becomes "5".
			if (e.getKey() != null && e.getValue() != null) {
				cache.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
				put.add(e);
			}
		}
		return put;
	}

	public static void remove(Cache cache, String[] keys) {
		for (String key : keys) {
			cache.remove(key);
		}
	}
}
