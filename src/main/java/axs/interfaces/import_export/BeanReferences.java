package axs.interfaces.import_export;

/**
 * Helpers for the names of bean references.
 */
public final class BeanReferences {

    private BeanReferences() {
    }

    /**
     * Name of the element at index of the reference list field.
     */
    public static String idx(String field, int index) {
        // For example, idx("users", 2) gives "users[2]".
        return field + "[" + index + "]";
    }

    /**
     * Name under which the length of the list field is stored.
     */
    static String length(String field) {
        // For example, "users" gives "users.length". The method is package-private, so only the
        // readers and writers in this package build the name.
        return field + ".length";
    }
}
