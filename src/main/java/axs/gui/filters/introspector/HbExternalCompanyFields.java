/*
 * External companies add contractor to both the search and the projection fields of the abstract
 * company base; the order list is inherited.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbExternalCompanyFields extends HbAbstractCompanyFields {

    @Override
    public String[] getSearchFields() {
        String[] fields = {
            "contractor",
        };
        return ArrayUtils.merge(super.getSearchFields(), fields);
    }

    @Override
    public String[] getProjectionFields() {
        String[] fields = {
            "contractor"
        };
        return ArrayUtils.merge(super.getProjectionFields(), fields);
    }

}
