/*
 * Search and projection both use company, description, layer, name, netDevice and site, replacing
 * the inherited lists. Ordering is left to HbXatlasObjectFields, and the two arrays must be
 * changed together to stay alike.
 */
package axs.gui.filters.introspector;

/**
 * Search Fields of Terminals used for Card Search
 */
public class HbSearchCardTerminalFields extends HbXatlasObjectFields {

    public HbSearchCardTerminalFields() {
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
