/*
 * Uses description, name and geo as the search, order and projection fields of assembly points;
 * each call builds a new array, and the order list is final, so subclasses keep it.
 */
package axs.gui.filters.introspector;

public class HbAssemblyPointFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name",
            "geo"
        };
    }

    @Override
    public final String[] getOrderFields() {
        return new String[]{
            "description",
            "name",
            "geo"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name",
            "geo"
        };
    }
}
