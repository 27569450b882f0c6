/*
 * Field managers add apbGroup to the search fields inherited from the physical object fields.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbFieldManagerFields extends HbPhysicalObjectFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "apbGroup",};
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }
}
