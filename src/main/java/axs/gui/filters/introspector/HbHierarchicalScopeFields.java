/*
 * Hierarchical scopes use only description and name for searching, ordering and projecting; the
 * order method is final, so subclasses cannot change the sort fields.
 */
package axs.gui.filters.introspector;

public class HbHierarchicalScopeFields extends HbXatlasObjectFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name"
        };
    }

    @Override
    public final String[] getOrderFields() {
        return new String[]{
            "description",
            "name"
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
