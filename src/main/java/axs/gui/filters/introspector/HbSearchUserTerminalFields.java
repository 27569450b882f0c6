/*
 * Uses company, description, layer, name, netDevice and site for both search and projection,
 * instead of the inherited lists. Ordering stays with HbXatlasObjectFields, and the arrays are
 * separate copies that must be changed together.
 */
package axs.gui.filters.introspector;

/**
 * Query Fields of Terminals used for Name Search
 */
public class HbSearchUserTerminalFields extends HbXatlasObjectFields {

    public HbSearchUserTerminalFields() {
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
