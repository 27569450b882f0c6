/*
 * Uses one six-name list for both search and projection, replacing the HbXatlasObjectFields lists.
 * The two arrays are separate, so keeping them equal means editing both.
 */
package axs.gui.filters.introspector;

/**
 * Search Fields of Gates used for Card Search
 */
public class HbSearchCardGateFields extends HbXatlasObjectFields {

    public HbSearchCardGateFields() {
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
