/*
 * Search and projection share six names: company, description, layer, name, netDevice and site.
 * These replace the HbXatlasObjectFields lists, and each getter builds its own copy, so the two
 * must be edited together.
 */
package axs.gui.filters.introspector;

/**
 * Query Fields of Gates used for Name Search
 */
public class HbSearchUserGateFields extends HbXatlasObjectFields {

    public HbSearchUserGateFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name",
            "netDevice",
            "site"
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
            "site"
        };
    }
}
