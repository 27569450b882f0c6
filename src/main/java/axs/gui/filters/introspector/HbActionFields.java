/*
 * Limits action searches to company, description, layer, name and site; the other lists come from
 * the controllable-object base.
 */
package axs.gui.filters.introspector;

public class HbActionFields extends HbXatlasControllableObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name",
            "site"
        };
    }
}
