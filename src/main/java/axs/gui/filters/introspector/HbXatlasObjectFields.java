/*
 * Merges description and name with the entity-level company, site and layer for both search and
 * projection. Ordering follows the projection through the inherited getOrderFields.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbXatlasObjectFields extends HbXatlasEntityFields {

    @Override
    public String[] getSearchFields() {
        String[] f = new String[]{
            "description", "name"
        };

        // Builds a new local array on each call and defers to super, so changes in
        // HbXatlasEntityFields flow through here.
        return ArrayUtils.merge(super.getSearchFields(), f);
    }

    @Override
    public String[] getProjectionFields() {
        String[] f = new String[]{
            "description", "name"
        };

        return ArrayUtils.merge(super.getProjectionFields(), f);
    }
}
