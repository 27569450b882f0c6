package axs.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives one shared instance of equal strings, so they can be compared and locked on by identity.
 */
public class StringInterner {

    private final ConcurrentHashMap<String, String> strings = new ConcurrentHashMap<>();

    /**
     * null bypasses the map, which rejects null keys; entries are never removed.
     */
    public String intern(final String s) { return s == null ? null : strings.computeIfAbsent(s, k -> k); }
}
