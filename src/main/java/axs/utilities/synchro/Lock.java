package axs.utilities.synchro;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named locks that never wait: each key (e.g. the address of a device) is held by at most one
 * holder at a time, the holder being known by a detail string. Taking a key held by another
 * holder fails at once.
 */
public class Lock {

    /**
     * Key to holder; insertion order is kept for toString.
     */
    private final Map<String, String> held = new LinkedHashMap<String, String>();

    /** Takes the key for the holder; true when taken now or already held by the same holder. */
    public synchronized boolean lock(final String key, final String holder) {
        final String h = held.get(key);
        if (h == null) {
            held.put(key, holder);
            return true;
        }
        // Taking the key again by the same holder succeeds and counts once, so one release frees
        // it.
        return h.equals(holder);
    }

    /** Frees the key when held by the holder; true when freed. */
    public synchronized boolean release(final String key, final String holder) {
        final String h = held.get(key);
        // Only the holder can free the key; a release by another holder returns false and leaves
        // it held.
        if (h != null && h.equals(holder)) {
            held.remove(key);
            return true;
        }
        return false;
    }

    /** True when the key is held by a holder other than the given one. */
    public synchronized boolean isLocked(final String key, final String holder) {
        final String h = held.get(key);
        // A free key counts as locked for nobody.
        return h != null && !h.equals(holder);
    }

    /** True when the key is held by the given holder. */
    public synchronized boolean isHeld(final String key, final String holder) {
        final String h = held.get(key);
        return h != null && h.equals(holder);
    }

    /** How many keys are held. */
    public synchronized int size() { return held.size(); }

    @Override
    public synchronized String toString() { return "Lock" + held; }
}
