/*
 * Gate objects are searched by company, name, description, layer, netDevice and site, while
 * results project only description and name; both lists replace the inherited ones.
 */
package axs.gui.filters.introspector;

/**
 * Fields come {@link GateObject}
 */
public class HbGateObjectFields extends HbXatlasControllableObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "name",
            "description",
            "layer",
            "netDevice",
            "site"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name"
        };
    }
}
