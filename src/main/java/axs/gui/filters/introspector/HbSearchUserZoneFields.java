/*
 * Adds external to the six gate and terminal names for both search and projection, replacing the
 * HbXatlasObjectFields lists. Ordering is inherited, and the two arrays are independent copies.
 */
package axs.gui.filters.introspector;

/**
 * Query Fields of Zones used for Name Search
 */
public class HbSearchUserZoneFields extends HbXatlasObjectFields {

    public HbSearchUserZoneFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name",
            "netDevice",
            "site",
            "external"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name",
            "netDevice",
            "site",
            "external"
        };
    }
}
