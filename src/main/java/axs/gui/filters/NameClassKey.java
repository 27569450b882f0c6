/*
 * Immutable lookup key pairing a non-null class with an optional property name, used by
 * NameClassMap and NameClassSet. Two keys are equal when their classes are equal and their names
 * are both null or equal.
 */
package axs.gui.filters;

public final class NameClassKey {

    private final Class<?> entity;
    private final String name;
    private int hash = 0;
    private String stringValue = null;

    public NameClassKey(final Class<?> entity) {
        this(entity, null);
    }

    public NameClassKey(final Class<?> entity, final String name) {
        // A null class is rejected here, so equals and hashCode can use entity without checks.
        if (entity == null)
            throw new NullPointerException();
        this.entity = entity;
        this.name = name;
    }

    @Override
    public boolean equals(final Object o) {
        return ((this == o) || (o instanceof NameClassKey) && this.equals((NameClassKey)o));
    }

    public boolean equals(final NameClassKey k) {
        // [entity != null] by constructor
        return (this == k) || entity.equals(k.entity) && (name == null ? k.name == null : name.equals(k.name));
    }

    @Override
    public int hashCode() {
        // Cached on first call; 0 means "not yet computed", so a key whose hash really is 0
        // recomputes it on every call.
        if (hash == 0)
            hash = 31*(31*41 + entity.hashCode()) + (name == null ? 0 : name.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // A key without a name renders as "<class name>: null".
        if (stringValue == null)
            stringValue = entity.getName() + ": " + name;
        return stringValue;
    }

}
