package axs.util.collection;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Helpers over maps, collections, arrays and enumerations: snapshots of keys and values, entry
 * walking, merging and short printable forms.
 */
public final class MapUtils {

	private MapUtils() {
	}

	/**
	 * Adds the elements to the collection (a new list when it is null); with unique set, elements
	 * already present are skipped. Returns the collection.
	 */
	@SuppressWarnings("unchecked")
	public static <T, C extends Collection<T>> C addAll(C collection, T[] elements, boolean unique) {
		// A new list is made only when none is given; the caller must then use the returned one.
		if (collection == null)
			collection = (C) new ArrayList<T>();
		if (elements != null) {
			for (T e : elements) {
				// With unique set, repeats within elements are also skipped, and each contains
				// call scans the collection.
				if (!unique || !collection.contains(e))
					collection.add(e);
			}
		}
		return collection;
	}

	public static Object[] getKeys(Map<?, ?> map) {
		// The lock only keeps out writers that lock the same object, as a
		// Collections.synchronizedMap wrapper does.
		synchronized (map) {
			return map.keySet().toArray();
		}
	}

	/** The elements of the collection, copied under its lock. */
	public static Object[] getValues(java.util.Collection<?> collection) {
		synchronized (collection) {
			return collection.toArray();
		}
	}

	public static Object[] getValues(Map<?, ?> map) {
		synchronized (map) {
			return map.values().toArray();
		}
	}

	/**
	 * An iterator over a snapshot of the entries of the map; walk it with
	 * {@link #nextKey(Iterator)} or {@link #nextValue(Iterator)}.
	 */
	public static Iterator<?> getIterator(Map<?, ?> map) {
		synchronized (map) {
			// The copy is taken under the lock, so the iterator can be walked after the lock is
			// released without ConcurrentModificationException.
			return new ArrayList<Object>(map.entrySet()).iterator();
		}
	}

	/**
	 * An iterator over a snapshot of the collection.
	 */
	public static Iterator<?> getIterator(Collection<?> collection) {
		synchronized (collection) {
			return new ArrayList<Object>(collection).iterator();
		}
	}

	public static Object nextKey(Iterator<?> it) {
		// The iterator must come from getIterator(Map); one over a collection's plain elements
		// throws ClassCastException.
		return ((Map.Entry<?, ?>) it.next()).getKey();
	}

	public static Object nextValue(Iterator<?> it) {
		return ((Map.Entry<?, ?>) it.next()).getValue();
	}

	public static Collection<Object> getCollection(Object[] array) {
		return array == null ? new ArrayList<Object>() : new ArrayList<Object>(Arrays.asList(array));
	}

	public static Collection<Object> toCollection(Object[] array, boolean unique) {
		if (array == null)
			return new ArrayList<Object>();
		// LinkedHashSet drops later duplicates but keeps the first-seen order, so a,b,a gives a,b.
		return unique ? new ArrayList<Object>(new LinkedHashSet<Object>(Arrays.asList(array)))
				: new ArrayList<Object>(Arrays.asList(array));
	}

	public static Object[] toArray(Enumeration<?> e) {
		List<Object> list = new ArrayList<Object>();
		while (e != null && e.hasMoreElements())
			list.add(e.nextElement());
		return list.toArray();
	}

	public static <T> Enumeration<T> toEnumeration(Collection<T> collection) {
		return Collections.enumeration(collection == null ? Collections.<T>emptyList() : new ArrayList<T>(collection));
	}

	public static <T> Set<T> setOf(T[] array) {
		// A null array is not accepted and throws NullPointerException.
		return new LinkedHashSet<T>(Arrays.asList(array));
	}

	/**
	 * A sorted copy of the list.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> List<T> sort(List<T> list) {
		List<T> copy = new ArrayList<T>(list);
		// The raw cast lets any element type through, but the elements must be mutually comparable
		// or sort throws ClassCastException. The list passed in is left unchanged.
		Collections.sort((List) copy);
		return copy;
	}

	/**
	 * The last element of the list, or null when it is null or empty.
	 */
	public static <T> T last(List<T> list) {
		return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
	}

