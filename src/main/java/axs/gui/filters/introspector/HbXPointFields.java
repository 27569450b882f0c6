/*
 * Adds graphicConfiguration to the search fields inherited from HbPhysicalObjectFields. Order,
 * projection and associations come from the parent unchanged.
 */
package axs.gui.filters.introspector;

import axs.util.ArrayUtils;

public class HbXPointFields extends HbPhysicalObjectFields {

    @Override
    public String[] getSearchFields() {

        String[] f = new String[]{"graphicConfiguration"};
        return ArrayUtils.merge(super.getSearchFields(),
                f);
    }
}
