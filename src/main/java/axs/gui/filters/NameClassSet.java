/*
 * Immutable set counterpart of NameClassMap: a class plus a name is a member when that exact pair
 * or the class alone was added. CommonFiltersUtils builds its provider set with it.
 */
package axs.gui.filters;

import com.google.common.collect.ImmutableSet;

public class NameClassSet {

    private final ImmutableSet<NameClassKey> set;

    private NameClassSet(final ImmutableSet<NameClassKey> set) {
        this.set = set;
    }

    public boolean contains(final Class<?> entity) {
        return set.contains(key(entity));
    }

    public boolean contains(final Class<?> entity, final String name) {
        // For example, after only add(A.class, "x"), contains(A.class, "x") is true, but
        // contains(A.class, "y") and contains(A.class) are false.
        return containsWithName(entity, name) || contains(entity);
    }

    private boolean containsWithName(final Class<?> entity, final String name) {
        return (name != null) && set.contains(key(entity, name));
    }

    public ImmutableSet<NameClassKey> keys() {
        return set;
    }

    private static NameClassKey key(final Class<?> entity) {
        return new NameClassKey(entity);
    }

    private static NameClassKey key(final Class<?> entity, final String name) {
        return new NameClassKey(entity, name);
    }

    public static class Builder {

        /**
         * Guava's set builder drops repeated keys instead of failing.
         */
        private final ImmutableSet.Builder<NameClassKey> b = ImmutableSet.builder();

        public Builder add(final Class<?> cls) {
            b.add(key(cls));
            return this;
        }

        public Builder add(final Class<?> cls, final String propertyName) {
            b.add(key(cls, propertyName));
            return this;
        }

        public NameClassSet build() {
            return new NameClassSet(b.build());
        }
    }

}
