/*
 * Images share one two-element array for order, projection and search, and have no to-many
 * associations.
 */
package axs.gui.filters.introspector;

import java.util.Collections;
import java.util.Map;

/**
 * Images are searched, ordered and projected just by their names and descriptions.
 */
public class HbImageFields implements HbFields {

    /**
     * All three getters return this same instance, so writing into the returned array changes
     * every later result.
     */
    private static final String[] IMAGE_FIELDS = {"name", "description"};

    @Override
    public String[] getOrderFields() {
        return IMAGE_FIELDS;
    }

    @Override
    public String[] getProjectionFields() {
        return IMAGE_FIELDS;
    }

    @Override
    public String[] getSearchFields() {
        return IMAGE_FIELDS;
    }

    @Override
    public Map<String, IHbToManyAssociation> getToManyAssociations() {
        return Collections.emptyMap();
    }
}
