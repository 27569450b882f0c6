/*
 * Field profiles use company, description, layer and name for both search and projection; both
 * methods are final and replace, rather than extend, the controllable-object lists.
 */
package axs.gui.filters.introspector;

public class HbFieldProfileFields extends HbXatlasControllableObjectFields {

    @Override
    public final String[] getSearchFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name"
        };
    }

    @Override
    public final String[] getProjectionFields() {
        return new String[]{
            "company",
            "description",
            "layer",
            "name"
        };
    }
}
