package axs.field.bridge.security.jace;

import java.util.HashMap;
import java.util.Map;

import obix.Obj;
import obix.Uri;

/**
 * Drops repeated notifications: keeps the last value shown by each uri, so an object whose value
 * did not change since it was last processed is filtered out.
 */
public class ObjFilter {

    private final Map<String, String> values = new HashMap<String, String>();

    /** The key of a uri (its text). */
    public String getKey(Uri uri) {
        return uri == null ? null : uri.get();
    }

    private static String value(Obj obj) {
        return obj.toDisplayString();
    }

    /**
     * True when the object shows the value last put for its uri.
     */
    public synchronized boolean contains(Obj obj) {
        String key = getKey(obj.getHref());
        // A uri never put is never contained; values compare by display text.
        return key != null && values.containsKey(key) && value(obj).equals(values.get(key));
    }

    /** Keeps the value of the object for its uri. */
    public synchronized void put(Obj obj) {
        String key = getKey(obj.getHref());
        // An object without href is not kept, so contains() never matches it.
        if (key != null) {
            values.put(key, value(obj));
        }
    }

    /** Forgets the uri; the value it had (null when none). */
    public synchronized String remove(Uri uri) {
        // A null uri finds nothing, since put() never stores a null key.
        return values.remove(getKey(uri));
    }

    public String toString(Obj obj) {
        return obj == null ? "null" : getKey(obj.getHref()) + "=" + value(obj);
    }
}
