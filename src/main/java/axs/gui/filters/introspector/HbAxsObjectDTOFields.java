/*
 * Minimal field set for object DTOs: description and name serve for search, order and projection,
 * and there are no to-many associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

public class HbAxsObjectDTOFields implements HbFields {

    @Override
    public String[] getSearchFields() {
        return new String[]{
            "description",
            "name"
        };
    }

    @Override
    public String[] getOrderFields() {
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

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        // Collections.emptyMap is immutable, so a subclass must copy it into a new map before
        // adding associations.
        return Collections.emptyMap();
    }
}
