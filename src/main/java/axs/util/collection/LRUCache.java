package axs.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most a given size that drops the entry used least recently.
 */
public class LRUCache<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final int max;

	public LRUCache(int max) {
		// true orders entries by access, so a get moves an entry to the end, and the entry least
		// recently read or written is dropped first.
		super(16, 0.75f, true);
		this.max = Math.max(1, max);
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		return size() > max;
	}
}
