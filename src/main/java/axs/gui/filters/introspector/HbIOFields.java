/*
 * Adds zone to the search fields inherited from the physical object fields; the other lists stay
 * unchanged.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbIOFields extends HbPhysicalObjectFields {

    @Override
    public String[] getSearchFields() {
        String[] fields={
            "zone"
        };
            
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }
}
