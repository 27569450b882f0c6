package axs.util;

/**
 * The common first steps of equals and compareTo.
 */
public class ObjectUtils {

    private ObjectUtils() { }

    /**
     * 0 for the same object, 1 when other is null or of another class; -1 when the fields must
     * decide.
     */
    public static int basicCompareTo(final Object me, final Object other) {
        if (me == other)
            return 0;
        // Different classes never compare equal, so compareTo is only reached with other of me's
        // class.
        if (other == null || me.getClass() != other.getClass())
            return 1;
        return -1;
    }

    /** 0 for the same object, 1 when other is null; -1 otherwise. */
    public static int compareRef(final Object me, final Object other) {
        if (me == other)
            return 0;
        return other == null ? 1 : -1;
    }

    /** True for the same object, or one of the same class that compares equal. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static boolean equals(final Object me, final Object other) {
        final int basic = basicCompareTo(me, other);
        // -1 means undecided; me must then be Comparable, or the cast fails.
        return basic == 0 || (basic < 0 && ((Comparable) me).compareTo(other) == 0);
    }

    public static boolean classEquals(final Object me, final Object other) { return other != null && me.getClass() == other.getClass(); }

    public static boolean equalsToString(final Object a, final Object b) { return String.valueOf(a).equals(String.valueOf(b)); }

    public static int compareToString(final Object a, final Object b) { return String.valueOf(a).compareTo(String.valueOf(b)); }

    /** True when one of objects is a type. */
    public static boolean has(final Class<?> type, final Object... objects) {
        // A null array or null elements give false, since isInstance(null) is false.
        if (objects != null)
            for (final Object o : objects)
                if (type.isInstance(o))
                    return true;
        return false;
    }
}
