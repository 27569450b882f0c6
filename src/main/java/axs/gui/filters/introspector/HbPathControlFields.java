/*
 * Restricts path controls to description and name for search, ordering and projection, replacing
 * the HbXatlasObjectFields lists.
 */
package axs.gui.filters.introspector;

public class HbPathControlFields extends HbXatlasObjectFields {

    public HbPathControlFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{
                    "description",
                    "name"
                };
    }

    /**
     * Declared final, so subclasses cannot change the order fields, while search and projection
     * stay overridable.
     */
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
