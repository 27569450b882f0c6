/*
 * Object DTOs use name and description for search, ordering and projection, and have no to-many
 * associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbObjectDTOFields implements HbFields {

    public HbObjectDTOFields() {
    }

    @Override
    public String[] getSearchFields() {
        return new String[]{"name", "description"};
    }

    @Override
    public String[] getOrderFields() {
        // Delegates to getSearchFields, so changing the search list also changes the order and
        // projection lists.
        return getSearchFields();
    }

    @Override
    public String[] getProjectionFields() {
        return getSearchFields();
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
