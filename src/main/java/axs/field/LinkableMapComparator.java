package axs.field;

import axs.interfaces.linkable.Linkable;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the keys of a container map by the tag of the objects they map to, then by key.
 */
public class LinkableMapComparator implements Comparator {

	private final Map map;

	public LinkableMapComparator(Map map) {
		this.map = map;
	}

	/**
	 * Keys missing from the map, and objects with no class bean or no tag, get the empty tag and
	 * sort first.
	 */
	private String tag(Object key) {
		final Object o = map.get(key);
		if (o instanceof Linkable && ((Linkable) o).getClassBean() != null) {
			final String tag = ((Linkable) o).getClassBean().getTag();
			return tag == null ? "" : tag;
		}
		return "";
	}

	@Override
	public int compare(Object k1, Object k2) {
		final int c = tag(k1).compareTo(tag(k2));
		if (c != 0)
			return c;
		// Equal tags fall back to the keys, which must be mutually Comparable, so distinct keys
		// never compare equal.
		return ((Comparable) k1).compareTo(k2);
	}

}
