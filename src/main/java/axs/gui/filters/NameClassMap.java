/*
 * Immutable map from a class, or a class plus a property name, to a value, filled through Builder.
 * Lookups that carry a name try the exact named key first and fall back to the class-only key, so
 * a class-only entry serves as the default for every property of that class.
 */
package axs.gui.filters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class NameClassMap {

    private final ImmutableMap<NameClassKey, Object> map;

    private NameClassMap(final ImmutableMap<NameClassKey, Object> map) {
        this.map = map;
    }

    public boolean containsKey(final Class<?> entity) {
        return map.containsKey(key(entity));
    }

    public boolean containsKey(final Class<?> entity, final String name) {
        // A null name skips the named lookup; for example containsKey(A.class, "x") is true when
        // only A.class was put.
        return containsKeyWithName(entity, name) || containsKey(entity);
    }

    private boolean containsKeyWithName(final Class<?> entity, final String name) {
        return (name != null) && map.containsKey(key(entity, name));
    }

    public Object get(final Class<?> entity) {
        return map.get(key(entity));
    }

    public Object get(final Class<?> entity, final String name) {
        // Returns null when neither the named key nor the class-only key exists.
        if (containsKeyWithName(entity, name)) {
            return map.get(key(entity, name));
        } else {
            return get(entity);
        }
    }

    public ImmutableSet<NameClassKey> keys() {
        return map.keySet();
    }

    private static NameClassKey key(final Class<?> entity) {
        return new NameClassKey(entity);
    }

    private static NameClassKey key(final Class<?> entity, final String name) {
        return new NameClassKey(entity, name);
    }


    public static class Builder {

        /**
         * Guava's builder rejects null values, and build throws on a duplicate key, so each class
         * or class/name pair may be put only once.
         */
        private final ImmutableMap.Builder<NameClassKey, Object> b = ImmutableMap.builder();

        public Builder put(final Class<?> cls, final Object obj) {
            b.put(key(cls), obj);
            return this;
        }

        public Builder put(final Class<?> cls, final String propertyName, final Object obj) {
            b.put(key(cls, propertyName), obj);
            return this;
        }

        public NameClassMap build() {
            return new NameClassMap(b.build());
        }
    }

}
