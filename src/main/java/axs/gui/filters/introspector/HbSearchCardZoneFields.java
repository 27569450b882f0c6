/*
 * Extends the six names used by the gate and terminal card-search classes with external, for both
 * search and projection. This replaces the HbXatlasObjectFields lists, while ordering stays
 * inherited.
 */
package axs.gui.filters.introspector;

/**
 * Search Fields of Zones used for Card Search
 */
public class HbSearchCardZoneFields extends HbXatlasObjectFields {

    public HbSearchCardZoneFields() {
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
