package axs.util.collection;

import java.util.TreeMap;

/**
 * A sorted map with a capacity that its owner keeps to (the map itself refuses nothing).
 */
public class LimitedTreeMap extends TreeMap<Object, Object> {

	private static final long serialVersionUID = 1L;

	private int maxValues = Integer.MAX_VALUE;

	public int getMaxValues() {
		return maxValues;
	}

	public void setMaxValues(int maxValues) {
		this.maxValues = maxValues;
	}

	public int getNumValues() {
		return size();
	}

	/** Room left up to the capacity. */
	public int getFreeValues() {
		// Never negative, even when the map holds more than its capacity: capacity 5 with 7
		// entries gives 0.
		return Math.max(0, maxValues - size());
	}

	public Object getFirstKey() {
		// firstKey and lastKey throw NoSuchElementException on an empty map.
		return firstKey();
	}

	public Object getLastKey() {
		return lastKey();
	}
}
