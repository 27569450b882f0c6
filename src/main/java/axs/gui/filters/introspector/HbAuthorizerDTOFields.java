/*
 * Adds type, validityStart and validityEnd to the search fields inherited from the object DTO
 * field lists.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbAuthorizerDTOFields extends HbObjectDTOFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "type",
            "validityStart",
            "validityEnd",};
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

}
