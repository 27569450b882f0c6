/*
 * Gives areas the same three fields, description, name and geo, for searching, ordering and
 * projecting; the order method is final, so subclasses cannot change the sort columns.
 */
package axs.gui.filters.introspector;

public class HbAreaFields extends HbXatlasObjectFields {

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
            "geo",};
    }
}
