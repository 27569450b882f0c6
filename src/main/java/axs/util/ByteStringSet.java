package axs.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * A set of ByteString found by their text; subclasses make the items of a text in from.
 */
public class ByteStringSet {

    /**
     * Keyed by text in a TreeMap: toString lists items in text order, and a null key throws
     * NullPointerException.
     */
    private final Map<String, ByteString> items = new TreeMap<>();

    /** The item of a text. */
    protected ByteString from(final String s) { return new ByteString(s); }

    /**
     * Adding the same text again replaces its item.
     */
    public synchronized void add(final String s) { items.put(s, from(s)); }

    /**
     * The key is the text decoded from b.
     */
    public synchronized void add(final ByteString b) { items.put(b.toString(), b); }

    public synchronized void remove(final String s) { items.remove(s); }

    public synchronized boolean contains(final String s) { return items.containsKey(s); }

    public synchronized boolean isEmpty() { return items.isEmpty(); }

    /** At most max items. */
    public synchronized String toString(final int max) { return ArrayUtils.toString(items.values().toArray(), false, false, max); }

    @Override
    public String toString() { return toString(Integer.MAX_VALUE); }
}
