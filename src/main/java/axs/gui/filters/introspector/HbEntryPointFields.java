/*
 * Entry points use description, name and scope for searching, ordering and projecting; the order
 * method is final, and each method returns a new array on every call.
 */
package axs.gui.filters.introspector;

public class HbEntryPointFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name",
            "scope"
        };
    }

    @Override
    public final String[] getOrderFields() {
        return new String[]{
            "description",
            "name",
            "scope"
        };
    }

    @Override
    public String[] getProjectionFields() {
        return new String[]{
            "description",
            "name",
            "scope"
        };
    }
}
