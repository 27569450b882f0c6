package axs.util;

import axs.interfaces.AcronymGetter;

/**
 * The acronyms of configured objects.
 */
public class AcronymComparator {

    private AcronymComparator() { }

    /** The acronym of o, an empty one when it has none. */
    public static String toAcronym(final Object o) {
        // Any object that is not an AcronymGetter, null included, or a getter returning null gives
        // an empty acronym.
        final String a = o instanceof AcronymGetter ? ((AcronymGetter) o).getAcronym() : null;
        return a == null ? "" : a;
    }
}