	/**
	 * Puts into the result the elements of all that are not in present.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void notPresentElements(Collection all, Collection present, Collection result) {
		if (all == null)
			return;
		for (Object o : all) {
			if (present == null || !present.contains(o))
				result.add(o);
		}
	}

	/**
	 * Compares two collections element by element (sizes first); elements must be comparable.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static int compareTo(Collection a, Collection b) {
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		// Sizes decide first: a shorter collection is smaller whatever its elements, so [9] is
		// less than [1,2].
		if (a.size() != b.size())
			return a.size() < b.size() ? -1 : 1;
		Iterator ia = a.iterator();
		Iterator ib = b.iterator();
		while (ia.hasNext()) {
			Object x = ia.next();
			Object y = ib.next();
			if (x == y)
				continue;
			// A null element sorts before any non-null one.
			if (x == null)
				return -1;
			if (y == null)
				return 1;
			int c = ((Comparable) x).compareTo(y);
			if (c != 0)
				return c;
		}
		return 0;
	}

	/**
	 * The constants of the enum by their id: the value of getId() (or getCode()) when the enum has
	 * one, the ordinal otherwise.
	 */
	public static <E extends Enum<E>> Map<Integer, E> enumIndex(Class<E> type) {
		Method m = null;
		// The names are tried in order getId, getCode, getValue; the first that returns int or
		// Integer is used.
		for (String name : new String[] { "getId", "getCode", "getValue" }) {
			try {
				m = type.getMethod(name);
				if (m.getReturnType() == int.class || m.getReturnType() == Integer.class)
					break;
				// A method with another return type is dropped and the next name is tried.
				m = null;
			} catch (NoSuchMethodException e) {
				m = null;
			}
		}
		Map<Integer, E> map = new HashMap<Integer, E>();
		for (E e : type.getEnumConstants()) {
			int id = e.ordinal();
			if (m != null) {
				try {
					// A getter that throws or returns a null Integer falls back to the ordinal.
					id = ((Number) m.invoke(e)).intValue();
				} catch (Exception ex) {
					id = e.ordinal();
				}
			}
			// When two constants share an id, the later one in declaration order replaces the
			// earlier.
			map.put(id, e);
		}
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Pairs of key and value, in order; a last key without value maps to "". With sorted set the
	 * map is sorted by key.
	 */
	public static Map<String, String> fromValues(String[] values, boolean sorted) {
		Map<String, String> map = sorted ? new TreeMap<String, String>() : new LinkedHashMap<String, String>();
		// Example: {"a","1","b"} gives a=1 and b=""; a repeated key keeps its last value.
		for (int i = 0; values != null && i < values.length; i += 2)
			map.put(values[i], i + 1 < values.length ? values[i + 1] : "");
		return map;
	}

	/**
	 * Parses "key=value&amp;key=value"; with decode set, keys and values are URL-decoded.
	 */
	public static Map<String, String> fromString(String line, boolean decode) {
		return fromString(line, decode, "&", "=");
	}

	public static Map<String, String> fromString(String line, boolean decode, String separator, String assign) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (line == null)
			return map;
		// The separator is quoted so that characters like "|" or "." are taken literally. split
		// drops trailing empty items, and the loop skips inner ones.
		for (String item : line.split(java.util.regex.Pattern.quote(separator))) {
			if (item.length() == 0)
				continue;
			// Only the first assign splits, so "a=b=c" maps a to "b=c"; an item without assign
			// maps to "".
			int p = item.indexOf(assign);
			String k = p < 0 ? item : item.substring(0, p);
			String v = p < 0 ? "" : item.substring(p + assign.length());
			if (decode) {
				try {
					// URLDecoder also turns "+" into a space. On a bad escape such as "%zz", the
					// part that failed stays as read, and a key already decoded stays decoded.
					k = URLDecoder.decode(k, "UTF-8");
					v = URLDecoder.decode(v, "UTF-8");
				} catch (Exception e) {
					// kept as read
				}
			}
			map.put(k, v);
		}
		return map;
	}

	public static String toString(Object o) {
		return toString(o, Integer.MAX_VALUE);
	}

	public static String toString(Object o, int max) {
		return toString(o, max, false);
	}

	/**
	 * A collection, map, array or enumeration as "[size]{a,b,...}", showing at most max elements;
	 * with max 0 and all set, every element.
	 */
	public static String toString(Object o, int max, boolean all) {
		if (o == null)
			return "null";
		Collection<?> c;
		if (o instanceof Map)
			c = ((Map<?, ?>) o).entrySet();
		else if (o instanceof Collection)
			c = (Collection<?>) o;
		else if (o instanceof Object[])
			c = Arrays.asList((Object[]) o);
		else if (o instanceof Enumeration)
			c = Arrays.asList(toArray((Enumeration<?>) o));
		else
			return o.toString();
		// With all set, max is ignored. With all unset and max 0, a non-empty collection shows
		// only "{,...}".
		int limit = all ? Integer.MAX_VALUE : max;
		// Example: a list a,b,c with max 2 gives "[3]{a,b,...}".
		StringBuilder sb = new StringBuilder("[").append(c.size()).append("]{");
		int n = 0;
		// For an array or enumeration, c is a fresh list, so the lock only matters for collections
		// and maps passed in.
		synchronized (c) {
			for (Object e : c) {
				if (n >= limit) {
					sb.append(",...");
					break;
				}
				if (n++ > 0)
					sb.append(',');
				sb.append(e);
			}
		}
		return sb.append('}').toString();
	}
}
